/*
 * Today-lesson state holding only a LessonInfo. writeToParcel writes that LessonInfo with
 * writeParcelable, and the creator reads it back using this class's class loader, throwing if the
 * parcel holds null.
 */
package mksm.youcan.logic.interfaces.course

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.interfaces.lesson.LessonInfo

data class LessonMissed(
    override val lessonInfo: LessonInfo
) : TodayLessonState() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(lessonInfo, flags)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField val CREATOR = object: Parcelable.Creator<LessonMissed> {

            override fun createFromParcel(parcel: Parcel): LessonMissed
                = LessonMissed(parcel.readParcelable(LessonMissed::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<LessonMissed>(size)
        }
    }
}
