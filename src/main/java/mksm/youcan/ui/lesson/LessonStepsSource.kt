/*
 * Supplies the steps of a lesson, read once from its LessonInfo when the source is built.
 */
package mksm.youcan.ui.lesson

import kotlinx.android.parcel.Parcelize

import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.LessonStep

@Parcelize
data class LessonStepsSource(val lessonInfo: LessonInfo) : StepsSource {

	override val steps: List<LessonStep> = lessonInfo.lessonSteps
}
