/*
 * Describes the meditation exercises destination for a given MeditationExerciseTab. It opens a
 * MeditationExercisesFragment and saves the tab to a parcel by constant name; the creator restores
 * the tab with valueOf.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.meditation_exercises.MeditationExerciseTab
import mksm.youcan.ui.meditation_exercises.MeditationExercisesFragment

class MeditationExercisesScreen(override val argument: MeditationExerciseTab) :
        ArgumentedScreen<MeditationExerciseTab>() {
    override fun createFragment() = MeditationExercisesFragment()
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written, so a parcel restores the correct tab even when constants are
        // reordered, but not when one is renamed; a renamed constant makes valueOf throw.
        parcel.writeString(argument.name)
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<MeditationExercisesScreen> {
            override fun createFromParcel(parcel: Parcel) = MeditationExercisesScreen(MeditationExerciseTab.valueOf(parcel.readString()!!))
            override fun newArray(size: Int) = arrayOfNulls<MeditationExercisesScreen>(size)
        }
    }
}
