/*
 * Describes one full-width spacer row for an Epoxy list. The model holds a height in dp and up to
 * four optional lifecycle listeners, builds a SpaceView in code, and pushes the height onto that
 * view when it is bound. Each setter calls onMutation before writing, so Epoxy can catch changes
 * made after the model is added to a controller. addTo registers the model and then validates it,
 * and handlePreBind and handlePostBind check again that nothing changed around binding. equals and
 * hashCode compare the height but only whether each listener is set, so diffing treats models with
 * different listener instances as equal.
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

public class SpaceViewModel_ extends EpoxyModel<SpaceView> implements GeneratedModel<SpaceView>, SpaceViewModelBuilder {
  /**
   * Tracks which attributes were assigned: bit 0 stands for heightInDp, set by its setter and
   * cleared by reset().
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private OnModelBoundListener<SpaceViewModel_, SpaceView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceViewModel_, SpaceView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceViewModel_, SpaceView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceViewModel_, SpaceView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Value passed to SpaceView.setHeightInDp when bound; starts at 0 and returns to 0 on reset().
   */
  private int heightInDp_Int = 0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is registered with the controller first, and only then handed to
    // addWithDebugValidation.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceView object, final int position) {
    // Checks, with this message, that no setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceView object, int position) {
    // The bound listener runs after the view is bound, and the state check follows it, so a
    // listener that mutates the model is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(SpaceView object) {
    super.bind(object);
    // Full bind always applies the height, even when it is the default 0.
    object.setHeightInDp(heightInDp_Int);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(SpaceView object, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to compare, so the full bind is used
    // instead.
    if (!(previousModel instanceof SpaceViewModel_)) {
      bind(object);
      return;
    }
    SpaceViewModel_ that = (SpaceViewModel_) previousModel;
    super.bind(object);
    // Partial bind touches the view only on a change: previous 16 and current 16 skips
    // setHeightInDp, while previous 16 and current 24 applies 24.
    if (heightInDp_Int != that.heightInDp_Int) {
      object.setHeightInDp(heightInDp_Int);
    }
  }

  @Override
  public void unbind(SpaceView object) {
    super.unbind(object);
    // The unbound listener is notified after the superclass has finished its own unbind work.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the spacer fill a full grid row; with 3 columns it
    // takes all 3.
    return totalSpanCount;
  }

  public int heightInDp() {
    return heightInDp_Int;
  }

  @Override
  public SpaceViewModel_ heightInDp(int heightInDp) {
    // The attribute is marked and onMutation runs before the value is stored, so a change after
    // adding is reported first.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.heightInDp_Int = heightInDp;
    return this;
  }

  @Override
  protected SpaceView buildView(final ViewGroup parent) {
    // The view is created directly from the parent's context, with width MATCH_PARENT and height
    // WRAP_CONTENT.
    final SpaceView v = new SpaceView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getDefaultLayout() {
    // This model has no layout resource because buildView creates the view, so any request for one
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceViewModel_)) return false;
    if (!super.equals(o)) return false;
    SpaceViewModel_ that = (SpaceViewModel_) o;
    // Listeners are compared by presence, not identity: two models that each have some bound
    // listener still count as equal here.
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
    if (heightInDp_Int != that.heightInDp_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only test in equals, so models that are
    // equal also hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + heightInDp_Int;
    return result;
  }

  @Override
  public String toString() {
    return "SpaceViewModel_{" +
        "heightInDp_Int=" + heightInDp_Int +
        "}" + super.toString();
  }

  @Override
  public SpaceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SpaceViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceViewModel_ layout(int layoutRes) {
    // Same rule as getDefaultLayout: this model cannot be given a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SpaceViewModel_ onBind(
      OnModelBoundListener<SpaceViewModel_, SpaceView> onModelBoundListener) {
    // onMutation must run before the field changes so that mutation after adding is detected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SpaceViewModel_ onUnbind(
      OnModelUnboundListener<SpaceViewModel_, SpaceView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SpaceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceViewModel_, SpaceView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SpaceView object) {
    // The model's own listener is notified before the superclass handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceViewModel_, SpaceView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SpaceView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The caller's listener sees the visibility values first; the superclass is notified
    // afterwards.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public SpaceViewModel_ reset() {
    // Listeners, assigned bits and height all go back to their initial state before the superclass
    // resets its own.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    heightInDp_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public SpaceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceViewModel_ hide() {
    super.hide();
    return this;
  }
}
