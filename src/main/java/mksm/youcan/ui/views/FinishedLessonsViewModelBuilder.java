/*
 * Declares the chainable configuration calls for a model showing a FinishedLessonsView: a list of
 * FinishedStep events, the id overloads, four lifecycle and visibility listener hooks and a
 * span-size override, each returning the builder so calls can be chained.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import mksm.youcan.logic.today.FinishedStep;

public interface FinishedLessonsViewModelBuilder {

    /**
     * Supplies the finished steps the model carries; the other methods only identify, observe or
     * size the model.
     */
    FinishedLessonsViewModelBuilder events(List<FinishedStep> events);

    /**
     * The id overloads give the model an identity that list diffing uses to match it across
     * rebuilds; they differ only in how the key is formed.
     */
    FinishedLessonsViewModelBuilder id(CharSequence arg0);

    FinishedLessonsViewModelBuilder id(CharSequence arg0, long arg1);

    FinishedLessonsViewModelBuilder id(Number... arg0);

    FinishedLessonsViewModelBuilder id(long arg0);

    FinishedLessonsViewModelBuilder id(long arg0, long arg1);

    FinishedLessonsViewModelBuilder id(CharSequence arg0, CharSequence... arg1);

    /**
     * Listener types name the concrete model and view, so callbacks receive both without casts.
     */
    FinishedLessonsViewModelBuilder onBind(
            OnModelBoundListener<FinishedLessonsViewModel_, FinishedLessonsView>
                    onModelBoundListener);

    FinishedLessonsViewModelBuilder onUnbind(
            OnModelUnboundListener<FinishedLessonsViewModel_, FinishedLessonsView>
                    onModelUnboundListener);

    FinishedLessonsViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FinishedLessonsViewModel_, FinishedLessonsView>
                    onModelVisibilityStateChangedListener);

    FinishedLessonsViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FinishedLessonsViewModel_, FinishedLessonsView>
                    onModelVisibilityChangedListener);

    FinishedLessonsViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback arg0);
}
