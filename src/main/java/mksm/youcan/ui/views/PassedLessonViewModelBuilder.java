/*
 * Declares the chained setters for a passed-lesson list item: identity through the id overloads,
 * its background, icon, light-background flag, minutes, text and text color, plus bind, unbind and
 * visibility listeners and a span-size override. Every setter returns the builder, so a whole item
 * can be described in one chained expression.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PassedLessonViewModelBuilder {

    PassedLessonViewModelBuilder id(long id);

    PassedLessonViewModelBuilder id(long id1, long id2);

    PassedLessonViewModelBuilder id(CharSequence key);

    PassedLessonViewModelBuilder id(CharSequence key, long id);

    PassedLessonViewModelBuilder id(CharSequence key, CharSequence... otherKeyValue);

    PassedLessonViewModelBuilder id(Number... ids);

    PassedLessonViewModelBuilder background(int background);

    PassedLessonViewModelBuilder icon(int res);

    /**
     * lightBackground and minutes take boxed types, so at the type level null is an accepted
     * argument.
     */
    PassedLessonViewModelBuilder lightBackground(Boolean lightBackground);

    PassedLessonViewModelBuilder minutes(Integer minutes);

    PassedLessonViewModelBuilder onBind(
            OnModelBoundListener<PassedLessonViewModel_, PassedLessonView> listener);

    PassedLessonViewModelBuilder onUnbind(
            OnModelUnboundListener<PassedLessonViewModel_, PassedLessonView> listener);

    PassedLessonViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PassedLessonViewModel_, PassedLessonView> listener);

    PassedLessonViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PassedLessonViewModel_, PassedLessonView> listener);

    PassedLessonViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * text comes in three forms, a string resource, a formatted resource or a literal, and
     * textQuantityRes adds a plural resource picked by quantity.
     */
    PassedLessonViewModelBuilder text(int stringRes);

    PassedLessonViewModelBuilder text(int stringRes, Object... formatArgs);

    PassedLessonViewModelBuilder text(CharSequence text);

    /**
     * Takes an Integer parameter named colorRes, where the numbered-point builder's textColor
     * takes an int.
     */
    PassedLessonViewModelBuilder textColor(Integer colorRes);

    PassedLessonViewModelBuilder textQuantityRes(int quantityRes, int quantity, Object... formatArgs);
}
