/*
 * Bundles timer data with a finish time in milliseconds and its course and lesson so all four
 * travel through one Parcel.
 */
package mksm.youcan.procedures

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.navigation.creatorOf

data class ExtendedTimerData(val timerData: TimerData,
                             val finishMillis: Long,
                             val courseInfo: CourseInfo,
                             val lessonInfo: LessonInfo)
    : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match Creator's read order: timer data, finish time, course, lesson.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written inline without a class name, so it must be read back with TimerData's own
        // creator.
        timerData.writeToParcel(dest, 0)
        dest.writeLong(finishMillis)
        dest.writeParcelable(courseInfo, flags)
        dest.writeParcelable(lessonInfo, flags)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ExtendedTimerData> {
        override fun createFromParcel(source: Parcel) = ExtendedTimerData(
                creatorOf<TimerData>().createFromParcel(source),
                source.readLong(),
                source.readParcelable(ExtendedTimerData::class.java.classLoader),
                source.readParcelable(ExtendedTimerData::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<ExtendedTimerData>(size)
    }
}
