/*
 * Describes one full-width list row, shown as a LessonItemView, for an Epoxy RecyclerView
 * controller. Chained setters record the row's title, number, state pair and click callback, and
 * mark each one in a bit set so that addTo can reject a row missing a required attribute. When
 * Epoxy binds the row, the values are pushed into the view: all of them on a fresh bind, or only
 * those that differ from the previous model when a view is reused. Equality and hashing cover the
 * same values, which lets Epoxy's diffing tell which rows changed. reset clears everything so the
 * instance can be filled again.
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

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LessonItemViewModel_ extends EpoxyModel<LessonItemView>
    implements GeneratedModel<LessonItemView>, LessonItemViewModelBuilder {
  private OnModelBoundListener<LessonItemViewModel_, LessonItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LessonItemViewModel_, LessonItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LessonItemViewModel_, LessonItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LessonItemViewModel_, LessonItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is state, bit 1 is listener, bit 2 is title and bit 3 is number; a bit is set as soon as
   * the matching setter runs.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private Pair<? extends LessonState, Integer> statePair;

  /**
   * Optional click callback; it starts as null and addTo does not require it.
   */
  private Function0<Unit> listener;

  /**
   * The title text is held as StringAttributeData so it can be a literal, a string resource or a
   * plural resource, resolved against a Context only at bind time.
   */
  private StringAttributeData title;

  private StringAttributeData number;

  public LessonItemViewModel_() {
    this.listener = (Function0<Unit>)null;
    this.title = new StringAttributeData();
    this.number = new StringAttributeData();
  }

  /**
   * The checks run after the model has been handed to the controller, and in the order title,
   * state, number, so the exception names the first of those that was never set.
   */
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for state");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setNumber");
    }
  }

  /**
   * A full bind that pushes every attribute; the text attributes are resolved with the view's own
   * Context, so resource-based values follow its configuration.
   */
  public void bind(LessonItemView object) {
    super.bind(object);
    object.setListener(listener);
    object.setTitle(title.toString(object.getContext()));
    object.state(statePair);
    object.setNumber(number.toString(object.getContext()));
  }

  /**
   * Partial rebind: when the view last showed a model of this same class, only attributes that
   * differ from that model are set again. For example, if only the number changed, only setNumber
   * runs. Any other kind of previous model falls back to the full bind.
   */
  public void bind(LessonItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof LessonItemViewModel_)) {
      bind(object);
      return;
    }
    LessonItemViewModel_ that = (LessonItemViewModel_) previousModel;
    super.bind(object);
    if ((listener != null ? !listener.equals(that.listener) : that.listener != null)) {
      object.setListener(listener);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
    if ((statePair != null ? !statePair.equals(that.statePair) : that.statePair != null)) {
      object.state(statePair);
    }
    if ((number != null ? !number.equals(that.number) : that.number != null)) {
      object.setNumber(number.toString(object.getContext()));
    }
  }

  /**
   * The view is built in code rather than inflated. It spans the parent's width and wraps its
   * content height.
   */
  protected LessonItemView buildView(ViewGroup parent) {
    LessonItemView v = new LessonItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LessonItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LessonItemViewModel_ that = (LessonItemViewModel_) o;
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
    if ((statePair != null ? !statePair.equals(that.statePair) : that.statePair != null)) {
      return false;
    }
    if ((listener != null ? !listener.equals(that.listener) : that.listener != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((number != null ? !number.equals(that.number) : that.number != null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public Function0<Unit> listener() {
    return listener;
  }

  public LessonItemViewModel_ listener(Function0<Unit> listener) {
    assignedAttributes.set(1);
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Resolves the stored title into text with the given Context, for example by formatting a string
   * resource with its arguments.
   */
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  /**
   * Marks the title as set before the null check, so a null argument raises
   * IllegalArgumentException from this setter.
   */
  public LessonItemViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes.set(2);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  /**
   * Stores a plural resource with its quantity and format arguments; the text is not resolved
   * until bind or getTitle.
   */
  public LessonItemViewModel_ titleQuantityRes(int pluralRes, int quantity, Object... args) {
    onMutation();
    assignedAttributes.set(2);
    this.title.setValue(pluralRes, quantity, args);
    return this;
  }

  public LessonItemViewModel_ title(int stringRes, Object... args) {
    onMutation();
    assignedAttributes.set(2);
    this.title.setValue(stringRes, args);
    return this;
  }

  public LessonItemViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    this.title.setValue(stringRes);
    return this;
  }

  public Pair<? extends LessonState, Integer> state() {
    return statePair;
  }

  /**
   * Unlike title and number, the null check comes before the bit is set, so a rejected null leaves
   * state unassigned.
   */
  public LessonItemViewModel_ state(Pair<? extends LessonState, Integer> statePair) {
    if (statePair == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.statePair = statePair;
    return this;
  }

  public CharSequence getNumber(Context context) {
    return number.toString(context);
  }

  public LessonItemViewModel_ number(CharSequence number) {
    onMutation();
    assignedAttributes.set(3);
    if (number == null) {
      throw new IllegalArgumentException("number cannot be null");
    }
    this.number.setValue(number);
    return this;
  }

  public LessonItemViewModel_ numberQuantityRes(int pluralRes, int quantity, Object... args) {
    onMutation();
    assignedAttributes.set(3);
    this.number.setValue(pluralRes, quantity, args);
    return this;
  }

  public LessonItemViewModel_ number(int stringRes, Object... args) {
    onMutation();
    assignedAttributes.set(3);
    this.number.setValue(stringRes, args);
    return this;
  }

  public LessonItemViewModel_ number(int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    this.number.setValue(stringRes);
    return this;
  }

  @Override
  public int hashCode() {
    // Folds the same values that equals compares into one hash with the usual multiplier of 31.
    // Each listener adds only 1 or 0, which keeps the hash consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (statePair != null ? statePair.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (number != null ? number.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only state, title and number are listed, followed by the base model's own text.
    return "LessonItemViewModel_{"
        + "state_Pair=" + statePair
        + ", "
        + "title_StringAttributeData=" + title
        + ", "
        + "number_StringAttributeData=" + number
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(LessonItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Each callback setter calls onMutation before storing, so changing a callback after the model
   * has been added is caught like any other attribute change.
   */
  public LessonItemViewModel_ onBind(
      OnModelBoundListener<LessonItemViewModel_, LessonItemView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  public LessonItemViewModel_ onUnbind(
      OnModelUnboundListener<LessonItemViewModel_, LessonItemView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  public LessonItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LessonItemViewModel_, LessonItemView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  public LessonItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LessonItemViewModel_, LessonItemView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LessonItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LessonItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LessonItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    statePair = null;
    listener = (Function0<Unit>)null;
    this.title = new StringAttributeData();
    this.number = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final LessonItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final LessonItemView object,
      final int position) {
    // Raises the given message if a setter changed the model after addTo recorded its state and
    // before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  // Super Builder Methods
  @Override
  public LessonItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LessonItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LessonItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LessonItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LessonItemViewModel_ id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public LessonItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LessonItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LessonItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LessonItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LessonItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LessonItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}
