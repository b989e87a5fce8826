/*
 * An Epoxy model that builds a ScrollDownView in code, full width and wrapped height, with no view
 * attributes of its own and only four optional lifecycle listeners. The listener setters call
 * onMutation before storing, so the base model can detect edits made after the model was added to
 * a controller. handlePreBind and handlePostBind check for such edits around binding. equals and
 * hashCode look at whether each listener is set, not which one, together with the base model
 * state.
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

public class ScrollDownViewModel_ extends EpoxyModel<ScrollDownView>
    implements GeneratedModel<ScrollDownView>, ScrollDownViewModelBuilder {
  private OnModelBoundListener<ScrollDownViewModel_, ScrollDownView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ScrollDownViewModel_, ScrollDownView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ScrollDownViewModel_, ScrollDownView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ScrollDownViewModel_, ScrollDownView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which attributes were assigned. This model declares none, so nothing here sets a bit
   * and reset only clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(0);

  public ScrollDownViewModel_() {
    super();
  }

  /**
   * Adds the model through the base class first, then runs Epoxy's debug validation on that
   * addition.
   */
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public void bind(ScrollDownView object) {
    super.bind(object);
  }

  /**
   * Both branches end in a plain base bind, because the model has no attributes whose previous
   * values could be compared.
   */
  public void bind(ScrollDownView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ScrollDownViewModel_)) {
      bind(object);
      return;
    }
    ScrollDownViewModel_ that = (ScrollDownViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  protected ScrollDownView buildView(ViewGroup parent) {
    // The view gets the parent's context. MATCH_PARENT width with WRAP_CONTENT height lets it span
    // the row while sizing to its content.
    ScrollDownView v = new ScrollDownView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ScrollDownViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ScrollDownViewModel_ that = (ScrollDownViewModel_) o;
    // Listeners are compared only by presence, so two models holding different non-null listeners
    // of the same kind still count as equal.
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
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // No layout resource exists because buildView creates the view, so any call here fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the item fill a full row in a grid, for example 3 of 3
    // spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Runs after bind. It gives the bound listener the adapter position, then verifies that neither
   * the listener nor the bind changed the model.
   */
  @Override
  public void handlePostBind(final ScrollDownView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ScrollDownView object,
      final int position) {
    // Before binding, checks that nothing mutated the model after it was added to a controller.
    // Each message names which of the two windows failed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals. With base hash h and only a bound listener
    // set, the result is ((h*31+1)*31)*31*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  public ScrollDownViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ScrollDownViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ScrollDownViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScrollDownViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScrollDownViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ScrollDownViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ScrollDownViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Layout resources cannot be used with this model, so every call throws.
   */
  public ScrollDownViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ScrollDownViewModel_ onBind(
      OnModelBoundListener<ScrollDownViewModel_, ScrollDownView> listener) {
    // onMutation runs before the field changes, letting the base model detect edits made after the
    // model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScrollDownViewModel_ onUnbind(
      OnModelUnboundListener<ScrollDownViewModel_, ScrollDownView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScrollDownViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScrollDownViewModel_, ScrollDownView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ScrollDownView object) {
    // The user listener runs before the base handler, and only when one is set.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ScrollDownViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScrollDownViewModel_, ScrollDownView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onVisibilityStateChanged(int visibilityState, ScrollDownView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ScrollDownViewModel_ reset() {
    // All four listeners and the attribute bits are cleared before the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    super.reset();
    return this;
  }

  @Override
  public ScrollDownViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ScrollDownViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScrollDownViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public String toString() {
    // With no attributes the braces stay empty, and the base class's description follows.
    return "ScrollDownViewModel_{}"
        + super.toString();
  }

  @Override
  public void unbind(ScrollDownView object) {
    // Unlike the visibility callbacks, the base unbind runs first and the listener is told
    // afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
