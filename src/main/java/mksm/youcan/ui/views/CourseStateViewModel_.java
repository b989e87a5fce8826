/*
 * Describes one list item for an Epoxy RecyclerView: it builds a CourseStateView in code, holds a
 * minutes value, a nullable hearts count and four optional lifecycle listeners, and pushes the two
 * values into the view when bound. Each setter returns the model for chaining and calls onMutation
 * before changing state, so the library can catch changes made after the model was handed to a
 * controller. The pre-bind and post-bind hooks repeat that check around binding. equals and
 * hashCode cover the two values and only whether each listener is set, and the library compares
 * models with them to decide what to rebind.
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

public class CourseStateViewModel_ extends EpoxyModel<CourseStateView> implements GeneratedModel<CourseStateView>, CourseStateViewModelBuilder {
  private OnModelBoundListener<CourseStateViewModel_, CourseStateView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CourseStateViewModel_, CourseStateView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CourseStateViewModel_, CourseStateView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CourseStateViewModel_, CourseStateView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by courseMinutes and bit 1 by heartsCount; reset clears both.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Stays 0 until courseMinutes is called, and is compared by value in equals and in the diffing
   * bind.
   */
  private int courseMinutes_Int = 0;

  /**
   * May stay null, and null is passed straight to setHeartsCount on a full bind.
   */
  private Integer heartsCount_Integer = null;


  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller first, then addWithDebugValidation runs against
    // the same controller.
    super.addTo(controller);addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // Views for this model come only from buildView, so asking for a layout resource throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected CourseStateView buildView(ViewGroup parent) {
    CourseStateView view = new CourseStateView(parent.getContext());
// The item is full width and as tall as its content; MarginLayoutParams let margins be applied to
// it.
view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CourseStateView object,
      final int position) {
    // Throws if any setter ran between adding the model to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CourseStateView object) {
    super.bind(object);
    // A full bind sets both values even when the view already shows them.
    object.setHeartsCount(heartsCount_Integer);
    object.setCourseMinutes(courseMinutes_Int);
  }

  @Override
  public void bind(CourseStateView object, EpoxyModel previousModel) {
    // Values from a model of another type can't be compared, so the full bind runs instead.
    if (!(previousModel instanceof CourseStateViewModel_)) {
      bind(object);
      return;
    }
    CourseStateViewModel_ that = (CourseStateViewModel_) previousModel;
    super.bind(object);
    // Null-safe inequality, e.g. previous 3 and current 3 makes no call, null and null makes no
    // call, null then 5 calls setHeartsCount(5).
    if ((heartsCount_Integer != null ? !heartsCount_Integer.equals(that.heartsCount_Integer) : that.heartsCount_Integer != null)) {
      object.setHeartsCount(heartsCount_Integer);
    }
    // E.g. previous 30 and current 45 calls setCourseMinutes(45); equal values skip the call.
    if (courseMinutes_Int != that.courseMinutes_Int) {
      object.setCourseMinutes(courseMinutes_Int);
    }
  }

  @Override
  public void handlePostBind(final CourseStateView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model during binding is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CourseStateView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      // Runs only after super.unbind has finished.
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CourseStateView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the new state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CourseStateView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CourseStateViewModel_ courseMinutes(int mins) {
    // onMutation runs before the write, so a change to a model already added is reported before
    // any value changes.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.courseMinutes_Int = mins;
    return this;
  }

  public int courseMinutes() {
    return courseMinutes_Int;
  }

  @Override
  public CourseStateViewModel_ heartsCount(Integer hearts) {
    // null is accepted and is a distinct value: null and 0 compare unequal in equals and bind.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.heartsCount_Integer = hearts;
    return this;
  }

  public Integer heartsCount() {
    return heartsCount_Integer;
  }

  @Override
  public CourseStateViewModel_ onBind(
      OnModelBoundListener<CourseStateViewModel_, CourseStateView> listener) {
    // Listener setters also call onMutation, because whether a listener is set is part of equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CourseStateViewModel_ onUnbind(
      OnModelUnboundListener<CourseStateViewModel_, CourseStateView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CourseStateViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CourseStateViewModel_, CourseStateView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CourseStateViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CourseStateViewModel_, CourseStateView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CourseStateViewModel_ id(long id) {
    // Each id overload only delegates, returning this model so chained calls keep the concrete
    // type.
    super.id(id);
    return this;
  }

  @Override
  public CourseStateViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CourseStateViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CourseStateViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public CourseStateViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CourseStateViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CourseStateViewModel_ layout(int layoutRes) {
    // This refuses layout resources for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CourseStateViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always fills the row of a grid, e.g. totalSpanCount 3 returns 3 for any position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public CourseStateViewModel_ reset() {
    // Listeners, set bits and both values go back to their defaults before the base state is
    // reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    courseMinutes_Int = 0;
    heartsCount_Integer = null;
    super.reset();
    return this;
  }

  @Override
  public CourseStateViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CourseStateViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CourseStateViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CourseStateViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CourseStateViewModel_ that = (CourseStateViewModel_) o;
    // Listeners count only as present or absent, so two models whose listeners are different
    // non-null objects still compare equal and cause no rebind.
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
    if (courseMinutes_Int != that.courseMinutes_Int) {
      return false;
    }
    if ((heartsCount_Integer != null ? !heartsCount_Integer.equals(that.heartsCount_Integer) : that.heartsCount_Integer != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which checks only presence, so equal models hash
    // alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + courseMinutes_Int;
    // A null count contributes 0, the same as a count whose hash is 0.
    result = 31 * result + (heartsCount_Integer != null ? heartsCount_Integer.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two values are printed; listeners are left out, then the base description is
    // appended.
    return "CourseStateViewModel_{" +
        "courseMinutes_Int=" + courseMinutes_Int +
        ", heartsCount_Integer=" + heartsCount_Integer +
        "}" + super.toString();
  }
}
