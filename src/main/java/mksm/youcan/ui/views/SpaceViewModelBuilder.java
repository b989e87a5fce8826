/*
 * Declares the chained setters a caller uses to configure a spacer row model: a height in dp,
 * several id forms, optional bind, unbind and visibility listeners typed to SpaceViewModel_ and
 * SpaceView, and a span-size override. Each setter returns the builder so calls can be chained.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SpaceViewModelBuilder {

    SpaceViewModelBuilder id(long id);

    /**
     * The only attribute specific to the spacer view; the other setters are common model options.
     */
    SpaceViewModelBuilder heightInDp(int heightInDp);

    SpaceViewModelBuilder id(CharSequence key);

    SpaceViewModelBuilder id(long id1, long id2);

    SpaceViewModelBuilder id(CharSequence key1, long id2);

    SpaceViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SpaceViewModelBuilder id(Number... ids);

    SpaceViewModelBuilder onBind(OnModelBoundListener<SpaceViewModel_, SpaceView> listener);

    SpaceViewModelBuilder onUnbind(OnModelUnboundListener<SpaceViewModel_, SpaceView> listener);

    SpaceViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceViewModel_, SpaceView> listener);

    SpaceViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceViewModel_, SpaceView> listener);

    SpaceViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
