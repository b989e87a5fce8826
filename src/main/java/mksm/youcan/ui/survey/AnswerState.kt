/*
 * Holds one multi-answer option, whether the user picked it, and whether the survey is finished.
 */
package mksm.youcan.ui.survey

import mksm.youcan.logic.interfaces.lesson.SurveyAnswer

data class AnswerState(
        val answer: SurveyAnswer,
        val selected: Boolean,
        val finished: Boolean
)
