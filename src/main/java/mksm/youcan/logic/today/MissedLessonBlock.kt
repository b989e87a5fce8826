/*
 * A today block for a missed lesson, keyed by its course and lesson info.
 */
package mksm.youcan.logic.today

import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.LessonInfo

data class MissedLessonBlock(val courseInfo: CourseInfo, val lessonInfo: LessonInfo) : TodayCourseBlock()
