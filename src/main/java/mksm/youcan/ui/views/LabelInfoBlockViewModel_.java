/*
 * Describes one full-width LabelInfoBlockView row for an Epoxy list: chained setters store six
 * display attributes, record in a bit set which were given, and call onMutation so Epoxy can tell
 * whether the model changed after it was added. addTo refuses the model unless labelInfo, sizes
 * and title are set. bind copies every attribute onto the view, while the two-argument bind pushes
 * only the attributes that differ from the previous model. equals and hashCode cover the same
 * attributes and whether each listener is present, and the view is created in code, so layout
 * resources are refused.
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

import mksm.youcan.logic.interfaces.lesson.LabelInfo;
import mksm.youcan.ui.util.Typeface;

/**
 * Generated file. Do not modify!
 */
public class LabelInfoBlockViewModel_ extends EpoxyModel<LabelInfoBlockView> implements GeneratedModel<LabelInfoBlockView>, LabelInfoBlockViewModelBuilder {
  private OnModelBoundListener<LabelInfoBlockViewModel_, LabelInfoBlockView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LabelInfoBlockViewModel_, LabelInfoBlockView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LabelInfoBlockViewModel_, LabelInfoBlockView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LabelInfoBlockViewModel_, LabelInfoBlockView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit indexes follow the setters: 0 backgroundColor, 1 labelInfo, 2 sizes, 3 textColor, 4
   * typeface, 5 title; addTo only checks bits 1, 2 and 5, and reset clears them all.
   */
  private final BitSet assignedAttributes = new BitSet(6);
  private int backgroundColor_Int = 0;
  private LabelInfo labelInfo_LabelInfo;
  private Pair<Integer, Integer> sizes_Pair;
  private Integer textColor_Integer = null;
  private Pair<? extends Typeface, Integer> typeface_Pair = null;
  private StringAttributeData title_StringAttributeData;

