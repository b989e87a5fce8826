/*
 * Survey progress, holding the chosen answers keyed by an Int and whether the survey is finished.
 */
package mksm.youcan.ui.lesson

import mksm.youcan.logic.interfaces.lesson.SurveyAnswer

data class LessonSurveyState(
	val selectedAnswers: Map<Int, SurveyAnswer> = emptyMap(),
	val finished: Boolean = false)
