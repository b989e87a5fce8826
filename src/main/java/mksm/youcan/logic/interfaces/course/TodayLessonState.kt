/*
 * Abstract today-course state that always exposes a lesson's info.
 */
package mksm.youcan.logic.interfaces.course

import mksm.youcan.logic.interfaces.lesson.LessonInfo

abstract class TodayLessonState : TodayCourseState() {
    abstract val lessonInfo : LessonInfo
}
