package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent setup for a quote model. Each call returns the builder so that calls can be chained.
 */
public interface QuoteViewModelBuilder {
    /**
     * @param id The view id for this model
     */
    QuoteViewModelBuilder id(long id);

    /**
     * @param id1 The view id for this model
     */
    QuoteViewModelBuilder id(long id1, long id2);

    /**
     * @param key The view id for this model
     */
    QuoteViewModelBuilder id(CharSequence key);

    /**
     * @param key1 The view id for this model
     */
    QuoteViewModelBuilder id(CharSequence key1, long id2);

    /**
     * @param key1 The view id for this model
     */
    QuoteViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    /**
     * @param ids The view ids for this model.
     */
    QuoteViewModelBuilder id(Number... ids);

    /**
     * Text to display
     *
     */
    QuoteViewModelBuilder text(int textStringRes);

    /**
     * Text to display
     *
     */
    QuoteViewModelBuilder text(int textStringRes, Object... formatArgs);

    /**
     * Text to display
     *
     */
    QuoteViewModelBuilder text(CharSequence text);

    /**
     * Text to display
     */
    QuoteViewModelBuilder textQuantityRes(int textPluralRes, int quantity,
            Object... formatArgs);

    /**
     * These callbacks receive the concrete model and view types, so no casts are needed.
     */
    QuoteViewModelBuilder onBind(OnModelBoundListener<QuoteViewModel_, QuoteView> listener);

    QuoteViewModelBuilder onUnbind(OnModelUnboundListener<QuoteViewModel_, QuoteView> listener);

    QuoteViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<QuoteViewModel_, QuoteView> listener);

    QuoteViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<QuoteViewModel_, QuoteView> listener);

    /**
     * Null is accepted here and leaves the span size without an override.
     */
    QuoteViewModelBuilder spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
