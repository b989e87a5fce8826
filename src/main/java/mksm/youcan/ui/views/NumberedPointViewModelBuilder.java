/*
 * Declares the chained setters for a numbered-point list item: identity, display values and
 * lifecycle listeners, each returning the builder so calls can be strung together.
 * NumberedPointViewModel_ implements it, records each value and pushes the values onto a
 * NumberedPointView when bound. That class refuses to be added to a controller until textSize and
 * a text value have both been set.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Pair;

import mksm.youcan.ui.util.Typeface;

public interface NumberedPointViewModelBuilder {

    NumberedPointViewModelBuilder id(long id);

    NumberedPointViewModelBuilder id(long id1, long id2);

    NumberedPointViewModelBuilder id(CharSequence key);

    NumberedPointViewModelBuilder id(CharSequence key, long id);

    NumberedPointViewModelBuilder id(CharSequence key, CharSequence... otherKeyValue);

    NumberedPointViewModelBuilder id(Number... ids);

    NumberedPointViewModelBuilder number(int number);

    NumberedPointViewModelBuilder onBind(
            OnModelBoundListener<NumberedPointViewModel_, NumberedPointView> listener);

    NumberedPointViewModelBuilder onUnbind(
            OnModelUnboundListener<NumberedPointViewModel_, NumberedPointView> listener);

    NumberedPointViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<NumberedPointViewModel_, NumberedPointView> listener);

    NumberedPointViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NumberedPointViewModel_, NumberedPointView> listener);

    NumberedPointViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The three text overloads and textQuantityRes all set one shared text value, so the last call
     * wins; resource ids are turned into strings only at bind time, using the view's context.
     */
    NumberedPointViewModelBuilder text(int stringRes);

    NumberedPointViewModelBuilder text(int stringRes, Object... formatArgs);

    NumberedPointViewModelBuilder text(CharSequence text);

    NumberedPointViewModelBuilder textColor(int textColor);

    NumberedPointViewModelBuilder textQuantityRes(int quantityRes, int quantity, Object... formatArgs);

    /**
     * Takes a Pair of two Integers as a single value; NumberedPointViewModel_ throws on a null
     * pair.
     */
    NumberedPointViewModelBuilder textSize(Pair<Integer, Integer> textSize);

    NumberedPointViewModelBuilder typeface(Pair<? extends Typeface, Integer> typeface);
}
