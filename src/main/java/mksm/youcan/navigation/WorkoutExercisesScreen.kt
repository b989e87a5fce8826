/*
 * Screen that opens a LessonExercisesFragment with a LessonExercisesArg. It is parcelled by
 * writing just that argument and restored by the nested Creator through
 * LessonExercisesArg.CREATOR.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.exercise.LessonExercisesArg
import mksm.youcan.ui.exercise.LessonExercisesFragment

class WorkoutExercisesScreen(override val argument: LessonExercisesArg) : ArgumentedScreen<LessonExercisesArg>() {

    override fun createFragment() = LessonExercisesFragment()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing else is written, so createFromParcel reads exactly one LessonExercisesArg in the
        // same order.
        argument.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<WorkoutExercisesScreen> {
        override fun createFromParcel(parcel: Parcel): WorkoutExercisesScreen {
            return WorkoutExercisesScreen(LessonExercisesArg.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<WorkoutExercisesScreen?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutExercisesScreen> = Creator()
    }
}
