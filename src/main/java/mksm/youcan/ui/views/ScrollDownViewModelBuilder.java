/*
 * Declares the chainable setters for a ScrollDownView item: ids, span size, and lifecycle and
 * visibility listeners. It has no view attributes, so no setter is marked required, and each call
 * returns the builder.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ScrollDownViewModelBuilder {
    ScrollDownViewModelBuilder id(CharSequence key);

    /**
     * Combines the first key with the remaining keys into a single id.
     */
    ScrollDownViewModelBuilder id(CharSequence key, CharSequence... keys);

    ScrollDownViewModelBuilder id(CharSequence key, long identifier);

    ScrollDownViewModelBuilder id(long id1, long id2);

    ScrollDownViewModelBuilder id(Number... ids);

    ScrollDownViewModelBuilder id(long id);

    ScrollDownViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback builderCallback);

    /**
     * The listener types name ScrollDownViewModel_ and ScrollDownView, so callbacks get the
     * concrete model and view.
     */
    ScrollDownViewModelBuilder onBind(
            OnModelBoundListener<ScrollDownViewModel_, ScrollDownView> onModelBoundListener);

    ScrollDownViewModelBuilder onUnbind(
            OnModelUnboundListener<ScrollDownViewModel_, ScrollDownView> onModelUnboundListener);

    ScrollDownViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ScrollDownViewModel_, ScrollDownView> onModelVisibilityStateChangedListener);

    ScrollDownViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ScrollDownViewModel_, ScrollDownView> onModelVisibilityChangedListener);
}
