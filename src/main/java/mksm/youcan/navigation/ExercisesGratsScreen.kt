/*
 * Screen that builds an ExerciseGratsFragment and hands it an ExercisesGratsArgument; its parceled
 * state is only that argument.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.exercise.ExerciseGratsFragment
import mksm.youcan.ui.exercise.ExercisesGratsArgument

class ExercisesGratsScreen(override val argument: ExercisesGratsArgument) : ArgumentedScreen<ExercisesGratsArgument>() {

    override fun createFragment(): ExerciseGratsFragment = ExerciseGratsFragment()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The argument is written bare with flags 0, so the format carries no type tag.
        // createFromParcel must read it with the creatorOf creator for ExercisesGratsArgument, and
        // both sides must change together.
        argument.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExercisesGratsScreen?> {
            // This creator always returns a screen, never null, unlike the creators of the
            // singleton screens.
            override fun createFromParcel(parcel: Parcel) = ExercisesGratsScreen(creatorOf<ExercisesGratsArgument>().createFromParcel(parcel))

            override fun newArray(parcels: Int) = arrayOfNulls<ExercisesGratsScreen>(parcels)
        }
    }
}
