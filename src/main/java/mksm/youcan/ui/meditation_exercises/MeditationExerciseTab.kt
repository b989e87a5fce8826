/*
 * Enumerates the three meditation exercise tabs. Each tab pairs a navigation screen with a title
 * string resource and an analytics open event, and tabs are parcelled by their ordinal.
 */
package mksm.youcan.ui.meditation_exercises

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import mksm.youcan.R
import mksm.youcan.analytics.AppEvents
import mksm.youcan.navigation.MeditationLessonExercisesScreen
import mksm.youcan.navigation.SoundExercisesScreen
import mksm.youcan.navigation.ThemeExercisesScreen
import mksm.youcan.navigation.YouCanScreen

enum class MeditationExerciseTab(private val screen: YouCanScreen) : Parcelable {
    LESSONS(MeditationLessonExercisesScreen) {
        override val title: Int get() = R.string.lessons
        override val openEvent: AppEvents get() = AppEvents.LESSONS_TAB
    },
    SOUNDS(SoundExercisesScreen) {
        override val title: Int get() = R.string.sounds
        override val openEvent: AppEvents get() = AppEvents.SOUNDS_TAB
    },
    THEMES(ThemeExercisesScreen) {
        override val title: Int get() = R.string.themes
        override val openEvent: AppEvents get() = AppEvents.THEMES_TAB
    };

    /**
     * Reads the screen's fragment on every access rather than storing it.
     */
    val fragment: Fragment get() = screen.fragment

    abstract val title: Int
    abstract val openEvent: AppEvents

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the ordinal is written, so reordering the constants changes which tab a parcel
        // restores.
        dest.writeInt(ordinal)
    }

    companion object CREATOR : Parcelable.Creator<MeditationExerciseTab> {
        override fun createFromParcel(source: Parcel): MeditationExerciseTab {
            // Reads back the ordinal and indexes values(); an out-of-range int throws.
            return MeditationExerciseTab.values()[source.readInt()]
        }

        override fun newArray(size: Int): Array<MeditationExerciseTab?> {
            // The new array starts filled with nulls.
            return arrayOfNulls(size)
        }

    }
}
