/*
 * Singleton screen for the SoundExercisesFragment. It has no state, so its parcel form is a single
 * int marker, and the Creator returns this same object for a nonzero marker or null for zero.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.meditation_exercises.SoundExercisesFragment

object SoundExercisesScreen : ArgumentlessScreen() {

    override fun createFragment() = SoundExercisesFragment()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<SoundExercisesScreen?> {
        override fun createFromParcel(parcel: Parcel): SoundExercisesScreen? {
            // The one int written by writeToParcel is consumed here, keeping the parcel position
            // aligned.
            return if (parcel.readInt() != 0) SoundExercisesScreen else null
        }

        override fun newArray(size: Int): Array<SoundExercisesScreen?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SoundExercisesScreen?> = Creator()
}
