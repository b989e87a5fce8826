/*
 * Describes one LoaderView row for an Epoxy RecyclerView list. buildView creates the view in code,
 * and the model holds no data of its own, only four optional lifecycle listeners. Each listener
 * setter calls onMutation, stores the listener and returns this so calls chain. bind, unbind and
 * the visibility hooks forward to those listeners around the base class's own work. After addTo
 * puts the model in a controller, handlePreBind and handlePostBind check that its state has not
 * changed, and equals and hashCode look only at which listeners are present.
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

public class LoaderViewModel_ extends EpoxyModel<LoaderView>
    implements GeneratedModel<LoaderView>, LoaderViewModelBuilder {
  /**
   * Called from handlePostBind with the model, the bound view and its adapter position; null means
   * no callback is made.
   */
  private OnModelBoundListener<LoaderViewModel_, LoaderView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind only after the base class has finished unbinding the view.
   */
  private OnModelUnboundListener<LoaderViewModel_, LoaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoaderViewModel_, LoaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoaderViewModel_, LoaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(0);

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model to the controller first; addWithDebugValidation then records
    // the state that the validate calls in handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void bind(LoaderView object) {
    super.bind(object);
  }

  @Override
  public void bind(LoaderView object, EpoxyModel previousModel) {
    // A previous model of another type gets a plain bind, and one of this type ends in the same
    // full bind, because this model has no field to diff against it.
    if (!(previousModel instanceof LoaderViewModel_)) {
      bind(object);
      return;
    }
    LoaderViewModel_ that = (LoaderViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  protected LoaderView buildView(ViewGroup parent) {
    // The view is built from the parent's context; it fills the parent's width and wraps its
    // content's height.
    LoaderView v = new LoaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoaderViewModel_)) {
      return false;
    }
    // Base-class fields are checked before the listener checks below.
    if (!super.equals(o)) {
      return false;
    }
    LoaderViewModel_ that = (LoaderViewModel_) o;
    // Listeners are compared by presence only, not identity. A model rebuilt with a fresh listener
    // instance still equals the old one, while adding or removing a listener makes the two differ.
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
    // No layout resource exists because views come from buildView, and layout(int) throws the same
    // way.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full width: in a 3-span grid this returns 3 whatever the position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 in place of a layout id, since this view has no layout.
    return 0;
  }

  @Override
  public void handlePostBind(LoaderView object, int position) {
    // The bound listener runs before the check, so a listener that edits the model during binding
    // is caught by the validation right after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, LoaderView object, int position) {
    // Fails if the model was edited after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds a 1 or a 0, to match equals. With a base hash of 0 and only the bound
    // listener set, the steps give 1, 31, 961, then 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public LoaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoaderViewModel_ id(long id) {
    // Each id overload defers to the base class and returns this as LoaderViewModel_, so chained
    // calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public LoaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoaderViewModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public LoaderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoaderViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoaderViewModel_ onBind(
      OnModelBoundListener<LoaderViewModel_, LoaderView> listener) {
    // Every listener setter calls onMutation before assigning, so the base class can react to
    // edits of a model already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoaderViewModel_ onUnbind(
      OnModelUnboundListener<LoaderViewModel_, LoaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoaderViewModel_, LoaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoaderView object) {
    // The listener is called first, then the base class's own visibility handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoaderViewModel_, LoaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoaderViewModel_ reset() {
    // Clears all four listeners and the attribute bits before the base reset, so the model goes
    // back to its unset state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    super.reset();
    return this;
  }

  @Override
  public LoaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // There are no attributes to print, so the braces stay empty ahead of the base class's text.
    return "LoaderViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(LoaderView object) {
    // The base unbind runs before the listener, which is the reverse of the order used in the
    // visibility hooks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
