/*
 * Describes one full-width card in an Epoxy list. Callers set a title, description, corner radius,
 * two optional button pairs and a required two-value gradient through chainable setters, then add
 * the model to an EpoxyController. Each setter records its attribute in a six-bit set and reports
 * the change through onMutation, so the base class can catch edits made after the model was added.
 * When a ColorCardView is bound, either every attribute is pushed to it or, given the previously
 * bound model, only those that differ. Listener fields fire around bind, unbind and visibility
 * changes, and equals and hashCode feed Epoxy's diffing.
 */
package mksm.youcan.ui.views;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Pair;

import mksm.youcan.ui.base.AppContext;
import mksm.youcan.ui.util.ButtonInfo;

public class ColorCardViewModel_ extends EpoxyModel<ColorCardView>
    implements GeneratedModel<ColorCardView>, ColorCardViewModelBuilder {
  /**
   * One bit per attribute: 0 radius, 1 firstButton, 2 secondButton, 3 gradient, 4 title, 5 desc;
   * only bit 3 is ever read, in addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  private OnModelBoundListener<ColorCardViewModel_, ColorCardView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ColorCardViewModel_, ColorCardView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ColorCardViewModel_, ColorCardView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ColorCardViewModel_, ColorCardView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Radius, both buttons and both text attributes start empty and can be bound that way; gradient
   * has no default because addTo demands it.
   */
  private Integer radius = (Integer) null;

  private Pair<ButtonInfo, AppContext> firstButton = (Pair<ButtonInfo, AppContext>) null;

  private Pair<ButtonInfo, AppContext> secondButton = (Pair<ButtonInfo, AppContext>) null;

  private Pair<Integer, Integer> gradient;

  /**
   * Holds either literal text or a string, formatted or plural resource, turned into text against
   * the view's Context only at bind time or through getTitle and getDesc.
   */
  private StringAttributeData title = new StringAttributeData((CharSequence) null);

  private StringAttributeData desc = new StringAttributeData((CharSequence) null);

  public ColorCardViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Fails with IllegalStateException when gradient was never set, for example on a model given
    // only a title and a radius; the check runs after the base add and the debug validation.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setGradient");
    }
  }

  @Override
  public void bind(ColorCardView object) {
    super.bind(object);
    object.setFirstButton(firstButton);
    object.setSecondButton(secondButton);
    object.setGradient(gradient);
    object.setTitle(title.toString(object.getContext()));
    object.setDesc(desc.toString(object.getContext()));
    object.setRadius(radius);
  }

  @Override
  public void bind(ColorCardView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ColorCardViewModel_)) {
      bind(object);
      return;
    }
    ColorCardViewModel_ that = (ColorCardViewModel_) previousModel;
    super.bind(object);
    // The null-tolerant test treats two nulls as equal and calls the setter when exactly one side
    // is null, so a button cleared to null still reaches the view.
    if ((firstButton != null ? !firstButton.equals(that.firstButton) : that.firstButton != null)) {
      object.setFirstButton(firstButton);
    }
    if ((secondButton != null ? !secondButton.equals(that.secondButton) : that.secondButton != null)) {
      object.setSecondButton(secondButton);
    }
    if ((gradient != null ? !gradient.equals(that.gradient) : that.gradient != null)) {
      object.setGradient(gradient);
    }
    // title and desc are never null in practice, because the field initialisers and reset always
    // assign a new StringAttributeData, so only the equals branch decides.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      object.setDesc(desc.toString(object.getContext()));
    }
    if ((radius != null ? !radius.equals(that.radius) : that.radius != null)) {
      object.setRadius(radius);
    }
  }

  @Override
  protected ColorCardView buildView(ViewGroup parent) {
      // The view is built in code rather than inflated, filling the parent's width and wrapping
      // its content's height; getDefaultLayout and layout throw for the same reason.
      ColorCardView view = new ColorCardView(parent.getContext());
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return view;
    }

  @Override
  public ColorCardViewModel_ desc(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.desc.setValue(stringRes);
    return this;
  }

  @Override
  public ColorCardViewModel_ desc(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.desc.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ColorCardViewModel_ desc(CharSequence desc) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.desc.setValue(desc);
    return this;
  }

  @Override
  public ColorCardViewModel_ descQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.desc.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ColorCardViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ColorCardViewModel_ that = (ColorCardViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((radius != null ? !radius.equals(that.radius) : that.radius != null)) {
      return false;
    }
    if ((firstButton != null ? !firstButton.equals(that.firstButton) : that.firstButton != null)) {
      return false;
    }
    if ((secondButton != null ? !secondButton.equals(that.secondButton) : that.secondButton != null)) {
      return false;
    }
    if ((gradient != null ? !gradient.equals(that.gradient) : that.gradient != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      return false;
    }
    return true;
  }

  public Pair<ButtonInfo, AppContext> firstButton() {
    return firstButton;
  }

  @Override
  public ColorCardViewModel_ firstButton(Pair<ButtonInfo, AppContext> firstButton) {
    // Accepts null and stores it as given, passing it to the view on the next bind; secondButton
    // behaves the same with bit 2.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.firstButton = firstButton;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public CharSequence getDesc(Context context) {
    return this.desc.toString(context);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  public CharSequence getTitle(Context context) {
    return this.title.toString(context);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  public Pair<Integer, Integer> gradient() {
    return gradient;
  }

  @Override
  public ColorCardViewModel_ gradient(Pair<Integer, Integer> gradient) {
    // Rejecting null here means that once bit 3 is set the gradient is non-null, so addTo only has
    // to check the bit.
    if (gradient == null) {
      throw new IllegalArgumentException("gradient cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.gradient = gradient;
    return this;
  }

  @Override
  public void handlePostBind(final ColorCardView object, int position) {
    // The bound listener receives the adapter position; the check afterwards compares the model
    // with the state recorded when it was added, so changes made during bind are reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ColorCardView object,
      final int position) {
    // Runs before any view setter and reports changes made between adding the model to the
    // controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 for presence and each attribute its own hash,
    // folded with the usual multiply-by-31 step, so models equal by equals also share a hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (radius != null ? radius.hashCode() : 0);
    result = 31 * result + (firstButton != null ? firstButton.hashCode() : 0);
    result = 31 * result + (secondButton != null ? secondButton.hashCode() : 0);
    result = 31 * result + (gradient != null ? gradient.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    return result;
  }

  @Override
  public ColorCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ColorCardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ColorCardViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ColorCardViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ColorCardViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ColorCardViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ColorCardViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Layout resource is not used because this is a custom view, the {@link #buildView(ViewGroup)} method is implemented instead.
   */
  @SuppressWarnings("unchecked")
  @Override
  public ColorCardViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ColorCardViewModel_ onBind(
      OnModelBoundListener<ColorCardViewModel_, ColorCardView> listener) {
    // Listener setters go through onMutation like attribute setters, since listener presence takes
    // part in equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ColorCardViewModel_ onUnbind(
      OnModelUnboundListener<ColorCardViewModel_, ColorCardView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ColorCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ColorCardViewModel_, ColorCardView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ColorCardView object) {
    // The listener receives the visible percentages and pixel sizes before the base class handles
    // the same event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ColorCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ColorCardViewModel_, ColorCardView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ColorCardView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public Integer radius() {
    return radius;
  }

  @Override
  public ColorCardViewModel_ radius(Integer radius) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.radius = radius;
    return this;
  }

  @Override
  public ColorCardViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    radius = (Integer) null;
    firstButton = (Pair<ButtonInfo, AppContext>) null;
    secondButton = (Pair<ButtonInfo, AppContext>) null;
    gradient = null;
    title = new StringAttributeData((CharSequence) null);
    desc = new StringAttributeData((CharSequence) null);
    super.reset();
    return this;
  }

  public Pair<ButtonInfo, AppContext> secondButton() {
    return secondButton;
  }

  @Override
  public ColorCardViewModel_ secondButton(Pair<ButtonInfo, AppContext> secondButton) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.secondButton = secondButton;
    return this;
  }

  @Override
  public ColorCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ColorCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ColorCardViewModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Title setters mirror the desc setters but set bit 4; the last one called decides the bound
   * text.
   */
  @Override
  public ColorCardViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public ColorCardViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ColorCardViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title.setValue(title);
    return this;
  }

  @Override
  public ColorCardViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public String toString() {
    // Lists each attribute with its type suffix, then appends the base model's own description.
    return "ColorCardViewModel_{"
        + "radius_Integer=" + radius
        + ", firstButton_Pair=" + firstButton
        + ", secondButton_Pair=" + secondButton
        + ", gradient_Pair=" + gradient
        + ", title_StringAttributeData=" + title
        + ", desc_StringAttributeData=" + desc
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ColorCardView object) {
    // The unbind listener runs only after the base unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
