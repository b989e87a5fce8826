/*
 * Epoxy DSL helpers: each creates a generated model, applies the caller's builder block to it, and
 * adds the model to this controller.
 */
package mksm.youcan.ui.survey

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.multiAnswerSurveyView(modelInitializer: MultiAnswerSurveyViewModelBuilder.() -> Unit) {
    MultiAnswerSurveyViewModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.singleSurveyAnswerView(modelInitializer: SingleSurveyAnswerViewModelBuilder.() -> Unit) {
    SingleSurveyAnswerViewModel_().apply(modelInitializer).addTo(this)
}
