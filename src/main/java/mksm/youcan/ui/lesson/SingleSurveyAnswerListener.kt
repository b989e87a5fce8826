/*
 * Records a single-answer survey choice. While the given state is not finished, a tap logs the
 * answer and caches a state under the block id that holds only that answer and is flagged
 * finished. It then marks the block read.
 */
package mksm.youcan.ui.lesson

import com.airbnb.epoxy.EpoxyController
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.interfaces.lesson.ContentBlock
import mksm.youcan.logic.interfaces.lesson.ReadStoper
import mksm.youcan.logic.interfaces.lesson.SingleAnswerSurveyBlock
import mksm.youcan.logic.interfaces.lesson.SingleSurveyAnswer

internal class SingleSurveyAnswerListener(
    private val answer: SingleSurveyAnswer,
    private val index: Int,
    private val owner: LessonStepBlocksAction,
    private val controller: EpoxyController,
    private val surveyState: LessonSurveyState,
    private val block: ContentBlock
) :
    (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored; any tap counts as choosing this answer.
     */
    override fun invoke(b: Boolean) {
        if (!surveyState.finished) {
            Analytics.track(
                AppEvents.SURVEY_FINISHED,
                "Type" to "Single",
                "Answer" to owner.fragment.getString(answer.text),
                "Answer number" to index,
                "Slide number" to owner.fragment.position
            )
            // Example: tapping index 1 stores selectedAnswers {1: answer} with finished true, and
            // this replaces any earlier choice.
            owner.fragment.putCache(
                (block as SingleAnswerSurveyBlock).id,
                surveyState.copy(selectedAnswers = hashMapOf(index to answer), finished = true)
            )
            owner.fragment.markBlockRead(block as ReadStoper)
        }
    }
}
