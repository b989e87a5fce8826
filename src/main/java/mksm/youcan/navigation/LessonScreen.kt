/*
 * Describes the lesson destination as a parcelable screen. It holds a LessonArg, creates a new
 * LessonFragment on each navigation, and writes only its argument to a parcel, which the creator
 * reads back to rebuild the screen.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.lesson.LessonArg
import mksm.youcan.ui.lesson.LessonFragment

class LessonScreen(override val argument: LessonArg) : ArgumentedScreen<LessonArg>() {
    override fun createFragment() = LessonFragment()
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        argument.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<LessonScreen> {
            // Reads back the argument's fields through the creator that creatorOf returns for
            // LessonArg, so this must stay in step with what writeToParcel writes.
            override fun createFromParcel(parcel: Parcel) = LessonScreen(creatorOf<LessonArg>().createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<LessonScreen>(size)
        }
    }
}
