/*
 * Describes one full-width course header row for an Epoxy list. A controller configures it through
 * chained setters, and Epoxy then creates a TodayCourseHeader in code. Epoxy binds the icon,
 * streak, finished-today flag and title onto that view, and reports bind, unbind and visibility
 * events to optional listeners. A BitSet records which attributes were set, and addTo rejects the
 * model if no title was given. Every setter calls onMutation, so changes made after the model was
 * added are caught by the pre- and post-bind checks. equals and hashCode drive diffing, so they
 * decide when a row is rebound.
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

public class TodayCourseHeaderModel_ extends EpoxyModel<TodayCourseHeader> implements GeneratedModel<TodayCourseHeader>, TodayCourseHeaderModelBuilder {
  private OnModelBoundListener<TodayCourseHeaderModel_, TodayCourseHeader> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TodayCourseHeaderModel_, TodayCourseHeader> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TodayCourseHeaderModel_, TodayCourseHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TodayCourseHeaderModel_, TodayCourseHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * One bit per attribute in setter order: 0 icon, 1 streak, 2 hasFinishedLessonToday, 3 title.
   * Only bit 3 is read, in addTo, and reset clears all of them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private int icon_Int = 0;

  private int streak_Int = 0;

  private boolean hasFinishedLessonToday_Boolean = false;

  /**
   * Holds the title as literal text, a string resource, or a plural resource with format
   * arguments. It becomes text only when a Context is at hand, in bind or getTitle.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    // The required-title check runs after the controller has accepted the model, so the exception
    // surfaces during the controller's build pass rather than when the row is bound.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void bind(TodayCourseHeader object) {
    super.bind(object);
    object.setIcon(icon_Int);
    object.setStreak(streak_Int);
    object.hasFinishedLessonToday(hasFinishedLessonToday_Boolean);
    // The title is resolved against the view's own Context on every full bind.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(TodayCourseHeader object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TodayCourseHeaderModel_)) {
      bind(object);
      return;
    }
    TodayCourseHeaderModel_ that = (TodayCourseHeaderModel_) previousModel;
    // Calls super.bind directly rather than bind(object), which would push every attribute again.
    super.bind(object);
    if (icon_Int != that.icon_Int) {
      object.setIcon(icon_Int);
    }
    if (streak_Int != that.streak_Int) {
      object.setStreak(streak_Int);
    }
    if (hasFinishedLessonToday_Boolean != that.hasFinishedLessonToday_Boolean) {
      object.hasFinishedLessonToday(hasFinishedLessonToday_Boolean);
    }
    // title_StringAttributeData is assigned only non-null values, at construction and in reset, so
    // this reduces to an equals check against the previous title.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  protected TodayCourseHeader buildView(ViewGroup parent) {
    // The view is built in code with full width and wrapped height, which is why getDefaultLayout
    // and layout(int) throw.
    TodayCourseHeader v = new TodayCourseHeader(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, TodayCourseHeader object, final int position) {
    // Fails if any setter, each of which calls onMutation, ran between addTo and this bind, since
    // the view would then differ from what the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TodayCourseHeader object, int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes the model during binding is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TodayCourseHeader object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TodayCourseHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    TodayCourseHeaderModel_ that = (TodayCourseHeaderModel_) o;
    // Listeners are compared only by whether they are set. Replacing one non-null listener with
    // another leaves the models equal, so that change alone triggers no rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (icon_Int != that.icon_Int) {
      return false;
    }
    if (streak_Int != that.streak_Int) {
      return false;
    }
    if (hasFinishedLessonToday_Boolean != that.hasFinishedLessonToday_Boolean) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with the usual 31 multiplier. Each listener adds only 1 or 0,
    // which keeps the hash consistent with the presence-only listener comparison.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + icon_Int;
    result = 31 * result + streak_Int;
    result = 31 * result + (hasFinishedLessonToday_Boolean ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TodayCourseHeaderModel_{"
        + "icon_Int=" + icon_Int
        + ", streak_Int=" + streak_Int
        + ", hasFinishedLessonToday_Boolean=" + hasFinishedLessonToday_Boolean
        + ", title_StringAttributeData=" + title_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the header fill a whole grid row; with 3 spans, for
    // example, it takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  public TodayCourseHeaderModel_ icon(int icon_Int) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.icon_Int = icon_Int;
    return this;
  }

  public int icon() {
    return icon_Int;
  }

  public TodayCourseHeaderModel_ streak(int streak_Int) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.streak_Int = streak_Int;
    return this;
  }

  public int streak() {
    return streak_Int;
  }

  public TodayCourseHeaderModel_ hasFinishedLessonToday(boolean hasFinishedLessonToday_Boolean) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.hasFinishedLessonToday_Boolean = hasFinishedLessonToday_Boolean;
    return this;
  }

  public boolean hasFinishedLessonToday() {
    return hasFinishedLessonToday_Boolean;
  }

  /**
   * Literal text; a null value is rejected with IllegalArgumentException.
   */
  public TodayCourseHeaderModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  public TodayCourseHeaderModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  public TodayCourseHeaderModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity selects the plural variant and formatArgs fill its placeholders. Both are
   * resolved later against a Context.
   */
  public TodayCourseHeaderModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored title with the caller's Context, the same way bind does with the view's
   * Context.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Setting a listener also counts as a mutation, because whether a listener is present is part of
   * equals.
   */
  @Override
  public TodayCourseHeaderModel_ onBind(
      OnModelBoundListener<TodayCourseHeaderModel_, TodayCourseHeader> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayCourseHeaderModel_ onUnbind(
      OnModelUnboundListener<TodayCourseHeaderModel_, TodayCourseHeader> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayCourseHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayCourseHeaderModel_, TodayCourseHeader> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayCourseHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayCourseHeaderModel_, TodayCourseHeader> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the change before the base class handles it; onVisibilityStateChanged below
   * uses the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TodayCourseHeader object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TodayCourseHeader object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Returns the model to its constructed state: listeners are cleared, every attribute bit is
   * cleared, defaults are restored and the title holder is replaced. The title must therefore be
   * set again before addTo succeeds.
   */
  @Override
  public TodayCourseHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    icon_Int = 0;
    streak_Int = 0;
    hasFinishedLessonToday_Boolean = false;
    title_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  /**
   * Rejected because the view is created in buildView rather than inflated from a layout.
   */
  @Override
  public TodayCourseHeaderModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * This and the overrides that follow only narrow the return type, so calls keep chaining on
   * TodayCourseHeaderModel_.
   */
  @Override
  public TodayCourseHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayCourseHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayCourseHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TodayCourseHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TodayCourseHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayCourseHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayCourseHeaderModel_ id(CharSequence key1,
      long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public TodayCourseHeaderModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TodayCourseHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayCourseHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
