/*
 * Declares the chainable setters for FeedbackVariantViewModel_, each returning the builder so
 * calls can be strung together before the model is added. Besides the usual id, span and bind or
 * visibility hooks, it offers a selection color, a title given as a string resource, formatted
 * resource, plural resource or literal text, and a no-argument listener.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder interface for {@link FeedbackVariantViewModel_}
 */
public interface FeedbackVariantViewModelBuilder {

    public abstract FeedbackVariantViewModelBuilder id(long id);
    public abstract FeedbackVariantViewModelBuilder id(long id, long id2);
    public abstract FeedbackVariantViewModelBuilder id(CharSequence key);
    public abstract FeedbackVariantViewModelBuilder id(CharSequence key, long id);
    public abstract FeedbackVariantViewModelBuilder id(CharSequence key, CharSequence... keys);
    public abstract FeedbackVariantViewModelBuilder id(Number... keys);
    public abstract FeedbackVariantViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    /**
     * Takes a boxed Integer, so a null color can be passed.
     */
    public abstract FeedbackVariantViewModelBuilder selectionColor(Integer selectionColor);
    public abstract FeedbackVariantViewModelBuilder title(int titleId);
    public abstract FeedbackVariantViewModelBuilder title(int titleId, Object... formatArgs);
    public abstract FeedbackVariantViewModelBuilder title(CharSequence title);
    /**
     * The plural form is chosen by pluralCount and then filled in with formatArgs.
     */
    public abstract FeedbackVariantViewModelBuilder titleQuantityRes(int titleId, int pluralCount, Object... formatArgs);
    /**
     * A Kotlin Function0 returning Unit, so it takes no arguments; from Java the callback returns
     * Unit.INSTANCE.
     */
    public abstract FeedbackVariantViewModelBuilder listener(Function0<Unit> listener);
    public abstract FeedbackVariantViewModelBuilder onBind(OnModelBoundListener<FeedbackVariantViewModel_, FeedbackVariantView> listener);
    public abstract FeedbackVariantViewModelBuilder onUnbind(OnModelUnboundListener<FeedbackVariantViewModel_, FeedbackVariantView> listener);
    public abstract FeedbackVariantViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeedbackVariantViewModel_, FeedbackVariantView> listener);
    public abstract FeedbackVariantViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeedbackVariantViewModel_, FeedbackVariantView> listener);
}
