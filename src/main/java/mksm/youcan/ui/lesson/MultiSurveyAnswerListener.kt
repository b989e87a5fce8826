/*
 * Toggles one answer of a multi-answer survey: selecting adds index to answer, deselecting removes
 * that index, and the new state goes to the fragment cache under the block id.
 */
package mksm.youcan.ui.lesson

import com.airbnb.epoxy.EpoxyController
import mksm.youcan.logic.interfaces.lesson.ContentBlock
import mksm.youcan.logic.interfaces.lesson.MultiAnswerSurveyBlock
import mksm.youcan.logic.interfaces.lesson.SurveyAnswer

internal class MultiSurveyAnswerListener(
    private val answer: SurveyAnswer,
    private val index: Int,
    private val owner: LessonStepBlocksAction,
    private val controller: EpoxyController,
    private val surveyState: LessonSurveyState,
    private val block: ContentBlock
) :
    (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        if (!surveyState.finished) {
            // Example: with {0: A}, selecting index 2 gives {0: A, 2: B}, then deselecting 0 gives
            // {2: B}; the held snapshot is copied and never changed in place.
            if (selected)
                owner.fragment.putCache(
                    (block as MultiAnswerSurveyBlock).id,
                    surveyState.copy(selectedAnswers = surveyState.selectedAnswers + (index to answer))
                )
            else
                owner.fragment.putCache(
                    (block as MultiAnswerSurveyBlock).id,
                    surveyState.copy(selectedAnswers = surveyState.selectedAnswers - index)
                )
        }
    }
}
