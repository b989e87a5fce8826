/*
 * Declares the chained setup calls for a silence-meditations list row. These cover identity
 * through the id overloads, span size, bind, unbind and visibility callbacks typed to
 * SilenceMeditationsViewModel_ and SilenceMeditationsView, and a click callback with no arguments.
 * Every call returns the builder so calls can chain, and the interface holds no state of its own.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SilenceMeditationsViewModelBuilder {
    SilenceMeditationsViewModelBuilder id(long id);
    SilenceMeditationsViewModelBuilder id(long id1, long id2);
    SilenceMeditationsViewModelBuilder id(CharSequence key);
    SilenceMeditationsViewModelBuilder id(CharSequence key, long id);
    SilenceMeditationsViewModelBuilder id(CharSequence key, CharSequence... otherKeys);
    SilenceMeditationsViewModelBuilder id(Number... ids);
    SilenceMeditationsViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    SilenceMeditationsViewModelBuilder onBind(OnModelBoundListener<SilenceMeditationsViewModel_, SilenceMeditationsView> onModelBoundListener);
    SilenceMeditationsViewModelBuilder onUnbind(OnModelUnboundListener<SilenceMeditationsViewModel_, SilenceMeditationsView> onModelUnboundListener);
    SilenceMeditationsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SilenceMeditationsViewModel_, SilenceMeditationsView> onModelVisibilityStateChangedListener);
    SilenceMeditationsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SilenceMeditationsViewModel_, SilenceMeditationsView> onModelVisibilityChangedListener);
    /**
     * Takes a Kotlin Function0 returning Unit, so a Kotlin lambda with no arguments can be passed
     * directly.
     */
    SilenceMeditationsViewModelBuilder listener(Function0<Unit> listener);
}
