package mksm.youcan.ui.views;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.ranges.IntRange;

import mksm.youcan.logic.interfaces.course.CourseLevel;

/**
 * A builder interface to simplify building EpoxyModels.
 */
public interface NotStartedCourseHeaderModelBuilder {
  /**
   * Every method returns the builder so calls can be chained. The id overloads cover the usual
   * ways an Epoxy model id is formed: numbers, one or more keys, or a key with a number.
   */
  NotStartedCourseHeaderModelBuilder id(long id);
  NotStartedCourseHeaderModelBuilder id(long id1, long id2);
  NotStartedCourseHeaderModelBuilder id(@Nullable CharSequence key);
  NotStartedCourseHeaderModelBuilder id(@Nullable CharSequence key1, long id1);
  NotStartedCourseHeaderModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);
  NotStartedCourseHeaderModelBuilder id(@Nullable Number... ids);

  /**
   * The boxed Integer lets null be passed as well as a drawable resource id.
   */
  NotStartedCourseHeaderModelBuilder image(@DrawableRes
      @Nullable
      Integer image);

  /**
   * The title to be displayed on the header
   *
   */
  NotStartedCourseHeaderModelBuilder title(@StringRes int title);

  /**
   * The title to be displayed on the header
   *
   */
  NotStartedCourseHeaderModelBuilder title(@StringRes int title,
      @Nullable Object... titleFormatArgs);

  /**
   * The title to be displayed on the header
   *
   */
  NotStartedCourseHeaderModelBuilder title(CharSequence title);

  /**
   * The title to be displayed on the header
   *
   */
  NotStartedCourseHeaderModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      @Nullable Object... titleFormatArgs);

  /**
   * The description shown on the header of the course.
   *
   */
  NotStartedCourseHeaderModelBuilder desc(@StringRes int desc);

  /**
   * The description shown on the header of the course.
   *
   */
  NotStartedCourseHeaderModelBuilder desc(@StringRes int desc,
      @Nullable Object... descFormatArgs);

  /**
   * The description shown on the header of the course.
   *
   */
  NotStartedCourseHeaderModelBuilder desc(CharSequence desc);

  /**
   * The description shown on the header of the course.
   *
   */
  NotStartedCourseHeaderModelBuilder descQuantityRes(@PluralsRes int pluralRes, int quantity,
      @Nullable Object... descFormatArgs);

  NotStartedCourseHeaderModelBuilder level(CourseLevel level);

  NotStartedCourseHeaderModelBuilder daysCount(int daysCount);

  /**
   * This takes a Kotlin IntRange, whose bounds are both inclusive, for the time count values.
   */
  NotStartedCourseHeaderModelBuilder timeCountValues(IntRange range);

  /**
   * The sign text has the same four forms as title and desc: a string resource, one with format
   * arguments, a CharSequence, or a plurals resource chosen by quantity.
   */
  NotStartedCourseHeaderModelBuilder timeCountSign(@StringRes int sign);

  NotStartedCourseHeaderModelBuilder timeCountSign(@StringRes int sign,
      @Nullable Object... daysCountSignFormatArgs);

  NotStartedCourseHeaderModelBuilder timeCountSign(CharSequence sign);

  /**
   * The quantity picks the plural form, and the format arguments fill in the chosen string.
   */
  NotStartedCourseHeaderModelBuilder timeCountSignQuantityRes(@PluralsRes int pluralRes,
      int quantity, @Nullable Object... daysCountSignFormatArgs);

  NotStartedCourseHeaderModelBuilder withWhiteBorder(boolean withWhiteBorder);

  /**
   * The listener types are tied to NotStartedCourseHeaderModel_ and NotStartedCourseHeader, so
   * callbacks receive those types without casts.
   */
  NotStartedCourseHeaderModelBuilder onBind(
      OnModelBoundListener<NotStartedCourseHeaderModel_, NotStartedCourseHeader> listener);

  NotStartedCourseHeaderModelBuilder onUnbind(
      OnModelUnboundListener<NotStartedCourseHeaderModel_, NotStartedCourseHeader> listener);

  NotStartedCourseHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotStartedCourseHeaderModel_, NotStartedCourseHeader> listener);

  NotStartedCourseHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NotStartedCourseHeaderModel_, NotStartedCourseHeader> listener);

  /**
   * A null callback is allowed here.
   */
  NotStartedCourseHeaderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
