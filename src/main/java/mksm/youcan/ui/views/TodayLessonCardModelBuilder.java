/*
 * Declares the chained setters a caller uses to configure a TodayLessonCardModel_. These cover
 * lifecycle and visibility listeners, ids and span sizing, then the card's title, description,
 * minutes, image and click callback. Each method returns the builder, so calls can be chained.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mksm.youcan.logic.interfaces.lesson.ImageSource;

/**
 * A Builder interface for creating EpoxyModels.
 */
public interface TodayLessonCardModelBuilder {

    TodayLessonCardModelBuilder onBind(
            OnModelBoundListener<TodayLessonCardModel_, TodayLessonCard> listener);

    TodayLessonCardModelBuilder onUnbind(
            OnModelUnboundListener<TodayLessonCardModel_, TodayLessonCard> listener);

    TodayLessonCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TodayLessonCardModel_, TodayLessonCard> listener);

    TodayLessonCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TodayLessonCardModel_, TodayLessonCard> listener);

    TodayLessonCardModelBuilder id(long id);

    TodayLessonCardModelBuilder id(long id1, long id2);

    TodayLessonCardModelBuilder id(CharSequence key);

    TodayLessonCardModelBuilder id(CharSequence key, long id2);

    TodayLessonCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TodayLessonCardModelBuilder id(Number... ids);

    TodayLessonCardModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The title can be given as a string resource, a formatted resource, a plural resource chosen
     * by quantity, or literal text. desc below offers the same four forms.
     */
    TodayLessonCardModelBuilder title(int titleRes);

    TodayLessonCardModelBuilder title(int titleRes, Object... input);

    TodayLessonCardModelBuilder titleQuantityRes(int titleRes, int quantity,
            Object... input);

    TodayLessonCardModelBuilder title(CharSequence title);

    TodayLessonCardModelBuilder desc(int descRes);

    TodayLessonCardModelBuilder desc(int descRes, Object... input);

    TodayLessonCardModelBuilder descQuantityRes(int descRes, int quantity,
            Object... input);

    TodayLessonCardModelBuilder desc(CharSequence desc);

    /**
     * Takes a boxed Integer, so the parameter type permits null.
     */
    TodayLessonCardModelBuilder minutes(Integer minutes);

    TodayLessonCardModelBuilder image(ImageSource image);

    /**
     * A Kotlin callback that takes no arguments and returns Unit.
     */
    TodayLessonCardModelBuilder listener(Function0<Unit> listener);
}
