/*
 * Routes class events to one of two DAOs by their concrete type and merges both tables back into
 * one sorted stream per course. Course-based reads cast CourseInfo to CourseType first, and writes
 * cast events to LessonEventImpl or PracticeEventImpl. Any other implementation therefore fails
 * with ClassCastException or IllegalArgumentException instead of being stored or queried.
 */
package mksm.youcan.logic

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.SortedSet
import mksm.youcan.logic.database.LessonEventDao
import mksm.youcan.logic.database.PracticeEventDao
import mksm.youcan.logic.implementation.CourseLesson
import mksm.youcan.logic.implementation.LessonEventImpl
import mksm.youcan.logic.interfaces.ClassEvent
import mksm.youcan.logic.interfaces.ClassEventsInteractor
import mksm.youcan.logic.interfaces.LessonEvent
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.practice.PracticeEventImpl
import org.threeten.bp.LocalDate

/**
 * Keeps lesson events in LessonEventDao and practice events in PracticeEventDao.
 */
class ClassEventsInteractorImpl(
    private val lessonEventDao: LessonEventDao,
    private val practiceEventDao: PracticeEventDao
) : ClassEventsInteractor {

    /**
     * Only LessonEventImpl and PracticeEventImpl are stored. Any other ClassEvent type throws
     * IllegalArgumentException carrying its simple class name.
     */
    override fun addClassEvent(event: ClassEvent) {
        when (event) {
            is LessonEventImpl -> lessonEventDao.add(event)
            is PracticeEventImpl -> practiceEventDao.add(event)
            else -> throw IllegalArgumentException("Unknown event ${event.javaClass.simpleName}")
        }
    }

    override fun addClassEvents(events: List<LessonEvent>) {
        // Each element is cast to LessonEventImpl, so a list holding any other LessonEvent throws
        // ClassCastException before addAll is reached. An empty list hands addAll an empty list.
        lessonEventDao.addAll(events.map { it as LessonEventImpl })
    }

    /**
     * Both tables are watched, so a new lesson or practice event emits a new set.
     */
    override fun observeCourseEvents(courseInfo: CourseInfo): Observable<SortedSet<out ClassEvent>> {
        val courseType = courseInfo as CourseType
        // Lesson ids are built from the course paired with each of its lessons, so the lesson
        // query only covers lessons the course currently lists.
        val lessonIds = courseType.lessons.map { CourseLesson(courseType, it).id }
        // combineLatest emits nothing until both DAO streams have emitted at least once. After
        // that, each emission of either one rebuilds the union, sorted by ClassEvent's natural
        // order. Two events that compare as equal collapse into one element of the set.
        return Observable.combineLatest(
            lessonEventDao.observeLessonEvents(courseType, lessonIds),
            practiceEventDao.observeExercises(courseType),
            BiFunction<List<LessonEventImpl>, List<PracticeEventImpl>, SortedSet<out ClassEvent>> { lessonEvents, practiceEvents ->
                (lessonEvents + practiceEvents).toSortedSet<ClassEvent>()
            }
        )
    }

    /**
     * An event counts as saved when its course already holds one with the same start.
     */
    override fun wasEventSaved(event: ClassEvent): Boolean {
        val courseType = event.courseInfo as CourseType
        // Practice events are looked up in practice_events, and every other event type, not only
        // LessonEventImpl, is looked up in the lesson table.
        return when (event) {
            is PracticeEventImpl -> practiceEventDao.getEventsByStartMillis(courseType, event.startMillis)
            else -> lessonEventDao.getEventsByStartMillis(courseType, event.startMillis)
        }.isNotEmpty()
    }

    override fun removeSkipEventWithDate(date: LocalDate, courseType: CourseType) {
        // Only the lesson DAO is asked to remove the skip; practice events are left untouched.
        lessonEventDao.removeSkipWithDate(date, courseType)
    }
}
