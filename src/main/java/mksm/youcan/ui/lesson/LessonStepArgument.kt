/*
 * Parcelable bundle of a text step, its slide position and the lesson argument, passed to a step
 * screen.
 */
package mksm.youcan.ui.lesson

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import mksm.youcan.logic.interfaces.lesson.TextLessonStep

@Parcelize
data class LessonStepArgument(
	val textLessonStep: TextLessonStep,
	val position: Int,
	val lessonArg: LessonArg) : Parcelable
