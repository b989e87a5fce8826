/*
 * Declares the chained setters callers use to configure a LinkViewModel_ for an Epoxy list: ids,
 * bind, unbind and visibility listeners, span size, the title and a no-argument callback. Each
 * setter returns the builder, so calls can be chained in one expression.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LinkViewModelBuilder {

    LinkViewModelBuilder id(long id);

    LinkViewModelBuilder id(long id, long id1);

    LinkViewModelBuilder id(CharSequence key);

    LinkViewModelBuilder id(CharSequence key, long id);

    LinkViewModelBuilder id(CharSequence key, CharSequence... others);

    LinkViewModelBuilder id(Number... ids);

    LinkViewModelBuilder onBind(OnModelBoundListener<LinkViewModel_, LinkView> listener);

    LinkViewModelBuilder onUnbind(OnModelUnboundListener<LinkViewModel_, LinkView> listener);

    LinkViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LinkViewModel_, LinkView> listener);

    LinkViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LinkViewModel_, LinkView> listener);

    LinkViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The title can come from a string resource, a resource with format arguments, literal text,
     * or a plural resource picked by quantity.
     */
    LinkViewModelBuilder title(int stringRes);

    LinkViewModelBuilder title(int stringRes, Object... args1);

    LinkViewModelBuilder title(CharSequence title1);

    LinkViewModelBuilder titleQuantityRes(int stringRes, int quantity, Object... args1);

    /**
     * Takes a Kotlin function with no arguments that returns Unit, so a Kotlin lambda can be
     * passed directly.
     */
    LinkViewModelBuilder listener(Function0<Unit> listener1);
}
