/*
 * State for one single-choice option; withCorrect decides whether correct and wrong colours are
 * revealed.
 */
package mksm.youcan.ui.survey

import mksm.youcan.logic.interfaces.lesson.SingleSurveyAnswer

data class SingleAnswerState(
        val answer: SingleSurveyAnswer,
        val selected: Boolean,
        val finished: Boolean,
        val withCorrect: Boolean
)
