/*
 * Event that also belongs to a specific lesson, given by lessonInfo.
 */
package mksm.youcan.logic.interfaces

import mksm.youcan.logic.interfaces.lesson.LessonInfo

interface ClassEvent : Event {
    val lessonInfo: LessonInfo
}
