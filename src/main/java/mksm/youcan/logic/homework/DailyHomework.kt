/*
 * Marks homework repeated each day. isAvailable is true only once today's lesson is finished,
 * missed or skipped, and false for any other TodayCourseState.
 */
package mksm.youcan.logic.homework

import mksm.youcan.logic.interfaces.course.LessonFinished
import mksm.youcan.logic.interfaces.course.LessonMissed
import mksm.youcan.logic.interfaces.course.LessonSkipped
import mksm.youcan.logic.interfaces.course.TodayCourseState

interface DailyHomework {
    fun isAvailable(courseTodayState: TodayCourseState) =
        courseTodayState is LessonFinished ||
        courseTodayState is LessonMissed ||
        courseTodayState is LessonSkipped
}
