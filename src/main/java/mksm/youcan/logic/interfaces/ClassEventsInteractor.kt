/*
 * Contract for saving one or many class events, checking whether an event was saved, removing a
 * skip event by date and course type, and observing a course's events as a stream of sorted sets.
 */
package mksm.youcan.logic.interfaces

import io.reactivex.Observable

import java.util.SortedSet

import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.course.CourseInfo

import org.threeten.bp.LocalDate

interface ClassEventsInteractor {
    fun addClassEvent(event: ClassEvent)
    fun addClassEvents(events: List<LessonEvent>)
    fun observeCourseEvents(courseInfo: CourseInfo): Observable<SortedSet<out ClassEvent>>
    fun wasEventSaved(event: ClassEvent): Boolean
    fun removeSkipEventWithDate(date: LocalDate, courseType: CourseType)
}
