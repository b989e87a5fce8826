/*
 * Declares the chainable setters for a course card list model, each returning the builder so calls
 * can follow one another. They cover the model id, a title given as literal text or a plain,
 * formatted or plural resource, a tag list, progress, a background resource, lifecycle and
 * visibility listeners, and a no-argument callback.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set attributes on a CourseCardModel_.
 */
public interface CourseCardModelBuilder {

    /**
     * The id overloads give the model a stable identity that Epoxy uses to match models between
     * builds.
     */
    CourseCardModelBuilder id(long id);

    CourseCardModelBuilder id(long id1, long id2);

    CourseCardModelBuilder id(CharSequence key);

    CourseCardModelBuilder id(CharSequence key1, long id);

    CourseCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CourseCardModelBuilder id(Number... ids);

    CourseCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CourseCardModelBuilder title(CharSequence text);

    CourseCardModelBuilder title(int stringResInt);

    CourseCardModelBuilder title(int stringResInt, Object... args);

    /**
     * The quantity chooses the plural form and args fill in its placeholders.
     */
    CourseCardModelBuilder titleQuantityRes(int pluralResInt, int quantity,
                                            Object... args);

    CourseCardModelBuilder tags(List<Tag> tagsList);

    CourseCardModelBuilder progress(Progress progress);

    CourseCardModelBuilder background(int backgroundResInt);

    CourseCardModelBuilder onBind(OnModelBoundListener<CourseCardModel_, CourseCard> listener);

    CourseCardModelBuilder onUnbind(OnModelUnboundListener<CourseCardModel_, CourseCard> listener);

    CourseCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CourseCardModel_, CourseCard> listener);

    CourseCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CourseCardModel_, CourseCard> listener);

    /**
     * Takes a Kotlin function that receives no arguments and returns Unit.
     */
    CourseCardModelBuilder listener(Function0<Unit> listener);
}
