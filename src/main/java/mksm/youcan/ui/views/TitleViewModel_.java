/*
 * Describes one full-width TitleView row for an Epoxy list. The setters store a title, an optional
 * color and an optional line count, plus optional lifecycle listeners. Each setter calls
 * onMutation and marks a bit in assignedAttributes, so addTo can reject a model whose title was
 * never set. At bind time the stored values are pushed onto the view; when the previously bound
 * model of the same class is given, only the values that differ are pushed. equals and hashCode
 * compare these values and whether each listener is present, which Epoxy's diffing uses, and reset
 * clears everything so the instance can be reused.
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

public class TitleViewModel_ extends EpoxyModel<TitleView> implements GeneratedModel<TitleView>, TitleViewModelBuilder {
  private OnModelBoundListener<TitleViewModel_, TitleView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleViewModel_, TitleView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TitleViewModel_, TitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TitleViewModel_, TitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records linesCount, bit 1 color and bit 2 title; only bit 2 is ever read, in addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Stays null until linesCount is called, and bind passes it to the view as is, so an unset count
   * reaches the view as null; color behaves the same way.
   */
  private Integer linesCount_Integer;

  private Integer color_Integer;

  /**
   * Holds the title as a plain CharSequence, a string resource, a formatted resource or a plural
   * resource, resolved against a Context only in bind or getTitle; the constructor and reset
   * always assign a fresh instance, so it is never null.
   */
  private StringAttributeData title_StringAttributeData;

  public TitleViewModel_() {
    super();
    this.title_StringAttributeData = new StringAttributeData();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Only the title is required: color and line count may stay null, but a model that never had a
    // title setter called throws here, after the base addTo has run.
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void bind(TitleView object) {
    super.bind(object);
    object.color(color_Integer);
    object.linesCount(linesCount_Integer);
    // The title is resolved with the view's own Context, so resource-based titles use that
    // context's resources.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Bind {@code object} with information about what has changed since {@code previousModel} was
   * bound to it.
   */
  @Override
  public void bind(TitleView object, EpoxyModel previousModel) {
    // A null or differently typed previous model says nothing about the view's current state, so
    // every value is applied.
    if (!(previousModel instanceof TitleViewModel_)) {
      bind(object);
      return;
    }
    TitleViewModel_ that = (TitleViewModel_) previousModel;
    // super.bind is called directly, because bind(object) would reapply every value and defeat the
    // per-field comparison below.
    super.bind(object);
    // Null-safe inequality: previous 5 and new 5 skips the call, previous null and new null also
    // skips, and null versus 5 in either order reapplies, passing the new value even if it is
    // null.
    if ((this.color_Integer != null ? !this.color_Integer.equals(that.color_Integer) : that.color_Integer != null)) {
      object.color(color_Integer);
    }
    if ((this.linesCount_Integer != null ? !this.linesCount_Integer.equals(that.linesCount_Integer) : that.linesCount_Integer != null)) {
      object.linesCount(linesCount_Integer);
    }
    if ((this.title_StringAttributeData != null ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(TitleView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleView object, int position) {
    // Checks the model's current state against the state recorded when it was added, and reports
    // the given message with the position if a setter changed it in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleView object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model, for
    // example by calling title, is caught right after it returns.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TitleViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TitleViewModel_ title(CharSequence title) {
    // Because onMutation and the bit run before the null check, a null title throws but still
    // leaves the title marked as assigned with its previous value.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public TitleViewModel_ titleQuantityRes(int stringRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // quantity selects the plural form and formatArgs fill its placeholders when the title is
    // resolved, not here.
    this.title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  public Integer linesCount() {
    return linesCount_Integer;
  }

  @Override
  public TitleViewModel_ linesCount(Integer linesCount) {
    // Null is accepted and clears the count, while bit 0 stays set either way.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.linesCount_Integer = linesCount;
    return this;
  }

  public Integer color() {
    return color_Integer;
  }

  @Override
  public TitleViewModel_ color(Integer color) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.color_Integer = color;
    return this;
  }

  @Override
  public TitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleViewModel_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public TitleViewModel_ id(CharSequence key, CharSequence... value) {
    super.id(key, value);
    return this;
  }

  @Override
  public TitleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleViewModel_ layout(int layoutRes) {
    // The view is built in code by buildView, so any layout resource is refused, as in
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TitleViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleViewModel_ onBind(OnModelBoundListener<TitleViewModel_, TitleView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleViewModel_ onUnbind(OnModelUnboundListener<TitleViewModel_, TitleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleViewModel_, TitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleViewModel_, TitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The user listener is notified before the base class handles the same event;
      // onVisibilityStateChanged follows the same order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected TitleView buildView(ViewGroup parent) {
    TitleView v = new TitleView(parent.getContext());
    // The row fills the parent's width and wraps its content's height; MarginLayoutParams lets a
    // parent apply margins to it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the title span a whole grid row, for example 3 of 3 columns.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleViewModel_)) return false;
    if (!super.equals(o)) return false;
    TitleViewModel_ that = (TitleViewModel_) o;
    // Listeners are compared only by presence, so two models that differ only in which non-null
    // listener they hold are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((linesCount_Integer != null ? !linesCount_Integer.equals(that.linesCount_Integer) : that.linesCount_Integer != null)) {
      return false;
    }
    if ((color_Integer != null ? !color_Integer.equals(that.color_Integer) : that.color_Integer != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only test in equals, so equal models always
    // hash alike; the factor 31 makes the field order matter.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (linesCount_Integer != null ? linesCount_Integer.hashCode() : 0);
    result = 31 * result + (color_Integer != null ? color_Integer.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the three attribute values and the base description appear.
    return "TitleViewModel_{" +
        "linesCount_Integer=" + linesCount_Integer +
        ", color_Integer=" + color_Integer +
        ", title_StringAttributeData=" + title_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TitleViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.linesCount_Integer = null;
    this.color_Integer = null;
    // A new instance replaces the old one rather than clearing it, which keeps the title non-null
    // for bind and equals.
    this.title_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 for every instance, whatever its attributes.
    return 0;
  }
}
