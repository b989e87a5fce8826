/*
 * Declares the chainable builder calls for a LessonItemView list row. Each returns the builder, so
 * the calls can be strung together. The calls cover ids, a lesson state paired with an integer, a
 * click callback, title and number text, bound, unbound and visibility callbacks, and a span size
 * override.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LessonItemViewModelBuilder {
  LessonItemViewModelBuilder id(long id);

  LessonItemViewModelBuilder id(long id1, long id2);

  LessonItemViewModelBuilder id(@org.jetbrains.annotations.Nullable java.lang.CharSequence p0);

  LessonItemViewModelBuilder id(@org.jetbrains.annotations.Nullable java.lang.CharSequence p0,
      long p11);

  LessonItemViewModelBuilder id(@org.jetbrains.annotations.Nullable java.lang.CharSequence p0,
      @org.jetbrains.annotations.Nullable java.lang.CharSequence... p12);

  LessonItemViewModelBuilder id(@org.jetbrains.annotations.Nullable java.lang.Number... p0);

  /**
   * Takes the LessonState and its Integer together as one Kotlin Pair, so both are set in a single
   * call.
   */
  LessonItemViewModelBuilder state(kotlin.Pair<? extends mksm.youcan.ui.views.LessonState, java.lang.Integer> p0);

  LessonItemViewModelBuilder listener(kotlin.jvm.functions.Function0<kotlin.Unit> p0);

  LessonItemViewModelBuilder onBind(OnModelBoundListener<LessonItemViewModel_, LessonItemView> listener);

  LessonItemViewModelBuilder onUnbind(OnModelUnboundListener<LessonItemViewModel_, LessonItemView> listener);

  LessonItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LessonItemViewModel_, LessonItemView> listener);

  LessonItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LessonItemViewModel_, LessonItemView> listener);

  /**
   * Title and number each take text in four forms: a literal sequence, a resource id, a resource
   * id with format args, or a plural resource with a quantity.
   */
  LessonItemViewModelBuilder title(@org.jetbrains.annotations.Nullable java.lang.CharSequence p0);

  LessonItemViewModelBuilder title(int resId);

  LessonItemViewModelBuilder title(int resId, Object... p1);

  /**
   * The quantity argument p1 picks the plural form from pluralRes before the format args p2 are
   * applied.
   */
  LessonItemViewModelBuilder titleQuantityRes(int pluralRes, int p1, Object... p2);

  LessonItemViewModelBuilder number(@org.jetbrains.annotations.Nullable java.lang.CharSequence p0);

  LessonItemViewModelBuilder number(int resId);

  LessonItemViewModelBuilder number(int resId, Object... p1);

  LessonItemViewModelBuilder numberQuantityRes(int pluralRes, int p1, Object... p2);

  /**
   * Passing a callback lets the span size depend on position instead of using a fixed value.
   */
  LessonItemViewModelBuilder spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback p0);
}
