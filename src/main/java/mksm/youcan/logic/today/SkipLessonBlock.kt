/*
 * A today block for skipping a lesson, holding its course and lesson info.
 */
package mksm.youcan.logic.today

import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.LessonInfo

data class SkipLessonBlock(val courseInfo: CourseInfo, val lessonInfo: LessonInfo) : TodayCourseBlock()
