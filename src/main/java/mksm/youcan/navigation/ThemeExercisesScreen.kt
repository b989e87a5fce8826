/*
 * Singleton screen that opens a ThemeExercisesFragment. Its parcel form is only the int 1, and the
 * Creator turns a nonzero int back into this same object, or into null for zero.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.meditation_exercises.ThemeExercisesFragment

object ThemeExercisesScreen : ArgumentlessScreen() {

    override fun createFragment() = ThemeExercisesFragment()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No other fields exist, so one marker is enough to restore the screen.
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<ThemeExercisesScreen?> {
        override fun createFromParcel(parcel: Parcel): ThemeExercisesScreen? {
            return if (parcel.readInt() != 0) ThemeExercisesScreen else null
        }

        override fun newArray(size: Int): Array<ThemeExercisesScreen?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ThemeExercisesScreen?> = Creator()
}
