/*
 * Holds one list of FinishedStep values for a FinishedLessonsView row in an Epoxy list and applies
 * it to that view. The controller calls addTo, which requires events to have been set. bind then
 * pushes the list into the view, and the two-argument bind skips that push when the list equals
 * the previous model's. Four optional listeners are stored by chainable setters and called from
 * the bind, unbind and visibility callbacks. The events and listener setters call onMutation
 * before changing state, and the pre- and post-bind hooks check that the model was not changed
 * after it was added.
 */
package mksm.youcan.ui.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

import mksm.youcan.logic.today.FinishedStep;

public class FinishedLessonsViewModel_ extends EpoxyModel<FinishedLessonsView> implements GeneratedModel<FinishedLessonsView>, FinishedLessonsViewModelBuilder {
  private OnModelBoundListener<FinishedLessonsViewModel_, FinishedLessonsView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FinishedLessonsViewModel_, FinishedLessonsView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FinishedLessonsViewModel_, FinishedLessonsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FinishedLessonsViewModel_, FinishedLessonsView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether events has been set; addTo throws while it is clear, and reset clears it
   * again.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private List<FinishedStep> events_List;

  public FinishedLessonsViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has been handed to the controller, so a model whose events
    // setter was never called, or that was reset afterwards, throws IllegalStateException here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setEvents");
    }
  }

  @Override
  public void bind(FinishedLessonsView object) {
    super.bind(object);
    // The full bind always passes the list, even when the view already shows an equal one.
    object.setEvents(events_List);
  }

  @Override
  public void bind(FinishedLessonsView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof FinishedLessonsViewModel_)) {
      bind(object);
      return;
    }
    FinishedLessonsViewModel_ that = (FinishedLessonsViewModel_) previousModel;
    super.bind(object);
    // The comparison is null-safe, and setEvents runs only when the lists differ: a previous [a,
    // b] and a current equal [a, b] skip the call, while a previous null and a current [a] make
    // it.
    if ((events_List != null ? !events_List.equals(that.events_List) : that.events_List != null)) {
      object.setEvents(events_List);
    }
  }

  @Override
  protected FinishedLessonsView buildView(ViewGroup parent) {
    FinishedLessonsView v = new FinishedLessonsView(parent.getContext());
    // The view is built in code rather than inflated, at the full width of the parent and with a
    // height that wraps its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FinishedLessonsViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FinishedLessonsViewModel_ that = (FinishedLessonsViewModel_) o;
    // Listeners are compared only by whether they are present, so replacing one non-null listener
    // with a different one does not make two models unequal.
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
    if ((events_List != null ? !events_List.equals(that.events_List) : that.events_List != null)) {
      return false;
    }
    return true;
  }

  public List<FinishedStep> events() {
    return this.events_List;
  }

  @Override
  public FinishedLessonsViewModel_ events(List<FinishedStep> events) {
    // Null is rejected, so a set bit 0 goes with a non-null list until reset clears both.
    if (events == null) {
      throw new IllegalArgumentException("events cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // As in every setter here, onMutation is called before the assignment; the list is stored by
    // reference, not copied.
    onMutation();
    this.events_List = events;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout resources cannot be used because buildView creates the view directly; layout(int)
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes every span, for example 3 of 3 in a three-column grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(final FinishedLessonsView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The bound listener runs first, and then the check that the model was not changed during the
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FinishedLessonsView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals: each listener adds 1 or 0 depending on whether it is present, and the
    // list adds its own hash, or 0 when null, so equal models hash equally.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (events_List != null ? events_List.hashCode() : 0);
    return result;
  }

  @Override
  public FinishedLessonsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FinishedLessonsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FinishedLessonsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FinishedLessonsViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FinishedLessonsViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public FinishedLessonsViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FinishedLessonsViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FinishedLessonsViewModel_ layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FinishedLessonsViewModel_ onBind(
      OnModelBoundListener<FinishedLessonsViewModel_, FinishedLessonsView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FinishedLessonsViewModel_ onUnbind(
      OnModelUnboundListener<FinishedLessonsViewModel_, FinishedLessonsView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FinishedLessonsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FinishedLessonsViewModel_, FinishedLessonsView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FinishedLessonsView view) {
    // The listener is notified before the base class handles the visibility change, in the same
    // order as onVisibilityStateChanged below.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public FinishedLessonsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FinishedLessonsViewModel_, FinishedLessonsView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FinishedLessonsView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public FinishedLessonsViewModel_ reset() {
    // Returns the model to its empty state; after this, addTo throws until events is set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.events_List = null;
    super.reset();
    return this;
  }

  @Override
  public FinishedLessonsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FinishedLessonsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FinishedLessonsViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public String toString() {
    // The text shows the events list first, followed by the base model's own text.
    return "FinishedLessonsViewModel_{"
        + "events_List=" + events_List
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(FinishedLessonsView object) {
    // Unlike bind, the unbound listener runs after the base class unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
