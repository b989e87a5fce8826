/*
 * Course block holding course info, a streak count and a today-lesson flag.
 */
package mksm.youcan.logic.today

import mksm.youcan.logic.interfaces.course.CourseInfo

data class CourseHeaderBlock(
        val courseInfo: CourseInfo,
        val streak: Int,
        val hasLessonToday: Boolean
) : TodayCourseBlock()
