/*
 * Declares the chainable setters for building a list model of an AnnounceCard: id overloads, span
 * override, a title from plain text or resources, a tag list, a button callback that receives a
 * CharSequence, and four lifecycle and visibility listeners typed to AnnounceCardModel_ and
 * AnnounceCard. Each setter returns the builder, so calls can be chained.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
public interface AnnounceCardModelBuilder {

    AnnounceCardModelBuilder id(long id);

    AnnounceCardModelBuilder id(long id1, long id2);

    AnnounceCardModelBuilder id(CharSequence key);

    AnnounceCardModelBuilder id(CharSequence key1, long id);

    AnnounceCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AnnounceCardModelBuilder id(Number... ids);

    AnnounceCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The title overloads accept a string resource, a formatted resource, plain text or a plural
     * resource chosen by quantity.
     */
    AnnounceCardModelBuilder title(int titleRes);

    AnnounceCardModelBuilder title(int titleRes, Object... formatArgs);

    AnnounceCardModelBuilder title(CharSequence title);

    AnnounceCardModelBuilder titleQuantityRes(int pluralRes, int quantity,
                                              Object... formatArgs);

    AnnounceCardModelBuilder tags(List<Tag> tags);

    AnnounceCardModelBuilder buttonListener(Function1<? super CharSequence, Unit> buttonListener);

    AnnounceCardModelBuilder onBind(OnModelBoundListener<AnnounceCardModel_, AnnounceCard> listener);

    AnnounceCardModelBuilder onUnbind(OnModelUnboundListener<AnnounceCardModel_, AnnounceCard> listener);

    AnnounceCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AnnounceCardModel_, AnnounceCard> listener);

    AnnounceCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AnnounceCardModel_, AnnounceCard> listener);

}
