/*
 * Parcelable argument holding an exercise, its position, a withButtons flag, the enclosing
 * LessonArg and an optional ExerciseType.
 */
package mksm.youcan.ui.exercise

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import mksm.youcan.logic.interfaces.exercise.ExerciseType
import mksm.youcan.logic.interfaces.lesson.Exercise
import mksm.youcan.ui.lesson.LessonArg

@Parcelize
data class LessonExerciseArg(
    val exercise: Exercise,
    val position: Int,
    val withButtons: Boolean,
    val lessonArg: LessonArg,
    val exerciseType: ExerciseType?
): Parcelable
