/*
 * Parcelable wrapper for a CourseInfo plus a withLessonStart flag that defaults to false. The
 * course is written first and the flag second, and createFromParcel reads them in the same order.
 */
package mksm.youcan.ui.course

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.interfaces.course.CourseInfo

data class CourseArgument(
        val courseInfo: CourseInfo,
        val withLessonStart: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(courseInfo, flags)
        // The flag is stored as an int, and on reading any nonzero value becomes true.
        parcel.writeInt(if (withLessonStart) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CourseArgument> {
        override fun createFromParcel(parcel: Parcel): CourseArgument {
            return CourseArgument(
                    parcel.readParcelable(CourseInfo::class.java.classLoader)!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CourseArgument?> {
            return arrayOfNulls(size)
        }
    }
}
