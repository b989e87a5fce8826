/*
 * Epoxy model that builds a CoursesSellCard view in code and pushes four values into it: remaining
 * minutes, a background int, a title and a click callback. Each setter calls onMutation and writes
 * its field, and all but the hook setters record which attribute was set in a bit set; addTo then
 * insists that a title was given. On binding, the full bind pushes every value, while the diff
 * bind compares against the previous model and pushes only what changed. equals and hashCode cover
 * the values but only the presence of the callbacks, and reset returns every field to its default.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @see CoursesSellCardModelBuilder
 */
public class CoursesSellCardModel_ extends EpoxyModel<CoursesSellCard> implements GeneratedModel<CoursesSellCard>, CoursesSellCardModelBuilder {
  private OnModelBoundListener<CoursesSellCardModel_, CoursesSellCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CoursesSellCardModel_, CoursesSellCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CoursesSellCardModel_, CoursesSellCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CoursesSellCardModel_, CoursesSellCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks remainingMinutes, 1 background, 2 title and 3 onClickListener. Only bit 2 is ever
   * read, in addTo.
   */
  private final BitSet assignedAttributes$$youcan = new BitSet(4);

  private Integer remainingMinutes$$youcan = null;

  /**
   * Zero is both the starting value and the value after reset, and bind passes it to setBackground
   * like any other value.
   */
  private int background$$youcan = 0;

  private StringAttributeData title$$youcan = new StringAttributeData();

  private Function0<Unit> onClickListener$$youcan = null;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The title check runs after the model is added, so a model given only remainingMinutes(30)
    // throws "A value is required for setTitle" from addTo, not later at bind time.
    if (!assignedAttributes$$youcan.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }


  @Override
  public CoursesSellCardModel_ remainingMinutes(Integer remainingMinutes) {
    assignedAttributes$$youcan.set(0);
    // onMutation runs before the field is written, so Epoxy's mutation check sees the model before
    // it changes.
    onMutation();
    this.remainingMinutes$$youcan = remainingMinutes;
    return this;
  }

  public Integer remainingMinutes() {
    return remainingMinutes$$youcan;
  }

  @Override
  public CoursesSellCardModel_ background(int background) {
    assignedAttributes$$youcan.set(1);
    onMutation();
    this.background$$youcan = background;
    return this;
  }

  public int background() {
    return background$$youcan;
  }

  @Override
  public CoursesSellCardModel_ title(CharSequence title) {
    onMutation();
    // The bit is set before the null check, so title(null) marks the title as assigned and then
    // throws, leaving the earlier title value in place.
    assignedAttributes$$youcan.set(2);

    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title$$youcan.setValue(title);
    return this;
  }

  /**
   * This attribute is required.
   */
  @Override
  public CoursesSellCardModel_ title(int stringRes) {
    onMutation();
    assignedAttributes$$youcan.set(2);
    // The resource id is stored unresolved; it becomes text only when bind or getTitle supplies a
    // Context.
    this.title$$youcan.setValue(stringRes);
    return this;
  }

  /**
   * This attribute is required.
   */
  @Override
  public CoursesSellCardModel_ title(int stringRes, Object... args) {
    onMutation();
    assignedAttributes$$youcan.set(2);
    this.title$$youcan.setValue(stringRes, args);
    return this;
  }

  /**
   * This attribute is required.
   */
  @Override
  public CoursesSellCardModel_ titleQuantityRes(int pluralRes, int quantity, Object... args) {
    onMutation();
    assignedAttributes$$youcan.set(2);
    this.title$$youcan.setValue(pluralRes, quantity, args);
    return this;
  }

  /**
   * Resolution happens on each call through StringAttributeData, using the given Context for
   * resource and plural lookups.
   */
  public CharSequence getTitle(Context context) {
    return this.title$$youcan.toString(context);
  }

  @Override
  public CoursesSellCardModel_ onClickListener(Function0<Unit> onClickListener) {
    assignedAttributes$$youcan.set(3);
    onMutation();
    this.onClickListener$$youcan = onClickListener;
    return this;
  }

  public Function0<Unit> onClickListener() {
    return onClickListener$$youcan;
  }

  @Override
  protected CoursesSellCard buildView(ViewGroup parent) {
    CoursesSellCard v = new CoursesSellCard(parent.getContext());
    // The card spans the parent's full width and takes the height of its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(CoursesSellCard object) {
    super.bind(object);
    // Every attribute is pushed, including null remainingMinutes and a null callback, so a
    // recycled view keeps nothing from an earlier model.
    object.setOnClickListener(onClickListener$$youcan);
    object.setRemainingMinutes(remainingMinutes$$youcan);
    object.setTitle(title$$youcan.toString(object.getContext()));
    object.setBackground(background$$youcan);
  }

