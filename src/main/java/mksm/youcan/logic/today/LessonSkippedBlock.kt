/*
 * A today block for a skipped lesson, holding course and lesson info and compared by both values.
 */
package mksm.youcan.logic.today

import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.LessonInfo

data class LessonSkippedBlock(val courseInfo: CourseInfo,
                              val lessonInfo: LessonInfo) : TodayCourseBlock()
