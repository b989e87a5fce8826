/*
 * Declares the chained setters for a today-state list item: a streak in days and a minutes value,
 * a no-argument click callback for each, four lifecycle listeners, the id overloads and a
 * span-size override. Every method returns the builder, so a caller can configure the whole item
 * in one expression.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CourseTodayStateViewModelBuilder {

  CourseTodayStateViewModelBuilder onBind(OnModelBoundListener<CourseTodayStateViewModel_, CourseTodayStateView> listener);

  CourseTodayStateViewModelBuilder onUnbind(OnModelUnboundListener<CourseTodayStateViewModel_, CourseTodayStateView> listener);

  CourseTodayStateViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CourseTodayStateViewModel_, CourseTodayStateView> listener);

  CourseTodayStateViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CourseTodayStateViewModel_, CourseTodayStateView> listener);

  CourseTodayStateViewModelBuilder streak(int days);

  /**
   * Function0<Unit> is a Kotlin lambda with no arguments and no result.
   */
  CourseTodayStateViewModelBuilder streakClickListener(Function0<Unit> callback);

  /**
   * The parameter named clock supplies the minutes value.
   */
  CourseTodayStateViewModelBuilder minutes(int clock);

  CourseTodayStateViewModelBuilder minutesClickListener(Function0<Unit> callback);

  CourseTodayStateViewModelBuilder id(long id);

  CourseTodayStateViewModelBuilder id(long id1, long id2);

  CourseTodayStateViewModelBuilder id(CharSequence key);

  CourseTodayStateViewModelBuilder id(CharSequence key1, long id2);

  /**
   * Combines one key with any number of further keys into a single id.
   */
  CourseTodayStateViewModelBuilder id(CharSequence key1, CharSequence... key2);

  CourseTodayStateViewModelBuilder id(Number... ids);

  /**
   * Passes a callback that picks the item's span in a grid.
   */
  CourseTodayStateViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
