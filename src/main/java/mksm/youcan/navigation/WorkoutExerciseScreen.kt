/*
 * Screen that opens a LessonExerciseFragment for a LessonExerciseArg. Only the argument goes into
 * the parcel, and the nested Creator rebuilds the screen from it.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.exercise.LessonExerciseArg
import mksm.youcan.ui.exercise.LessonExerciseFragment

class WorkoutExerciseScreen(override val argument: LessonExerciseArg) : ArgumentedScreen<LessonExerciseArg>() {

    override fun createFragment() = LessonExerciseFragment()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The argument is the screen's only state, so its bytes are all the Creator has to read.
        argument.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<WorkoutExerciseScreen> {
        override fun createFromParcel(parcel: Parcel): WorkoutExerciseScreen {
            // Reads the argument with the creator returned by creatorOf and casts the result, so
            // the parcel must hold what writeToParcel wrote above.
            return WorkoutExerciseScreen(creatorOf<LessonExerciseArg>().createFromParcel(parcel) as LessonExerciseArg)
        }

        override fun newArray(size: Int): Array<WorkoutExerciseScreen?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutExerciseScreen> = Creator()
    }
}