  @Override
  public void bind(CoursesSellCard object, EpoxyModel previousModel) {
    // A previous model of another type gives no usable values to compare, so the full bind runs
    // instead.
    if (!(previousModel instanceof CoursesSellCardModel_)) {
      bind(object);
      return;
    }
    CoursesSellCardModel_ that = (CoursesSellCardModel_) previousModel;
    super.bind(object);
    // Only a change in whether a callback is present triggers setOnClickListener. Two different
    // non-null callbacks count as equal here, as they do in equals and hashCode.
    if ((onClickListener$$youcan == null) != (that.onClickListener$$youcan == null)) {
      object.setOnClickListener(onClickListener$$youcan);
    }
    // The comparison is null-safe. For example, a previous value of 30 and a new value of null
    // calls setRemainingMinutes(null), while null on both sides skips the call.
    if (remainingMinutes$$youcan != null ? !remainingMinutes$$youcan.equals(that.remainingMinutes$$youcan) : that.remainingMinutes$$youcan != null) {
      object.setRemainingMinutes(remainingMinutes$$youcan);
    }
    // StringAttributeData equality decides this, so the title is resolved against the view's
    // Context only when it differs.
    if (title$$youcan != null ? !title$$youcan.equals(that.title$$youcan) : that.title$$youcan != null) {
      object.setTitle(title$$youcan.toString(object.getContext()));
    }
    if (background$$youcan != that.background$$youcan) {
      object.setBackground(background$$youcan);
    }
  }

  @Override
  public void unbind(CoursesSellCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The unbind listener runs first and still sees the callback on the view; the callback is then
    // cleared from the recycled view.
    object.setOnClickListener((Function0<Unit>) null);
  }


  @Override
  public CoursesSellCardModel_ onBind(OnModelBoundListener<CoursesSellCardModel_, CoursesSellCard> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CoursesSellCardModel_ onUnbind(OnModelUnboundListener<CoursesSellCardModel_, CoursesSellCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CoursesSellCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CoursesSellCardModel_, CoursesSellCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CoursesSellCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CoursesSellCardModel_, CoursesSellCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CoursesSellCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener is notified before the base class handles the same visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CoursesSellCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the card fill a whole row in a grid layout.
    return spanCount;
  }

  @Override
  public CoursesSellCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes$$youcan.clear();
    remainingMinutes$$youcan = null;
    background$$youcan = 0;
    // The title gets a fresh StringAttributeData rather than being cleared in place, so nothing of
    // the previous title carries over.
    title$$youcan = new StringAttributeData();
    onClickListener$$youcan = null;
    super.reset();
    return this;
  }


  @Override
  public void handlePostBind(CoursesSellCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the validation, so a listener that mutates this model
      // triggers the "changed during the bind call" error.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CoursesSellCard object, int position) {
    // This validation catches changes made after addTo but before binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CoursesSellCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CoursesSellCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CoursesSellCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CoursesSellCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CoursesSellCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CoursesSellCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CoursesSellCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CoursesSellCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CoursesSellCardModel_ id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public CoursesSellCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CoursesSellCardModel_ layout(int layoutRes) {
    // The view is created in buildView, so a layout resource can never be used; getDefaultLayout
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public String toString() {
    // Callbacks and listeners are left out, so only the three data values and the base description
    // appear.
    return "CoursesSellCardModel_{"
        + "remainingMinutes_Integer=" + remainingMinutes$$youcan
        + ", background_Int=" + background$$youcan
        + ", title_StringAttributeData=" + title$$youcan
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type, 0.
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners and the click callback add only 1 or 0 for presence, which keeps the hash in step
    // with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (remainingMinutes$$youcan != null ? remainingMinutes$$youcan.hashCode() : 0);
    result = 31 * result + background$$youcan;
    result = 31 * result + (title$$youcan != null ? title$$youcan.hashCode() : 0);
    result = 31 * result + (onClickListener$$youcan != null ? 1 : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CoursesSellCardModel_)) return false;
    if (!super.equals(o)) return false;
    CoursesSellCardModel_ that = (CoursesSellCardModel_) o;
    // Listener fields are compared by presence only. Models that differ only in which non-null
    // callback they hold are therefore equal, and the diff bind skips them.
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
    if (remainingMinutes$$youcan != null ? !remainingMinutes$$youcan.equals(that.remainingMinutes$$youcan) : that.remainingMinutes$$youcan != null) {
      return false;
    }
    if (background$$youcan != that.background$$youcan) {
      return false;
    }
    if (title$$youcan != null ? !title$$youcan.equals(that.title$$youcan) : that.title$$youcan != null) {
      return false;
    }
    if ((onClickListener$$youcan == null) != (that.onClickListener$$youcan == null)) {
      return false;
    }
    return true;
  }
}
