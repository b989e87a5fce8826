package mksm.youcan.ui.survey;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters for a survey row that allows several answers. Each setter returns the builder.
 */
public interface MultiAnswerSurveyViewModelBuilder {

    /**
     * Sets a stable id for this model.
     *
     * @param id A stable unique id for this model.
     */
    MultiAnswerSurveyViewModelBuilder id(long id);

    /**
     * Sets a stable id for this model, built from two numbers.
     *
     * @param id1 The first part of the id.
     * @param id2 The second part of the id.
     */
    MultiAnswerSurveyViewModelBuilder id(long id1, long id2);

    /**
     * Sets a stable id for this model.
     *
     * @param key A stable unique key for this model. It is hashed to a long value so it's not guaranteed to
     *            be unique.
     */
    MultiAnswerSurveyViewModelBuilder id(CharSequence key);

    /**
     * Sets a stable id for this model, built from a key and a number.
     *
     * @param key A key that is hashed into the id.
     * @param id  A number mixed into the id.
     */
    MultiAnswerSurveyViewModelBuilder id(CharSequence key, long id);

    /**
     * Sets a stable id for this model.
     *
     * @param key  A stable unique key for this model. It is hashed to a long value so it's not guaranteed to
     *             be unique.
     * @param keys Other strings to mix in to the hash used to produce the final id value.
     */
    MultiAnswerSurveyViewModelBuilder id(CharSequence key, CharSequence... keys);

    /**
     * Sets a stable id for this model.
     *
     * @param ids Numbers that are hashed together into the final id value.
     */
    MultiAnswerSurveyViewModelBuilder id(Number... ids);

    /**
     * Required. The model throws on null, and adding the model to a controller without this value
     * fails.
     */
    MultiAnswerSurveyViewModelBuilder answerState(AnswerState answerState);

    /**
     * Required, with the same rules as `answerState`. The function is passed a Boolean for the new
     * selection state.
     */
    MultiAnswerSurveyViewModelBuilder selectionListener(
            Function1<? super Boolean, Unit> selectionListener
    );

    /**
     * Sets a listener that is called after this model is bound to its view.
     */
    MultiAnswerSurveyViewModelBuilder onBind(
            OnModelBoundListener<MultiAnswerSurveyViewModel_, MultiAnswerSurveyView> listener);

    /**
     * Sets a listener that is called when this model is unbound from its view.
     */
    MultiAnswerSurveyViewModelBuilder onUnbind(
            OnModelUnboundListener<MultiAnswerSurveyViewModel_, MultiAnswerSurveyView> listener);

    /**
     * Sets a listener that is called when the visible part of the view changes.
     */
    MultiAnswerSurveyViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MultiAnswerSurveyViewModel_, MultiAnswerSurveyView> listener);

    /**
     * Sets a listener that is called when the visibility state of the view changes.
     */
    MultiAnswerSurveyViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MultiAnswerSurveyViewModel_, MultiAnswerSurveyView> listener);

    /**
     * Overrides the span size of this model when used in a grid.
     */
    MultiAnswerSurveyViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
