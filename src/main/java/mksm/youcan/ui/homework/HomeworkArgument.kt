/*
 * Carries a homework, its lesson and course, a course date and two gradient colors through an
 * Android Parcel so they can be passed as fragment arguments. writeToParcel and createFromParcel
 * must handle the six fields in the same order.
 */
package mksm.youcan.ui.homework

import android.os.Parcel
import android.os.Parcelable
import mksm.youcan.logic.homework.ComplexHomework
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import org.threeten.bp.LocalDate

data class HomeworkArgument(
    val homework: ComplexHomework,
    val lessonInfo: LessonInfo,
    val courseInfo: CourseInfo,
    val courseDate: LocalDate,
    val startColor: Int,
    val finishColor: Int
) : Parcelable {

    /**
     * Fields are written as homework, lessonInfo, courseInfo, courseDate, startColor, finishColor,
     * and createFromParcel reads them back in that order. Reordering either side alone scrambles
     * the restored values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(homework, flags)
        parcel.writeParcelable(lessonInfo, flags)
        parcel.writeParcelable(courseInfo, flags)
        // LocalDate goes through Java serialization here and is cast back on read.
        parcel.writeSerializable(courseDate)
        parcel.writeInt(startColor)
        parcel.writeInt(finishColor)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeworkArgument> {
        override fun createFromParcel(parcel: Parcel) =
            HomeworkArgument(
                parcel.readParcelable(HomeworkArgument::class.java.classLoader),
                parcel.readParcelable(HomeworkArgument::class.java.classLoader),
                parcel.readParcelable(HomeworkArgument::class.java.classLoader),
                parcel.readSerializable() as LocalDate,
                parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<HomeworkArgument>(size)
    }
}
