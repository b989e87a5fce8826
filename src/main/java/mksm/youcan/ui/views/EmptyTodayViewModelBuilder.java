package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder to construct {@link EmptyTodayViewModel_}.
 */
public interface EmptyTodayViewModelBuilder {
  /**
   * @param id The id to assign to the model
   */
  EmptyTodayViewModelBuilder id(long id);

  /**
   * @param id1 The first of two IDs to assign to the model
   * @param id2 The second of two IDs to assign to the model
   */
  EmptyTodayViewModelBuilder id(long id1, long id2);

  /**
   * @param key The key to use as the model's id
   */
  EmptyTodayViewModelBuilder id(CharSequence key);

  /**
   * @param id The first key to assign to the model
   * @param others Other keys to assign to the model
   */
  EmptyTodayViewModelBuilder id(CharSequence id, CharSequence... others);

  /**
   * Add a key-value pair to the id to assign to the model.
   *
   * @param key The key of the pair to use in the model's id.
   * @param value The value of the pair to use in the model's id.
   */
  EmptyTodayViewModelBuilder id(CharSequence key, long value);

  /**
   * Assign an id to the model built from the given numbers.
   *
   * @param ids An array of values that should be used to build the id.
   */
  EmptyTodayViewModelBuilder id(Number... ids);

  /**
   * <p>Name: clickListener<br />Type: kotlin.jvm.functions.Function0&lt;kotlin.Unit&gt;</p>
   */
  EmptyTodayViewModelBuilder clickListener(Function0<Unit> clickListener);

  /**
   * Callback run when the model is bound to a view. Like every method here, it returns the builder
   * so calls can be chained.
   */
  EmptyTodayViewModelBuilder onBind(
      OnModelBoundListener<EmptyTodayViewModel_, EmptyTodayView> listener);

  /**
   * Callback run when the model is unbound from its view.
   */
  EmptyTodayViewModelBuilder onUnbind(
      OnModelUnboundListener<EmptyTodayViewModel_, EmptyTodayView> listener);

  /**
   * Callback given visible height and width, both as percentages and as sizes, when they change.
   */
  EmptyTodayViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyTodayViewModel_, EmptyTodayView> listener);

  /**
   * Callback run when the model's visibility state changes.
   */
  EmptyTodayViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyTodayViewModel_, EmptyTodayView> listener);

  /**
   * Sets an override to determine which span size this model should have in a GridLayoutManager.
   */
  EmptyTodayViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
