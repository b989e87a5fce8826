/*
 * Pairs a course with a lesson as a Parcelable. The id packs both numbers, so course 3 and lesson
 * 12 give 3012, and it is recomputed after unparcelling instead of being parcelled.
 */
package mksm.youcan.logic.implementation

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.LessonInfo

@Parcelize
data class CourseLesson(val courseInfo: CourseInfo,
                        val lessonInfo: LessonInfo
) : Parcelable {
    @IgnoredOnParcel
    val id = (courseInfo.id * 1000 + lessonInfo.id)
}
