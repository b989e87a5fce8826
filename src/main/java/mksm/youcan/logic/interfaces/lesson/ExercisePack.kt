/*
 * Groups exercises with optional grats and a button flag. Its length adds up the lengths of all
 * its exercises.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExercisePack(
    val exercises: List<Exercise>,
    val exercisesGrats: ExercisesGrats? = null,
    val withButtons: Boolean = false
) : Parcelable {
    val lengthInSeconds = exercises.sumBy { it.lengthInSeconds }
}
