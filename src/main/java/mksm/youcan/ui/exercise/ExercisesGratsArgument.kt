/*
 * Parcelable argument for the congratulations screen: its content, the exercise count and the
 * total seconds.
 */
package mksm.youcan.ui.exercise

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import mksm.youcan.logic.interfaces.lesson.ExercisesGrats

@Parcelize
data class ExercisesGratsArgument (
    val exercisesGrats: ExercisesGrats,
    val exercisesCount: Int,
    val secondsCount: Int
): Parcelable
