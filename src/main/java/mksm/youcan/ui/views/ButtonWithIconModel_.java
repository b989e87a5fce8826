/*
 * Describes one full-width ButtonWithIcon row for an Epoxy list and pushes its settings onto the
 * view. Fluent setters record each value, call onMutation and mark the attribute in a bit set, in
 * this order: icon 0, text colour 1, background 2, text 3, listener 4. addTo checks that text was
 * set. Bind either copies every value to the view or, given the previous model for the same view,
 * only the values that differ. equals and hashCode are built from these same fields, and Epoxy
 * uses them for diffing and for its checks that a model is not changed after it is added.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ButtonWithIconModel_ extends EpoxyModel<ButtonWithIcon> implements GeneratedModel<ButtonWithIcon>, ButtonWithIconModelBuilder {
  private OnModelBoundListener<ButtonWithIconModel_, ButtonWithIcon> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ButtonWithIconModel_, ButtonWithIcon> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ButtonWithIconModel_, ButtonWithIcon> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ButtonWithIconModel_, ButtonWithIcon> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute, set by its setter and cleared by reset, so addTo can tell an unset text
   * from one that was set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private int icon_Int = 0;
  private Integer textColor_Integer = null;
  private Integer background_Integer = null;
  /**
   * Holds either a literal CharSequence or a string, format or plural resource, resolved against a
   * Context only when read.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();
  private Function0<Unit> listener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration runs first, so a model without text is already added when the check
    // below throws.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Text is the only attribute required here; the others keep their field defaults (icon 0, the
    // rest null).
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  public Integer background() {
    return background_Integer;
  }

  @Override
  public ButtonWithIconModel_ background(Integer background) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.background_Integer = background;
    return this;
  }

  @Override
  public void bind(ButtonWithIcon object) {
    super.bind(object);
    object.background(background_Integer);
    object.icon(icon_Int);
    object.listener(listener_Function0);
    // Resources are resolved with the view's context at bind time, so a resource id set on the
    // model becomes text only here.
    object.text(text_StringAttributeData.toString(object.getContext()));
    object.textColor(textColor_Integer);
  }

  @Override
  public void bind(ButtonWithIcon object, EpoxyModel previousModel) {
    // Any other kind of previous model gives no usable old values, so a full bind is done instead.
    if (!(previousModel instanceof ButtonWithIconModel_)) {
      bind(object);
      return;
    }
    ButtonWithIconModel_ that = (ButtonWithIconModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: null against null is equal, so an unset background is not pushed
    // again.
    if ((background_Integer != null ? !background_Integer.equals(that.background_Integer) : that.background_Integer != null)) {
      object.background(background_Integer);
    }
    if (icon_Int != that.icon_Int) {
      object.icon(icon_Int);
    }
    // Listeners are compared only by being null or not, so replacing one non-null function with
    // another makes no call to the view here.
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      object.listener(listener_Function0);
    }
    if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      object.text(text_StringAttributeData.toString(object.getContext()));
    }
    if ((textColor_Integer != null ? !textColor_Integer.equals(that.textColor_Integer) : that.textColor_Integer != null)) {
      object.textColor(textColor_Integer);
    }
  }

  @Override
  protected ButtonWithIcon buildView(ViewGroup parent) {
    ButtonWithIcon v =new ButtonWithIcon(parent.getContext());
    // Fills the parent's width and wraps its height, so rows need no layout resource.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid of 3 spans the button covers all 3.
    return totalSpanCount;
  }

  public int icon() {
    return icon_Int;
  }

  @Override
  public ButtonWithIconModel_ icon(int icon) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.icon_Int = icon;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ButtonWithIconModel_ id(long id) {
    super.id(id);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ButtonWithIconModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ButtonWithIconModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ButtonWithIconModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ButtonWithIconModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ButtonWithIconModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ButtonWithIconModel_ layout(int layoutRes) {
    // This model builds its view in code through buildView, so a layout resource has no meaning
    // and is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public ButtonWithIconModel_ listener(Function0<Unit> listener) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    // As in the other setters, onMutation runs before the field changes, so a change to a model
    // that is already added can be caught before the value is stored.
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  @Override
  public ButtonWithIconModel_ onBind(OnModelBoundListener<ButtonWithIconModel_, ButtonWithIcon> listener)
  {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ButtonWithIconModel_ onUnbind(OnModelUnboundListener<ButtonWithIconModel_, ButtonWithIcon> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ButtonWithIconModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ButtonWithIconModel_, ButtonWithIcon> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls the registered listener first, passing this model and the visible share and size, then
   * lets the base class handle the event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ButtonWithIcon view) {
    OnModelVisibilityChangedListener<ButtonWithIconModel_, ButtonWithIcon> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)     {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ButtonWithIconModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ButtonWithIconModel_, ButtonWithIcon> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ButtonWithIcon view) {
    OnModelVisibilityStateChangedListener<ButtonWithIconModel_, ButtonWithIcon> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)     {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ButtonWithIcon object,
      final int position) {
    // Reports the given message if the model's state, measured through hashCode, differs from what
    // it held when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
    + "controller and being bound.", position);
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public void handlePostBind(final ButtonWithIcon object, int position) {
    OnModelBoundListener<ButtonWithIconModel_, ButtonWithIcon> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)     {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ButtonWithIcon object) {
    super.unbind(object);
    OnModelUnboundListener<ButtonWithIconModel_, ButtonWithIcon> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)     {
      listener.onModelUnbound(this, object);
    }
    // Clears the view's click function so an unbound or recycled view does not keep the old
    // callback.
    object.listener(null);
  }

  @Override
  public ButtonWithIconModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ButtonWithIconModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ButtonWithIconModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  public Integer textColor() {
    return textColor_Integer;
  }

  @Override
  public ButtonWithIconModel_ textColor(Integer textColor) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.textColor_Integer = textColor;
    return this;
  }

  /**
   * Resolves the stored text with the given context, turning a resource id into its string.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public ButtonWithIconModel_ text(int textRes) {
    onMutation();
    // Marking bit 3 is what lets addTo accept the model; any text form counts.
    assignedAttributes_epoxyGeneratedModel.set(3);
    text_StringAttributeData.setValue(textRes);
    return this;
  }

  @Override
  public ButtonWithIconModel_ text(int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    text_StringAttributeData.setValue(textRes, formatArgs);
    return this;
  }

  @Override
  public ButtonWithIconModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Only the CharSequence form can receive null, and it is refused.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public ButtonWithIconModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // The plural resource and quantity are kept together, so the plural form is chosen when the
    // text is resolved.
    text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ButtonWithIconModel_)) {
      return false;
    }
    // The base comparison comes first, so models with different base state are never equal even
    // when every field below matches.
    if (!super.equals(o)) {
      return false;
    }
    ButtonWithIconModel_ that = (ButtonWithIconModel_) o;
    // All listeners here count only by being present, which matches the partial bind above: models
    // that differ only in which function they hold compare equal.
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
    if (icon_Int != that.icon_Int) {
      return false;
    }
    if ((textColor_Integer != null ? !textColor_Integer.equals(that.textColor_Integer) : that.textColor_Integer != null)) {
      return false;
    }
    if ((background_Integer != null ? !background_Integer.equals(that.background_Integer) : that.background_Integer != null)) {
      return false;
    }
    // StringAttributeData equality decides whether the text counts as changed, both here and in
    // the partial bind.
    if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      return false;
    }
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds to 31 times the running total; a listener adds 1 if set and 0 if not, so two
    // models with equal fields and the same listeners set get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + icon_Int;
    result = 31 * result + (textColor_Integer != null ? textColor_Integer.hashCode() : 0);
    result = 31 * result + (background_Integer != null ? background_Integer.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (listener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the value fields only; listeners are left out.
    return "ButtonWithIconModel_{"
        + "icon_Int=" + icon_Int
        + ", textColor_Integer=" + textColor_Integer
        + ", background_Integer=" + background_Integer
        + ", text_StringAttributeData=" + text_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public ButtonWithIconModel_ reset() {
    // Puts every field back to its starting value and clears the bit set, so text must be set
    // again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    icon_Int = 0;
    textColor_Integer = null;
    background_Integer = null;
    // A fresh instance instead of clearing the old one, so a model reached through an earlier
    // reference keeps its own text.
    text_StringAttributeData = new StringAttributeData();
    listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public ButtonWithIconModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }
}
