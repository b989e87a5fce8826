/*
 * Declares the chained setters of the ColorCardView Epoxy model; each returns the builder so calls
 * can be chained. They cover ids, lifecycle listeners, a gradient given as two Integers, a radius,
 * a title and a description, a span override and two buttons.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Pair;

import mksm.youcan.ui.base.AppContext;
import mksm.youcan.ui.util.ButtonInfo;

/**
 * Builder methods of the generated ColorCardView epoxy model.
 */
public interface ColorCardViewModelBuilder {
    ColorCardViewModelBuilder id(long id);

    ColorCardViewModelBuilder id(long id, long id2);

    ColorCardViewModelBuilder id(CharSequence key);

    ColorCardViewModelBuilder id(CharSequence key, long id);

    ColorCardViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ColorCardViewModelBuilder id(Number... ids);

    /**
     * Listener setters take callbacks typed to ColorCardViewModel_ and ColorCardView, so they
     * receive the concrete model and view.
     */
    ColorCardViewModelBuilder onBind(OnModelBoundListener<ColorCardViewModel_, ColorCardView> onModelBoundListener);

    ColorCardViewModelBuilder onUnbind(OnModelUnboundListener<ColorCardViewModel_, ColorCardView> onModelUnboundListener);

    ColorCardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ColorCardViewModel_, ColorCardView> onModelVisibilityStateChangedListener);

    ColorCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ColorCardViewModel_, ColorCardView> onModelVisibilityChangedListener);

    ColorCardViewModelBuilder gradient(Pair<Integer, Integer> gradient);

    ColorCardViewModelBuilder radius(Integer radius);

    /**
     * Four overloads: literal text, a plural resource id with quantity and format args, or a
     * string resource id with or without args.
     */
    ColorCardViewModelBuilder title(CharSequence title);

    ColorCardViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... args);

    ColorCardViewModelBuilder title(int stringRes, Object... args);

    ColorCardViewModelBuilder title(int stringRes);

    /**
     * Same four forms as title, for the description text.
     */
    ColorCardViewModelBuilder desc(CharSequence desc);

    ColorCardViewModelBuilder descQuantityRes(int pluralRes, int quantity, Object... args);

    ColorCardViewModelBuilder desc(int stringRes, Object... args);

    ColorCardViewModelBuilder desc(int stringRes);

    ColorCardViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Each button is a ButtonInfo paired with an AppContext; the second button takes the same kind
     * of pair.
     */
    ColorCardViewModelBuilder firstButton(Pair<ButtonInfo, AppContext> info);

    ColorCardViewModelBuilder secondButton(Pair<ButtonInfo, AppContext> info);
}
