/*
 * Chained setter contract for a color button Epoxy model, with every method returning the builder
 * so calls can follow one another. It covers ids, text in four forms, colors, a no-argument
 * callback, bind, unbind and visibility hooks, and span sizing.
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
 * A builder interface for creating {@link SimpleColorButtonModel_}.
 */
public interface SimpleColorButtonModelBuilder {
    SimpleColorButtonModelBuilder id(long id);

    SimpleColorButtonModelBuilder id(long id, long id2);

    SimpleColorButtonModelBuilder id(CharSequence key);

    SimpleColorButtonModelBuilder id(CharSequence key, long secondaryKey);

    SimpleColorButtonModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SimpleColorButtonModelBuilder id(Number... ids);

    /**
     * Text can come from a plain string resource, a resource with format arguments, a plurals
     * resource chosen by quantity, or a CharSequence given directly.
     */
    SimpleColorButtonModelBuilder text(int textRes);
    SimpleColorButtonModelBuilder text(int textRes,
                                       Object... formatArgs);
    SimpleColorButtonModelBuilder text(CharSequence text);
    SimpleColorButtonModelBuilder textQuantityRes(int pluralsRes, int quantity, Object... formatArgs);

    SimpleColorButtonModelBuilder color(int colorInt);

    /**
     * textColor and background take a boxed Integer, so null can be passed, unlike color's
     * primitive int.
     */
    SimpleColorButtonModelBuilder textColor(Integer colorInt);

    SimpleColorButtonModelBuilder background(Integer colorInt);

    SimpleColorButtonModelBuilder listener(Function0<Unit> listener);

    SimpleColorButtonModelBuilder onBind(OnModelBoundListener<SimpleColorButtonModel_, SimpleColorButton> listener);

    SimpleColorButtonModelBuilder onUnbind(OnModelUnboundListener<SimpleColorButtonModel_, SimpleColorButton> listener);

    SimpleColorButtonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleColorButtonModel_, SimpleColorButton> listener);

    SimpleColorButtonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SimpleColorButtonModel_, SimpleColorButton> listener);

    SimpleColorButtonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
