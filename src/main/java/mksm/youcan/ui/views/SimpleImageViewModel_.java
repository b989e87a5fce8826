/*
 * Describes one full-width SimpleImageView row for an Epoxy list. Callers chain the setters, and
 * each setter records a bit in assignedAttributes and calls onMutation before storing its value.
 * addTo then requires that an image was given. bind pushes every value to the view, and the
 * two-argument bind compares against the previous model so that only changed values are
 * re-applied. equals and hashCode compare attribute values but only the presence of listeners, and
 * the stored listeners are invoked from the post-bind, unbind and visibility callbacks.
 */
package mksm.youcan.ui.views;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import mksm.youcan.logic.interfaces.lesson.ImageSource;

public class SimpleImageViewModel_ extends EpoxyModel<SimpleImageView>
    implements GeneratedModel<SimpleImageView>, SimpleImageViewModelBuilder {
  /**
   * Bit 0 is image, bit 1 is withPaddings, bit 2 is scaleType and bit 3 is adjustViewBounds; a set
   * bit separates an explicit value from an untouched field, so withPaddings(0) counts as assigned
   * while a fresh model's 0 does not.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private OnModelBoundListener<SimpleImageViewModel_, SimpleImageView> onModelBoundListener;

  private OnModelUnboundListener<SimpleImageViewModel_, SimpleImageView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<SimpleImageViewModel_, SimpleImageView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SimpleImageViewModel_, SimpleImageView> onModelVisibilityChangedListener;

  private ImageSource image;

  private int withPaddings;

  private ImageView.ScaleType scaleType;

  private boolean adjustViewBounds;

  /**
   * The model is registered with the controller first and only then checked, so a missing image
   * throws IllegalStateException after super.addTo has already run.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for image");
    }
  }

  /**
   * The bit is set and onMutation runs before the field changes, so the base class sees the
   * mutation with the model's new state still pending.
   */
  @Override
  public SimpleImageViewModel_ adjustViewBounds(boolean adjustViewBounds) {
    this.assignedAttributes.set(3);
    this.onMutation();
    this.adjustViewBounds = adjustViewBounds;
    return this;
  }

  public boolean adjustViewBounds() {
    return adjustViewBounds;
  }

  /**
   * The image is always pushed; every other attribute whose bit is clear gets the view's
   * no-argument call instead, so a recycled view drops a value left by an earlier model.
   */
  @Override
  public void bind(SimpleImageView object) {
    super.bind(object);
    object.image(image);
    if (assignedAttributes.get(2)) {
      object.scaleType(scaleType);
    } else {
      object.scaleType();
    }
    if (assignedAttributes.get(3)) {
      object.adjustViewBounds(adjustViewBounds);
    } else {
      object.adjustViewBounds();
    }
    if (assignedAttributes.get(1)) {
      object.withPaddings(withPaddings);
    } else {
      object.withPaddings();
    }
  }

  /**
   * Only differences from the previous model reach the view; for example, if the previous model
   * set scaleType but this one did not, scaleType() restores the view's own default.
   */
  @Override
  public void bind(SimpleImageView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full bind runs.
    if (!(previousModel instanceof SimpleImageViewModel_)) {
      bind(object);
      return;
    }
    SimpleImageViewModel_ that = (SimpleImageViewModel_) previousModel;
    super.bind(object);
    // Image comparison is null-safe, and an equal image is not pushed again.
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      object.image(image);
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if ((scaleType != null ? !scaleType.equals(that.scaleType) : that.scaleType != null)) {
          object.scaleType(scaleType);
        }
      } else {
        // The previous model left the view on its default scale type, so the assigned value must
        // be applied even if the field values happen to match.
        object.scaleType(scaleType);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.scaleType();
    }
    if (assignedAttributes.get(3)) {
      // An unassigned previous value means the view holds its default rather than
      // that.adjustViewBounds, so the value is pushed whenever the bit was clear before, not only
      // when the booleans differ.
      if (!that.assignedAttributes.get(3) || adjustViewBounds != that.adjustViewBounds) {
        object.adjustViewBounds(adjustViewBounds);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.adjustViewBounds();
    }
    // Unlike scaleType and adjustViewBounds, this branch compares only the stored ints and does
    // not check whether the previous model assigned withPaddings.
    if (assignedAttributes.get(1)) {
      if (withPaddings != that.withPaddings) {
        object.withPaddings(withPaddings);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.withPaddings();
    }
  }

  /**
   * Each view is created in code with MATCH_PARENT width and WRAP_CONTENT height, so the row fills
   * the list's width.
   */
  @Override
  protected SimpleImageView buildView(ViewGroup parent) {
    SimpleImageView v = new SimpleImageView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Listeners count only by being null or non-null, so two models that differ just in which
   * listener instance they hold are still equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SimpleImageViewModel_)) return false;
    if (!super.equals(o)) return false;
    SimpleImageViewModel_ that = (SimpleImageViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      return false;
    }
    if (withPaddings != that.withPaddings) {
      return false;
    }
    if ((scaleType != null ? !scaleType.equals(that.scaleType) : that.scaleType != null)) {
      return false;
    }
    if (adjustViewBounds != that.adjustViewBounds) {
      return false;
    }
    return true;
  }

  /**
   * Views are built by buildView, so a layout resource has no meaning here and asking for one
   * throws.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returning totalSpanCount makes the row take every span of a grid; for example, with 3 spans it
   * takes all 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0.
    return 0;
  }

  /**
   * The bound listener runs first, and the state check afterwards also covers changes the listener
   * made to this model during the bind.
   */
  @Override
  public void handlePostBind(SimpleImageView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks whether the model was changed between being added to the controller and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, SimpleImageView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 for its presence, and the four attributes add their
   * values with the usual 31 multiplier.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + withPaddings;
    result = 31 * result + (scaleType != null ? scaleType.hashCode() : 0);
    result = 31 * result + (adjustViewBounds ? 1 : 0);
    return result;
  }

  @Override
  public SimpleImageViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SimpleImageViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SimpleImageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SimpleImageViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SimpleImageViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SimpleImageViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SimpleImageViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ImageSource image() {
    return image;
  }

  /**
   * A null image is rejected, so a set bit 0 always goes with a non-null image.
   */
  @Override
  public SimpleImageViewModel_ image(ImageSource image) {
    if (image == null) {
      throw new IllegalArgumentException("image cannot be null");
    }
    this.assignedAttributes.set(0);
    this.onMutation();
    this.image = image;
    return this;
  }

  @Override
  public SimpleImageViewModel_ layout(int layoutRes) {
    // Layout resources are rejected just as getDefaultLayout rejects them.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Only one bound listener is kept, and setting it counts as a mutation like any attribute
   * change.
   */
  @Override
  public SimpleImageViewModel_ onBind(
      OnModelBoundListener<SimpleImageViewModel_, SimpleImageView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public SimpleImageViewModel_ onUnbind(
      OnModelUnboundListener<SimpleImageViewModel_, SimpleImageView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public SimpleImageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SimpleImageViewModel_, SimpleImageView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * The model's own listener is told of the visibility change before the base class handles it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SimpleImageView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SimpleImageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SimpleImageViewModel_, SimpleImageView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * The state listener runs before the base class handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SimpleImageView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clearing the bits makes all four attributes unassigned again, so image must be set once more
   * before the next addTo.
   */
  @Override
  public SimpleImageViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    image = null;
    withPaddings = 0;
    scaleType = null;
    adjustViewBounds = false;
    super.reset();
    return this;
  }

  public ImageView.ScaleType scaleType() {
    return scaleType;
  }

  @Override
  public SimpleImageViewModel_ scaleType(ImageView.ScaleType scaleType) {
    if (scaleType == null) {
      throw new IllegalArgumentException("scaleType cannot be null");
    }
    this.assignedAttributes.set(2);
    this.onMutation();
    this.scaleType = scaleType;
    return this;
  }

  @Override
  public SimpleImageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SimpleImageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SimpleImageViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // Only the four attribute values are printed, followed by the base class's own text.
    return "SimpleImageViewModel_{"
        + "image_ImageSource=" + image
        + ", withPaddings_Int=" + withPaddings
        + ", scaleType_ScaleType=" + scaleType
        + ", adjustViewBounds_Boolean=" + adjustViewBounds
        + "}" + super.toString();
  }

  /**
   * The base unbind runs before the unbound listener is told.
   */
  @Override
  public void unbind(SimpleImageView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  public int withPaddings() {
    return withPaddings;
  }

  @Override
  public SimpleImageViewModel_ withPaddings(int withDp) {
    this.assignedAttributes.set(1);
    this.onMutation();
    this.withPaddings = withDp;
    return this;
  }
}
