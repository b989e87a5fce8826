/*
 * Event that also carries its exercise info and an optional lesson.
 */
package mksm.youcan.logic.interfaces.exercise

import mksm.youcan.logic.interfaces.Event
import mksm.youcan.logic.interfaces.lesson.LessonInfo

interface ExerciseEvent : Event {
    val exerciseInfo: ExerciseInfo
    val lessonInfo: LessonInfo?
}
