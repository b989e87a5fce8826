/*
 * Describes one full-width row whose view is an ExerciseHistoryItemView built in code. The row
 * shows an icon int and a text value, which callers set with the chained setters before adding the
 * model to an EpoxyController. addTo refuses the model unless a text setter has run. Each setter
 * calls onMutation, so edits made after adding are caught by the checks in handlePreBind and
 * handlePostBind. bind pushes both values into the view, while the two-argument bind compares with
 * the previous model and re-sets only what differs.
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

public class ExerciseHistoryItemViewModel_ extends EpoxyModel<ExerciseHistoryItemView> implements GeneratedModel<ExerciseHistoryItemView>, ExerciseHistoryItemViewModelBuilder {
  private OnModelBoundListener<ExerciseHistoryItemViewModel_, ExerciseHistoryItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ExerciseHistoryItemViewModel_, ExerciseHistoryItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ExerciseHistoryItemViewModel_, ExerciseHistoryItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ExerciseHistoryItemViewModel_, ExerciseHistoryItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were set: bit 0 for icon, bit 1 for text. Only bit 1 is checked, in
   * addTo, so icon may be left at its default.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Default passed to setIcon when icon is never called.
   */
  private int icon_Int = 0;
  /**
   * Holds a CharSequence, a string resource, or a plural resource with arguments, and is resolved
   * against a Context only when bound or read.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  public ExerciseHistoryItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Any of the four text setters sets bit 1; without one, adding the model throws
    // IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  public void bind(ExerciseHistoryItemView object) {
    super.bind(object);
    object.setIcon(icon_Int);
    // The text is resolved with the view's own Context, so resource ids are looked up in the
    // view's configuration.
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Binds only the properties that differ from those of the previous model.
   */
  @Override
  public void bind(ExerciseHistoryItemView object, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to compare against, so every field
    // is bound in full.
    if (!(previousModel instanceof ExerciseHistoryItemViewModel_)) {
      bind(object);
      return;
    }
    ExerciseHistoryItemViewModel_ that = (ExerciseHistoryItemViewModel_) previousModel;
    // super.bind is called instead of bind(object) so unchanged fields are not re-set; e.g.
    // previous icon 5 and text "a", new icon 5 and text "b" gives just one setText call.
    super.bind(object);
    if (icon_Int != that.icon_Int) {
      object.setIcon(icon_Int);
    }
    // Text is compared through StringAttributeData.equals, so the same resource id with the same
    // arguments counts as unchanged.
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  protected ExerciseHistoryItemView buildView(ViewGroup parent) {
    ExerciseHistoryItemView v = new ExerciseHistoryItemView(parent.getContext());
    // Fills the parent's width and wraps its height; margin params let a parent apply margins to
    // the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getDefaultLayout() {
    // No layout resource backs this model; buildView is the only way its view is made.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExerciseHistoryItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    ExerciseHistoryItemViewModel_ that = (ExerciseHistoryItemViewModel_) o;
    // Listeners are compared only by presence, not identity, so swapping one listener for another
    // does not make two models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (icon_Int != that.icon_Int) return false;
    if ((text_StringAttributeData == null) != (that.text_StringAttributeData == null)) {
      return false;
    } else {
      return text_StringAttributeData == null ? that.text_StringAttributeData == null : text_StringAttributeData.equals(that.text_StringAttributeData);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0, so models that are equal also hash equally.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + icon_Int;
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExerciseHistoryItemViewModel_{" +
        "icon_Int=" + icon_Int +
        ", text_StringAttributeData=" + text_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public void unbind(ExerciseHistoryItemView object) {
    super.unbind(object);
    // The unbind listener runs after the base unbind, receiving this model and the view being
    // released.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public int icon() {
    // Returns 0 if icon was never set.
    return icon_Int;
  }

  @Override
  public ExerciseHistoryItemViewModel_ icon(int icon) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the value changes so the base class sees the edit while the old state
    // is still in place.
    onMutation();
    this.icon_Int = icon;
    return this;
  }

  public CharSequence getText(Context context) {
    // Needs a Context because the stored text may be a resource that has not been resolved yet.
    return text_StringAttributeData.toString(context);
  }

  @Override
  public ExerciseHistoryItemViewModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // null is rejected with IllegalArgumentException rather than stored as the text.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ text(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // Only the resource id is kept; it becomes a string when bind or getText resolves it.
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The format arguments are kept and applied when the text is resolved, not here.
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // When resolved, quantity selects the plural form from pluralRes, and formatArgs fill its
    // placeholders.
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ id(long id) {
    // The id overloads return this, so the chain keeps the ExerciseHistoryItemViewModel_ type for
    // the setters that follow.
    super.id(id);
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ layout(int arg0) {
    // Fails like getDefaultLayout, because the view is always built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExerciseHistoryItemViewModel_ onBind(OnModelBoundListener<ExerciseHistoryItemViewModel_, ExerciseHistoryItemView> listener) {
    onMutation();
    // This listener is called from handlePostBind with the adapter position, after the view has
    // been bound.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ onUnbind(OnModelUnboundListener<ExerciseHistoryItemViewModel_, ExerciseHistoryItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExerciseHistoryItemViewModel_, ExerciseHistoryItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ExerciseHistoryItemViewModel_, ExerciseHistoryItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback override) {
    // A callback set here can change the span count that getSpanSize would otherwise give.
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ExerciseHistoryItemView object,
      final int position) {
    // Runs before binding: if the model was edited after addTo, the base check reports it with
    // this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExerciseHistoryItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener sees the new state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExerciseHistoryItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePostBind(final ExerciseHistoryItemView object, int position) {
    // The check runs after the listener, so a listener that edits this model during bind is
    // reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row; in a grid of 3 spans this returns 3.
    return totalSpanCount;
  }

  @Override
  public ExerciseHistoryItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    icon_Int = 0;
    // A fresh StringAttributeData replaces the old one, so no earlier resource id or arguments
    // remain; super.reset runs last to clear the base state.
    text_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExerciseHistoryItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected int getViewType() {
    // Overridden because the default would ask for a layout, which getDefaultLayout refuses; a
    // fixed 0 is returned instead.
    return 0;
  }
}
