/*
 * Declares chained setters for a today-course header row, each returning the builder so calls can
 * follow one another. They cover the model id, span size, a title given in four ways, an icon, a
 * streak count, a finished-today flag and lifecycle listeners.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TodayCourseHeaderModelBuilder {
  /**
   * The id overloads accept a long, two longs, a string key, a key with a number or strings, or
   * several numbers.
   */
  TodayCourseHeaderModelBuilder id(long id);

  TodayCourseHeaderModelBuilder id(long id1, long id2);

  TodayCourseHeaderModelBuilder id(CharSequence key);

  TodayCourseHeaderModelBuilder id(CharSequence key, long id);

  TodayCourseHeaderModelBuilder id(CharSequence key, CharSequence... ids);

  TodayCourseHeaderModelBuilder id(Number... ids);

  TodayCourseHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * The title forms take a string resource with format arguments, a bare resource, literal text,
   * or a plural resource chosen by quantity.
   */
  TodayCourseHeaderModelBuilder title(int stringRes, java.lang.Object... formatArgs);

  TodayCourseHeaderModelBuilder title(int stringRes);

  TodayCourseHeaderModelBuilder title(CharSequence title);

  TodayCourseHeaderModelBuilder titleQuantityRes(int stringRes, int quantity, java.lang.Object... formatArgs);

  TodayCourseHeaderModelBuilder icon(int icon);

  TodayCourseHeaderModelBuilder streak(int streak);

  TodayCourseHeaderModelBuilder hasFinishedLessonToday(boolean hasFinishedLessonToday);

  /**
   * The listener types name the concrete TodayCourseHeaderModel_ and TodayCourseHeader, so
   * callbacks receive those types rather than this interface.
   */
  TodayCourseHeaderModelBuilder onBind(OnModelBoundListener<TodayCourseHeaderModel_, TodayCourseHeader> p0);

  TodayCourseHeaderModelBuilder onUnbind(OnModelUnboundListener<TodayCourseHeaderModel_, TodayCourseHeader> p0);

  TodayCourseHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TodayCourseHeaderModel_, TodayCourseHeader> p0);

  TodayCourseHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TodayCourseHeaderModel_, TodayCourseHeader> p0);
}
