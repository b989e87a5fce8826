/*
 * Lesson event that also records which kind of outcome it was.
 */
package mksm.youcan.logic.interfaces

interface LessonEvent : ClassEvent {
    val eventType : LessonEventType
}
