/*
 * Declares the chained setters a caller uses to fill a LessonCardModel_: identity through the id
 * overloads, description and title text, an image resource id, a Function0 listener, bind, unbind
 * and visibility listeners, and a span-size override. Each method returns the builder so calls can
 * be chained.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LessonCardModelBuilder {
  LessonCardModelBuilder id(long id);

  LessonCardModelBuilder id(long id1, long id2);

  LessonCardModelBuilder id(CharSequence key);

  LessonCardModelBuilder id(CharSequence key1, long id2);

  LessonCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LessonCardModelBuilder id(Number... ids);

  /**
   * desc and title each come in four forms: a string resource, a formatted string resource, plain
   * text, and a plural resource with a quantity.
   */
  LessonCardModelBuilder desc(int descRes);

  LessonCardModelBuilder desc(int descRes, Object... descFormatArgs);

  LessonCardModelBuilder desc(CharSequence desc);

  LessonCardModelBuilder descQuantityRes(int descPluralRes, int quantity,
      Object... descFormatArgs);

  LessonCardModelBuilder image(int imageRes);

  /**
   * The listener takes no arguments and returns Unit.
   */
  LessonCardModelBuilder listener(Function0<Unit> listener);

  LessonCardModelBuilder title(int titleRes);

  LessonCardModelBuilder title(int titleRes, Object... titleFormatArgs);

  LessonCardModelBuilder title(CharSequence title);

  LessonCardModelBuilder titleQuantityRes(int titlePluralRes, int quantity,
      Object... titleFormatArgs);

  LessonCardModelBuilder onBind(
      OnModelBoundListener<LessonCardModel_, LessonCard> listener);

  LessonCardModelBuilder onUnbind(
      OnModelUnboundListener<LessonCardModel_, LessonCard> listener);

  LessonCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LessonCardModel_, LessonCard> listener);

  LessonCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LessonCardModel_, LessonCard> listener);

  LessonCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
