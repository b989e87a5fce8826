/*
 * Describes the destination for choosing a meditation length. It opens a
 * MeditationExerciseLengthFragment with a MeditationLengthArgument, and its parcel holds only that
 * argument's fields.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.meditation_exercises.MeditationExerciseLengthFragment
import mksm.youcan.ui.meditation_exercises.MeditationLengthArgument

class MeditationExercisesLengthScreen(override val argument: MeditationLengthArgument) :
        ArgumentedScreen<MeditationLengthArgument>() {
    override fun createFragment() = MeditationExerciseLengthFragment()
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        argument.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<MeditationExercisesLengthScreen> {
            // Unlike the sibling screens, this one rebuilds the argument with
            // MeditationLengthArgument's own CREATOR rather than creatorOf, so the layout must
            // match that creator's reader exactly.
            override fun createFromParcel(parcel: Parcel) = MeditationExercisesLengthScreen(MeditationLengthArgument.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<MeditationExercisesLengthScreen>(size)
        }
    }
}
