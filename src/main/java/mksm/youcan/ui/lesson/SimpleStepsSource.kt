/*
 * Holds a fixed list of lesson steps as a Parcelize-generated StepsSource.
 */
package mksm.youcan.ui.lesson

import kotlinx.android.parcel.Parcelize
import mksm.youcan.logic.interfaces.lesson.LessonStep

@Parcelize
data class SimpleStepsSource(override val steps: List<LessonStep>) : StepsSource
