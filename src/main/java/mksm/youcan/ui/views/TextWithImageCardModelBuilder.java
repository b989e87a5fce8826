package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import mksm.youcan.logic.interfaces.lesson.ImageSource;

/**
 * A builder interface to generate {@link mksm.youcan.ui.views.TextWithImageCardModel_} instances.
 */
public interface TextWithImageCardModelBuilder {
    /**
     * Builds the id from one or more keys together.
     */
    TextWithImageCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * @param id Model id
     */
    TextWithImageCardModelBuilder id(long id);

    /**
     * Builds one model id from two longs.
     */
    TextWithImageCardModelBuilder id(long id1, long id2);

    /**
     * Builds the id from a key and a long.
     */
    TextWithImageCardModelBuilder id(CharSequence id, long id2);

    /**
     * Builds one id from any number of numbers.
     */
    TextWithImageCardModelBuilder id(Number... ids);

    /**
     * Each method returns the builder, so calls can be chained.
     */
    TextWithImageCardModelBuilder onBind(
            OnModelBoundListener<TextWithImageCardModel_, TextWithImageCard> listener
    );

    TextWithImageCardModelBuilder onUnbind(
            OnModelUnboundListener<TextWithImageCardModel_, TextWithImageCard> listener
    );

    /**
     * @param listener A callback to be triggered when the {@link android.view.View} for this model
     *                 is attached to a window. If a model's view is being reused this will be called when a
     *                 new view is attached to a new window.
     *                 <p>
     *                 NOTE: It is possible for views with a different model bound in the same position
     *                 to get attached before views of this model type are recycled. Therefore you
     *                 should not rely on this method if you only need to listen to changes with data
     *                 bound to a model instance, and should instead use {@link
     *                 #onBind(OnModelBoundListener)}.
     *
     */
    TextWithImageCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TextWithImageCardModel_, TextWithImageCard> listener
    );

    /**
     * @param listener A callback to be triggered when the {@link android.view.View} for this model
     *                 changes in its visibilty. If a model's view is being reused this will be called when a
     *                 new view is attached to a new window.
     *                 <p>
     *                 NOTE: It is possible for views with a different model bound in the same position
     *                 to get attached before views of this model type are recycled. Therefore you
     *                 should not rely on this method if you only need to listen to changes with data
     *                 bound to a model instance, and should instead use {@link
     *                 #onBind(OnModelBoundListener)}.
     *
     */
    TextWithImageCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TextWithImageCardModel_, TextWithImageCard> listener
    );

    /**
     * @param spanSizeOverride A callback that return the span size for grid layout based on the span count.
     */
    TextWithImageCardModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes a string resource id. The id is stored, not the resolved string.
     */
    TextWithImageCardModelBuilder text(int textRes);

    /**
     * Takes a string resource and arguments for filling in its format placeholders.
     */
    TextWithImageCardModelBuilder text(int textRes, Object... formatArgs);

    TextWithImageCardModelBuilder text(CharSequence text);

    /**
     * Takes a plural resource. The form for quantity is chosen, then formatArgs are applied.
     */
    TextWithImageCardModelBuilder textQuantityRes(int pluralRes, int quantity,
                                                  Object... formatArgs);

    /**
     * Sets where the card's image comes from.
     */
    TextWithImageCardModelBuilder image(ImageSource image);
}
