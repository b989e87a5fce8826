package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link CoursesSellCardModel_}.
 */
public interface CoursesSellCardModelBuilder {

    /**
     * Every setter returns the builder so calls can be chained.
     */
    CoursesSellCardModelBuilder id(long id);

    CoursesSellCardModelBuilder id(long id1, long id2);

    CoursesSellCardModelBuilder id(CharSequence key);

    CoursesSellCardModelBuilder id(CharSequence key1, long key2);

    CoursesSellCardModelBuilder id(CharSequence key, CharSequence... keys);

    CoursesSellCardModelBuilder id(Number... ids);

    /**
     * Title can come from a string resource id, a resource with format arguments, or a literal
     * CharSequence.
     */
    CoursesSellCardModelBuilder title(int title);

    CoursesSellCardModelBuilder title(int title, Object... titleFormatArgs);

    CoursesSellCardModelBuilder title(CharSequence title);

    CoursesSellCardModelBuilder onClickListener(Function0<Unit> onClickListener);

    CoursesSellCardModelBuilder background(int background);

    /**
     * Integer rather than int, so a null value can be passed.
     */
    CoursesSellCardModelBuilder remainingMinutes(Integer remainingMinutes);

    /**
     * @param titleQuantityRes The resource id to use.
     * @param quantity The value that the resource plural be based off of.
     * @param titleFormatArgs Optional arguments for the resource in the case that you use the
    variable substitution in your strings.
     */
    CoursesSellCardModelBuilder titleQuantityRes(int titleQuantityRes, int quantity,
            Object... titleFormatArgs);

    /**
     * These lifecycle and visibility hooks are typed to the concrete model and view, so a callback
     * receives both without casting.
     */
    CoursesSellCardModelBuilder onBind(OnModelBoundListener<CoursesSellCardModel_, CoursesSellCard> onModelBoundListener);

    CoursesSellCardModelBuilder onUnbind(OnModelUnboundListener<CoursesSellCardModel_, CoursesSellCard> onModelUnboundListener);

    CoursesSellCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CoursesSellCardModel_, CoursesSellCard> onModelVisibilityStateChangedListener);

    CoursesSellCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CoursesSellCardModel_, CoursesSellCard> onModelVisibilityChangedListener);

    CoursesSellCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
