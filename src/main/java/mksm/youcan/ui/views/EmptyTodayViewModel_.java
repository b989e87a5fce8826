/*
 * Describes one full-width EmptyTodayView row for an EpoxyController, built through chained
 * setters that each return the model. The click callback is required: addTo throws if it was never
 * set. The optional lifecycle and visibility listeners are stored here and invoked from the
 * matching bind, unbind and visibility hooks. equals and hashCode compare the callback but only
 * whether each listener is present, and a bind against a previous model re-sends the callback only
 * when it differs. Each setter calls onMutation, and the pre- and post-bind hooks check that the
 * model's state has not changed since it was added.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public class EmptyTodayViewModel_ extends EpoxyModel<EmptyTodayView> implements GeneratedModel<EmptyTodayView>, EmptyTodayViewModelBuilder {
  private OnModelBoundListener<EmptyTodayViewModel_, EmptyTodayView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EmptyTodayViewModel_, EmptyTodayView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EmptyTodayViewModel_, EmptyTodayView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EmptyTodayViewModel_, EmptyTodayView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether clickListener(...) has been called; reset() clears it, so a reused model
   * must be given the callback again before addTo passes.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  /**
   * Null until the setter runs or after reset(); the setter itself never stores null.
   */
  private Function0<Unit> clickListener_Function0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-attribute check runs after super.addTo and the debug validation, so it looks at
    // the model exactly as it was added.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setClickListener");
    }
  }

  @Override
  public void bind(EmptyTodayView view) {
    super.bind(view);
    view.setClickListener(clickListener_Function0);
  }

  @Override
  public void bind(EmptyTodayView view, EpoxyModel previousModel) {
    // A missing previous model or one of another class gives no field to diff against, so the full
    // bind runs instead.
    if (!(previousModel instanceof EmptyTodayViewModel_)) {
      bind(view);
      return;
    }
    EmptyTodayViewModel_ that = (EmptyTodayViewModel_) previousModel;
    super.bind(view);
    // Null-safe inequality: if both callbacks are null, or they are equal by equals(), the view
    // keeps its callback; if this one is null and the previous one is not, setClickListener(null)
    // is called.
    if (clickListener_Function0 != null ? !clickListener_Function0.equals(that.clickListener_Function0) : that.clickListener_Function0 != null) {
      view.setClickListener(clickListener_Function0);
    }
  }

  @Override
  protected EmptyTodayView buildView(ViewGroup parent) {
    EmptyTodayView view = new EmptyTodayView(parent.getContext());
    // Width fills the parent and height wraps content, consistent with getSpanSize giving the row
    // every span.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  public Function0<Unit> clickListener() {
    return clickListener_Function0;
  }

  @Override
  public EmptyTodayViewModel_ clickListener(Function0<Unit> clickListener) {
    // Rejecting null here means a set bit 0 always stands for a real callback.
    if (clickListener == null) {
      throw new IllegalArgumentException("clickListener cannot be null");
    }
    // The bit is set and onMutation() runs before the field is written, so a model already added
    // fails validation before its state changes.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.clickListener_Function0 = clickListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptyTodayViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyTodayViewModel_ that = (EmptyTodayViewModel_) o;
    // Listeners are compared only by presence, so replacing one listener with another keeps the
    // models equal and does not by itself force a rebind.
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
    if (clickListener_Function0 != null ? !clickListener_Function0.equals(that.clickListener_Function0) : that.clickListener_Function0 != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView in code, so there is no layout resource to report; layout(int)
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count, for example 3 of 3 spans, places this row alone across a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(EmptyTodayView view, int position) {
    // The bound listener runs before the validation, so a listener that changes this model during
    // binding makes the check below throw.
    OnModelBoundListener<EmptyTodayViewModel_, EmptyTodayView> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EmptyTodayView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash mirrors equals: each listener adds 1 or 0 for presence, and only the callback adds
    // its own hashCode.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener_Function0 != null ? clickListener_Function0.hashCode() : 0);
    return result;
  }

  @Override
  public EmptyTodayViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmptyTodayViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyTodayViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyTodayViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyTodayViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmptyTodayViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EmptyTodayViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyTodayViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EmptyTodayViewModel_ onBind(
      OnModelBoundListener<EmptyTodayViewModel_, EmptyTodayView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public EmptyTodayViewModel_ onUnbind(
      OnModelUnboundListener<EmptyTodayViewModel_, EmptyTodayView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public EmptyTodayViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyTodayViewModel_, EmptyTodayView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyTodayView view) {
    // The user listener receives the raw visibility values first, then the base class handles
    // them.
    OnModelVisibilityChangedListener<EmptyTodayViewModel_, EmptyTodayView> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EmptyTodayViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyTodayViewModel_, EmptyTodayView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyTodayView view) {
    OnModelVisibilityStateChangedListener<EmptyTodayViewModel_, EmptyTodayView> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EmptyTodayViewModel_ reset() {
    // Every attribute goes back to its unset state, the required bit included, before the base
    // reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    clickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public EmptyTodayViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyTodayViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyTodayViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // The model has no listed attributes, so only the braces and the base description are printed.
    return "EmptyTodayViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EmptyTodayView view) {
    // The base unbind runs first, then the optional unbound listener gets this model and the view.
    super.unbind(view);
    OnModelUnboundListener<EmptyTodayViewModel_, EmptyTodayView> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, view);
    }
  }
}