  public LabelInfoBlockViewModel_() {
    super();
    // The title is kept as StringAttributeData so it can be plain text or a string or plural
    // resource, resolved against a Context only when read or bound; reset replaces it with a fresh
    // instance.
    this.title_StringAttributeData = new StringAttributeData();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required checks run after super.addTo and in the order labelInfo, sizes, title, so the
    // first missing one names the IllegalStateException.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for labelInfo");
    }

    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for sizes");
    }

    if (!assignedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for title");
    }

  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    // Views come from buildView, so asking for a default layout always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LabelInfoBlockViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public int backgroundColor() {
    return backgroundColor_Int;
  }

  @Override
  public LabelInfoBlockViewModel_ backgroundColor(int backgroundColor) {
    // backgroundColor is optional and defaults to 0, so its bit is recorded but no check reads it.
    assignedAttributes.set(0);
    onMutation();
    this.backgroundColor_Int = backgroundColor;
    return this;
  }

  public LabelInfo labelInfo() {
    return labelInfo_LabelInfo;
  }

  @Override
  public LabelInfoBlockViewModel_ labelInfo(LabelInfo labelInfo) {
    // A null argument throws before the bit or the field changes, so a failed call leaves the
    // model as it was.
    if (labelInfo == null) {
      throw new IllegalArgumentException("labelInfo cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.labelInfo_LabelInfo = labelInfo;
    return this;
  }

  public Pair<Integer, Integer> sizes() {
    return sizes_Pair;
  }

  @Override
  public LabelInfoBlockViewModel_ sizes(Pair<Integer, Integer> sizes) {
    if (sizes == null) {
      throw new IllegalArgumentException("sizes cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.sizes_Pair = sizes;
    return this;
  }

  public Integer textColor() {
    return textColor_Integer;
  }

  @Override
  public LabelInfoBlockViewModel_ textColor(Integer textColor) {
    // textColor may be null, which is also its default; the value is passed to the view unchanged.
    assignedAttributes.set(3);
    onMutation();
    this.textColor_Integer = textColor;
    return this;
  }

  public Pair<? extends Typeface, Integer> typeface() {
    return typeface_Pair;
  }

  @Override
  public LabelInfoBlockViewModel_ typeface(Pair<? extends Typeface, Integer> typeface) {
    assignedAttributes.set(4);
    onMutation();
    this.typeface_Pair = typeface;
    return this;
  }

  @Override
  public LabelInfoBlockViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes.set(5);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // Each title setter replaces whatever text or resource an earlier title call stored.
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public LabelInfoBlockViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes.set(5);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LabelInfoBlockViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelInfoBlockViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    // The plural resource and quantity pick the wording, and formatArgs are applied when the title
    // is resolved.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    // Resolves the stored text or resource with the given context, the same way bind does with the
    // view's context.
    return title_StringAttributeData.toString(context);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LabelInfoBlockView view,
      final int position) {
    // Uses Epoxy's check that no setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LabelInfoBlockView object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LabelInfoBlockViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    // Every attribute returns to its constructor default, so labelInfo, sizes and title must be
    // set again before the next addTo.
    backgroundColor_Int = 0;
    labelInfo_LabelInfo = null;
    sizes_Pair = null;
    textColor_Integer = null;
    typeface_Pair = null;
    this.title_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LabelInfoBlockView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener is called before EpoxyModel's handling.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LabelInfoBlockView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void unbind(LabelInfoBlockView object) {
    super.unbind(object);
    // The unbind listener runs after EpoxyModel has unbound the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(LabelInfoBlockView object) {
    super.bind(object);
    // A full bind sets all six attributes in a fixed order, and the title is resolved against the
    // view's context each time.
    object.backgroundColor(backgroundColor_Int);
    object.labelInfo(labelInfo_LabelInfo);
    object.sizes(sizes_Pair);
    object.title(title_StringAttributeData.toString(object.getContext()));
    object.textColor(textColor_Integer);
    object.typeface(typeface_Pair);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(final LabelInfoBlockView object,
      EpoxyModel previousModel) {
    // Anything other than this model class, including null, gets a full bind because there is
    // nothing to compare against.
    if (!(previousModel instanceof LabelInfoBlockViewModel_)) {
      bind(object);
      return;
    }
    LabelInfoBlockViewModel_ that = (LabelInfoBlockViewModel_) previousModel;
    super.bind(object);
    // Only changed attributes reach the view: if the previous background was 0 and this one is 5,
    // only backgroundColor(5) is called. For object fields the checks are null-aware, so null on
    // both sides is skipped and a change to null still calls the setter with null.
    if (backgroundColor_Int != that.backgroundColor_Int) {
      object.backgroundColor(backgroundColor_Int);
    }
    if ((labelInfo_LabelInfo == null && that.labelInfo_LabelInfo != null) || (labelInfo_LabelInfo != null && !labelInfo_LabelInfo.equals(that.labelInfo_LabelInfo))) {
      object.labelInfo(labelInfo_LabelInfo);
    }
    if ((sizes_Pair == null && that.sizes_Pair != null) || (sizes_Pair != null && !sizes_Pair.equals(that.sizes_Pair))) {
      object.sizes(sizes_Pair);
    }
    if ((title_StringAttributeData == null && that.title_StringAttributeData != null) || (title_StringAttributeData != null && !title_StringAttributeData.equals(that.title_StringAttributeData))) {
      // Titles are compared as StringAttributeData, and the text is resolved only when they
      // differ.
      object.title(title_StringAttributeData.toString(object.getContext()));
    }
    if ((textColor_Integer == null && that.textColor_Integer != null) || (textColor_Integer != null && !textColor_Integer.equals(that.textColor_Integer))) {
      object.textColor(textColor_Integer);
    }
    if ((typeface_Pair == null && that.typeface_Pair != null) || (typeface_Pair != null && !typeface_Pair.equals(that.typeface_Pair))) {
      object.typeface(typeface_Pair);
    }
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the row take a whole grid line.
    return spanCount;
  }

  @Override
  public LabelInfoBlockViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this model's type so chained calls keep
    // working.
    super.id(id);
    return this;
  }

  @Override
  public LabelInfoBlockViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LabelInfoBlockViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabelInfoBlockViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public LabelInfoBlockViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LabelInfoBlockViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LabelInfoBlockViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LabelInfoBlockViewModel_ onBind(
      OnModelBoundListener<LabelInfoBlockViewModel_, LabelInfoBlockView> listener) {
    // Setting a listener also counts as a mutation, so replacing it after addTo is caught by the
    // bind checks.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LabelInfoBlockViewModel_ onUnbind(
      OnModelUnboundListener<LabelInfoBlockViewModel_, LabelInfoBlockView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LabelInfoBlockViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabelInfoBlockViewModel_, LabelInfoBlockView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LabelInfoBlockViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LabelInfoBlockViewModel_, LabelInfoBlockView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  protected LabelInfoBlockView buildView(ViewGroup parent) {
    LabelInfoBlockView v = new LabelInfoBlockView(parent.getContext());
    // The view is created directly from the parent's context, filling the parent's width and
    // wrapping its content height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings("unchecked")
  public LabelInfoBlockViewModel_ show() {
    // show and hide overrides only narrow the return type for chaining.
    super.show();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public LabelInfoBlockViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public LabelInfoBlockViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public String toString() {
    // Lists this model's attributes first, then EpoxyModel's own text.
    return "LabelInfoBlockViewModel_{"
        + "backgroundColor_Int=" + backgroundColor_Int
        + ", labelInfo_LabelInfo=" + labelInfo_LabelInfo
        + ", sizes_Pair=" + sizes_Pair
        + ", textColor_Integer=" + textColor_Integer
        + ", typeface_Pair=" + typeface_Pair
        + ", title_StringAttributeData=" + title_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LabelInfoBlockViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LabelInfoBlockViewModel_ that = (LabelInfoBlockViewModel_) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // listener instances can still be equal.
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
    if (backgroundColor_Int != that.backgroundColor_Int) {
      return false;
    }
    if (labelInfo_LabelInfo != null ? !labelInfo_LabelInfo.equals(that.labelInfo_LabelInfo) : that.labelInfo_LabelInfo != null) {
      return false;
    }
    if (sizes_Pair != null ? !sizes_Pair.equals(that.sizes_Pair) : that.sizes_Pair != null) {
      return false;
    }
    if (textColor_Integer != null ? !textColor_Integer.equals(that.textColor_Integer) : that.textColor_Integer != null) {
      return false;
    }
    if (typeface_Pair != null ? !typeface_Pair.equals(that.typeface_Pair) : that.typeface_Pair != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash mirrors equals: each listener adds 1 or 0, e.g. a model with only a bound listener
    // contributes 1, 0, 0, 0 in these four steps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The int colour is folded in directly, and null object fields add 0.
    result = 31 * result + backgroundColor_Int;
    result = 31 * result + (labelInfo_LabelInfo != null ? labelInfo_LabelInfo.hashCode() : 0);
    result = 31 * result + (sizes_Pair != null ? sizes_Pair.hashCode() : 0);
    result = 31 * result + (textColor_Integer != null ? textColor_Integer.hashCode() : 0);
    result = 31 * result + (typeface_Pair != null ? typeface_Pair.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }
}
