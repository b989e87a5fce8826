/*
 * A today block pairing a course with one lesson; equality compares both fields.
 */
package mksm.youcan.logic.today

import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.LessonInfo

data class LessonBlock(val courseInfo: CourseInfo, val lessonInfo: LessonInfo) : TodayCourseBlock()
