/*
 * Defines the daily alarm homework. Its title and analytics name are fixed, so only the id travels
 * through a Parcel.
 */
package mksm.youcan.logic.homework

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.R
import mksm.youcan.logic.interfaces.course.TodayCourseState
import mksm.youcan.logic.interfaces.lesson.LessonInfo

class AlarmHomework(override val id: Long = 5000) :
    SimpleHomework(
        R.string.create_alarm,
        "alarm"
    ), DailyHomework {

    /**
     * With a next lesson, the title is joined through the with_delimeter format to a second string
     * built from that lesson's minutesCount. Without one, the plain title is returned.
     */
    override fun getHistoryTitle(context: Context, nextLesson: LessonInfo?) =
        nextLesson?.let {
            context.getString(
                R.string.with_delimeter,
                context.getString(title),
                context.getString(R.string.your_morning_will_take, it.minutesCount)
            )
        } ?: context.getString(title)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
    }

    /**
     * Reads back the single long that writeToParcel wrote, so the restored id is the parceled one,
     * not the default 5000.
     */
    companion object CREATOR : Parcelable.Creator<AlarmHomework> {
        override fun createFromParcel(parcel: Parcel) =
            AlarmHomework(parcel.readLong())

        override fun newArray(size: Int) = arrayOfNulls<AlarmHomework>(size)
    }
}
