/*
 * Models one survey-answer row in an Epoxy list. It holds a SingleAnswerState and a Boolean
 * selection callback, builds a SingleSurveyAnswerView in code and copies both values onto it when
 * bound. Every setter calls onMutation before writing. A BitSet records which of the two required
 * values have been given, and addTo rejects the model if either is missing. When rebinding after a
 * previous model of the same class, only values that differ by equals are pushed to the view.
 * Optional bound, unbound and visibility listeners are called from the matching lifecycle hooks.
 */
package mksm.youcan.ui.survey;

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
import kotlin.jvm.functions.Function1;

public class SingleSurveyAnswerViewModel_ extends EpoxyModel<SingleSurveyAnswerView>
    implements GeneratedModel<SingleSurveyAnswerView>, SingleSurveyAnswerViewModelBuilder {
  private OnModelBoundListener<SingleSurveyAnswerViewModel_, SingleSurveyAnswerView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SingleSurveyAnswerViewModel_, SingleSurveyAnswerView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SingleSurveyAnswerViewModel_, SingleSurveyAnswerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SingleSurveyAnswerViewModel_, SingleSurveyAnswerView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 means answerAndSelection has been set and bit 1 means selectionListener has been set.
   * reset clears both, so a reused model must set them again before addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private SingleAnswerState answerAndSelection_SingleAnswerState;
  private Function1<? super Boolean, Unit> selectionListener_Function1;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The bits are checked in order, so a model with neither value set fails with the
    // setAnswerAndSelection message.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setAnswerAndSelection");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setSelectionListener");
    }
  }

  public SingleAnswerState answerAndSelection() {
    return answerAndSelection_SingleAnswerState;
  }

  @Override
  public SingleSurveyAnswerViewModel_ answerAndSelection(
      SingleAnswerState answerAndSelection) {
    // Null is rejected before the bit is set, so a failed call leaves the attribute unassigned and
    // addTo will still throw.
    if (answerAndSelection == null) {
      throw new IllegalArgumentException("answerAndSelection cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field is written, so if it throws, the old value stays in place.
    onMutation();
    this.answerAndSelection_SingleAnswerState = answerAndSelection;
    return this;
  }

  @Override
  public void bind(SingleSurveyAnswerView view) {
    super.bind(view);
    view.setAnswerAndSelection(answerAndSelection_SingleAnswerState);
    view.setSelectionListener(selectionListener_Function1);
  }

  @Override
  public void bind(SingleSurveyAnswerView view, EpoxyModel previousModel) {
    // A previous model of another class has no fields to compare, so the full bind is done
    // instead.
    if (!(previousModel instanceof SingleSurveyAnswerViewModel_)) {
      bind(view);
      return;
    }
    SingleSurveyAnswerViewModel_ that = (SingleSurveyAnswerViewModel_) previousModel;
    super.bind(view);
    // This is a null-safe inequality where two nulls count as equal. Example: if the old state
    // equals the new one, the setter is skipped and the view keeps what it already shows.
    if((answerAndSelection_SingleAnswerState != null ? !answerAndSelection_SingleAnswerState.equals(that.answerAndSelection_SingleAnswerState) : that.answerAndSelection_SingleAnswerState != null)) {
      view.setAnswerAndSelection(answerAndSelection_SingleAnswerState);
    }
    // The listener is compared with equals, so a new callback instance whose class does not define
    // equals counts as changed and is set again.
    if((selectionListener_Function1 != null ? !selectionListener_Function1.equals(that.selectionListener_Function1) : that.selectionListener_Function1 != null)) {
      view.setSelectionListener(selectionListener_Function1);
    }
  }

  @Override
  protected SingleSurveyAnswerView buildView(ViewGroup parent) {
    // The view is created with the parent's context, fills the parent's width and wraps its
    // height. This is why layout and getDefaultLayout throw.
    SingleSurveyAnswerView view = new SingleSurveyAnswerView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
    		ViewGroup.LayoutParams.MATCH_PARENT,
    		ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SingleSurveyAnswerView view, int position) {
    // This fails if the model's state changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SingleSurveyAnswerView view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so a listener that changes this model
      // triggers the "during the bind call" error.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the first argument, which Epoxy passes as the grid's total span count, so the row
    // takes a whole line.
    return spanCount;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this class, so chained calls can still
   * reach the setters defined here.
   */
  @Override
  public SingleSurveyAnswerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SingleSurveyAnswerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SingleSurveyAnswerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SingleSurveyAnswerViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SingleSurveyAnswerViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SingleSurveyAnswerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SingleSurveyAnswerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SingleSurveyAnswerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SingleSurveyAnswerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SingleSurveyAnswerViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SingleSurveyAnswerViewModel_ onBind(
      OnModelBoundListener<SingleSurveyAnswerViewModel_, SingleSurveyAnswerView> onModelBoundListener) {
    // The listener setters accept null, which clears the listener. They leave the BitSet untouched
    // because these listeners are optional.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SingleSurveyAnswerViewModel_ onUnbind(
      OnModelUnboundListener<SingleSurveyAnswerViewModel_, SingleSurveyAnswerView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SingleSurveyAnswerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SingleSurveyAnswerViewModel_, SingleSurveyAnswerView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SingleSurveyAnswerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SingleSurveyAnswerViewModel_, SingleSurveyAnswerView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SingleSurveyAnswerView view) {
    // The model's own listener is called before the superclass hook.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SingleSurveyAnswerView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void unbind(SingleSurveyAnswerView view) {
    // The superclass unbind runs first and the unbound listener is called after it.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public SingleSurveyAnswerViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SingleSurveyAnswerViewModel_ reset() {
    // All state owned by this class is cleared before super.reset, including the required-value
    // bits.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    answerAndSelection_SingleAnswerState = null;
    selectionListener_Function1 = null;
    super.reset();
    return this;
  }

  public Function1<? super Boolean, Unit> selectionListener() {
    return selectionListener_Function1;
  }

  @Override
  public SingleSurveyAnswerViewModel_ selectionListener(
      Function1<? super Boolean, Unit> selectionListener) {
    // Same rule as answerAndSelection: a null callback is rejected and bit 1 stays clear.
    if (selectionListener == null) {
      throw new IllegalArgumentException("selectionListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.selectionListener_Function1 = selectionListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SingleSurveyAnswerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SingleSurveyAnswerViewModel_ that = (SingleSurveyAnswerViewModel_) o;
    // The four listeners are compared only by whether each is present, so two models holding
    // different listener objects still count as equal if both have them.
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
    if (answerAndSelection_SingleAnswerState != null ? !answerAndSelection_SingleAnswerState.equals(that.answerAndSelection_SingleAnswerState) : that.answerAndSelection_SingleAnswerState != null) {
      return false;
    }
    // Unlike the listeners, the selection callback takes part through equals, so a different
    // callback instance can make two models unequal.
    if ((selectionListener_Function1 != null ? !selectionListener_Function1.equals(that.selectionListener_Function1) : that.selectionListener_Function1 != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 if present and 0 if not, which matches equals. Example: if only
    // the bound listener is set, its 1 is multiplied by 31 five more times, adding 31^5 =
    // 28,629,151.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (answerAndSelection_SingleAnswerState != null ? answerAndSelection_SingleAnswerState.hashCode() : 0);
    result = 31 * result + (selectionListener_Function1 != null ? selectionListener_Function1.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the answer state is printed; the callback and the listeners are left out.
    return "SingleSurveyAnswerViewModel_{"
        + "answerAndSelection_SingleAnswerState=" + answerAndSelection_SingleAnswerState
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0 instead of a layout id, since this class has no layout
    // resource.
    return 0;
  }
}
