/*
 * Closes a multi-answer survey by logging the chosen answers, marking the block read, then caching
 * a copy of the state flagged finished, which the answer listener checks before it accepts
 * changes.
 */
package mksm.youcan.ui.lesson

import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.interfaces.lesson.ContentBlock
import mksm.youcan.logic.interfaces.lesson.MultiAnswerSurveyBlock
import mksm.youcan.logic.interfaces.lesson.ReadStoper

internal class MultiSurveyFinishedAction(
    private val owner: LessonStepBlocksAction,
    private val block: ContentBlock,
    private val surveyState: LessonSurveyState
) :
    () -> Unit {
    override fun invoke() {
        Analytics.track(
            AppEvents.SURVEY_FINISHED,
            "Type" to "Multi",
            "Answers" to surveyState.selectedAnswers.values.map {
                owner.fragment.getString(it.text)
            },
            "Answers numbers" to surveyState.selectedAnswers.keys.toList(),
            "Slide number" to owner.fragment.position
        )
        owner.fragment.markBlockRead(block as ReadStoper)
        owner.fragment.putCache(
            (block as MultiAnswerSurveyBlock).id,
            surveyState.copy(finished = true)
        )
    }
}
