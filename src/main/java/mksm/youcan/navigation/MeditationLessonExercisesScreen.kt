/*
 * Provides a single, stateless screen for the meditation course's lesson exercises. Its argument
 * is always CourseType.MEDITATION, so the parcel holds only a marker int, and the creator returns
 * this same object instead of building a new one.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.ui.meditation_exercises.MeditationLessonExercisesFragment

object MeditationLessonExercisesScreen : ArgumentedScreen<CourseInfo>() {
    override val argument = CourseType.MEDITATION
    override fun createFragment() = MeditationLessonExercisesFragment()
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The argument is fixed, so a non-zero marker is enough; createFromParcel returns the
        // singleton for any non-zero value and null for zero.
        parcel.writeInt(1)
    }

    @JvmField
    final val CREATOR = object : Parcelable.Creator<MeditationLessonExercisesScreen?> {
        override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) MeditationLessonExercisesScreen else null
        override fun newArray(size: Int) = arrayOfNulls<MeditationLessonExercisesScreen>(size)
    }
}
