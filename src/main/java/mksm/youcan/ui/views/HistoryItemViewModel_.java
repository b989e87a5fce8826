/*
 * Builds and binds a single full-width list row: a controller chains setters on the model, adds
 * it, and Epoxy later creates a HistoryItemView in code and copies the title, date and half-hearts
 * count onto it. Three attribute slots are tracked in a BitSet, so addTo can refuse a model whose
 * title or date was never set. Equality and hash cover every attribute, which lets Epoxy diff
 * models and, through the two-argument bind, push only what changed. Optional callbacks fire on
 * bind, unbind and visibility changes.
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

public class HistoryItemViewModel_ extends EpoxyModel<HistoryItemView>
    implements GeneratedModel<HistoryItemView>, HistoryItemViewModelBuilder {
  private OnModelBoundListener<HistoryItemViewModel_, HistoryItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HistoryItemViewModel_, HistoryItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HistoryItemViewModel_, HistoryItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HistoryItemViewModel_, HistoryItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks the title, bit 1 the date and bit 2 the count.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Holds either plain text or a string or plural resource with format args, and is resolved
   * against a Context only when bound or read.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  private StringAttributeData date_StringAttributeData = new StringAttributeData();

  /**
   * Null means no count was given, and bind passes that null on to the view.
   */
  private Integer heartsHalfsCount_Integer = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Title and date are required, but the count is optional because bit 2 is never checked here,
    // so an unset count stays null.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setDate");
    }
  }

  @Override
  public void bind(HistoryItemView object) {
    super.bind(object);
    // Resource-backed strings need the view's Context, so they are resolved here rather than when
    // set.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDate(date_StringAttributeData.toString(object.getContext()));
    object.heartsHalfsCount(heartsHalfsCount_Integer);
  }

  @Override
  public void bind(HistoryItemView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so every attribute is
    // pushed.
    if (!(previousModel instanceof HistoryItemViewModel_)) {
      bind(object);
      return;
    }
    HistoryItemViewModel_ that = (HistoryItemViewModel_) previousModel;
    super.bind(object);
    // Only attributes that differ from the previous model reach the view. For example, a previous
    // model with title "A", date "B" and count 3, followed by one with the same title and date and
    // count 4, calls only heartsHalfsCount(4).
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null) {
      object.setDate(date_StringAttributeData.toString(object.getContext()));
    }
    if (heartsHalfsCount_Integer != null ? !heartsHalfsCount_Integer.equals(that.heartsHalfsCount_Integer) : that.heartsHalfsCount_Integer != null) {
      object.heartsHalfsCount(heartsHalfsCount_Integer);
    }
  }

  @Override
  protected HistoryItemView buildView(ViewGroup parent) {
    HistoryItemView v = new HistoryItemView(parent.getContext());
    // Width matches the parent and height follows the content; the view has no layout resource,
    // which is why layout() and getDefaultLayout() throw.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid width, so with 4 spans the item takes all 4.
    return totalSpanCount;
  }

  /**
   * Each id overload delegates to the base and returns this model, so chained calls keep the
   * concrete type.
   */
  @Override
  public HistoryItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HistoryItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HistoryItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoryItemViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HistoryItemViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HistoryItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoryItemViewModel_ layout(int layoutRes) {
    // Views are built in code by buildView, so a layout resource cannot be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HistoryItemViewModel_ onBind(
      OnModelBoundListener<HistoryItemViewModel_, HistoryItemView> listener) {
    // onMutation comes before the change, so the base class can check for edits made after the
    // model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryItemViewModel_ onUnbind(
      OnModelUnboundListener<HistoryItemViewModel_, HistoryItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryItemViewModel_, HistoryItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryItemViewModel_, HistoryItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryItemViewModel_ reset() {
    // Returns the model to its unassigned state, including the BitSet, so addTo throws again until
    // title and date are set anew.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    title_StringAttributeData = new StringAttributeData();
    date_StringAttributeData = new StringAttributeData();
    heartsHalfsCount_Integer = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HistoryItemView object) {
    // The user callback runs before the base class handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HistoryItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final HistoryItemView object, final int position) {
    // Fails if any attribute changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HistoryItemView object, int position) {
    // The bound listener runs before the check, so a listener that changes the model is reported
    // as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HistoryItemViewModel_ title(int titleRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(titleRes);
    return this;
  }

  @Override
  public HistoryItemViewModel_ title(int titleRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(titleRes, formatArgs);
    return this;
  }

  @Override
  public HistoryItemViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // A null title throws IllegalArgumentException; the resource overloads take ints and so cannot
    // be null.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public HistoryItemViewModel_ titleQuantityRes(int titleRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(titleRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves whichever form was set (text, resource or plural) with the given Context.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public HistoryItemViewModel_ date(int dateRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.date_StringAttributeData.setValue(dateRes);
    return this;
  }

  @Override
  public HistoryItemViewModel_ date(int dateRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.date_StringAttributeData.setValue(dateRes, formatArgs);
    return this;
  }

  @Override
  public HistoryItemViewModel_ date(CharSequence date) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // Same rule as the title: a null date throws, and only the text overload can receive null.
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    this.date_StringAttributeData.setValue(date);
    return this;
  }

  @Override
  public HistoryItemViewModel_ dateQuantityRes(int dateRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.date_StringAttributeData.setValue(dateRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDate(Context context) {
    return date_StringAttributeData.toString(context);
  }

  @Override
  public HistoryItemViewModel_ heartsHalfsCount(Integer heartsHalfsCount) {
    // Null is accepted here and clears any earlier count.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.heartsHalfsCount_Integer = heartsHalfsCount;
    return this;
  }

  public Integer heartsHalfsCount() {
    return heartsHalfsCount_Integer;
  }

  @Override
  public void unbind(HistoryItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the count on the view after the unbound listener has run.
    object.heartsHalfsCount((Integer) null);
  }

  @Override
  public String toString() {
    return "HistoryItemViewModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", date_StringAttributeData=" + date_StringAttributeData
        + ", heartsHalfsCount_Integer=" + heartsHalfsCount_Integer
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HistoryItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryItemViewModel_ that = (HistoryItemViewModel_) o;
    // Listeners count only by presence. Two models that each hold a different non-null listener
    // still compare equal, so replacing one listener with another does not make the models differ.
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
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null) {
      return false;
    }
    if (heartsHalfsCount_Integer != null ? !heartsHalfsCount_Integer.equals(that.heartsHalfsCount_Integer) : that.heartsHalfsCount_Integer != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 for its presence, matching the null checks in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (date_StringAttributeData != null ? date_StringAttributeData.hashCode() : 0);
    // Mirrors equals, where the count's value takes part.
    result = 31 * result + (heartsHalfsCount_Integer != null ? heartsHalfsCount_Integer.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns this model so the span callback can be chained like the other setters.
   */
  @Override
  public HistoryItemViewModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HistoryItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HistoryItemViewModel_ hide() {
    super.hide();
    return this;
  }
}
