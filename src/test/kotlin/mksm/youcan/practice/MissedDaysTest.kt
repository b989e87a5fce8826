/*
 * Drives CourseInteractorImpl's missed-day bookkeeping with a clock the test controls. The test
 * builds its own in-memory Room database, an events interactor over its DAOs, and a course
 * interactor fed by a BehaviorSubject of minutes. Constructing the course interactor is enough for
 * it to react to the minutes, and the test then reads the MISSED events back through the events
 * interactor. startApp is called only to get an application context.
 */
package mksm.youcan.practice

import androidx.room.Room
import io.reactivex.subjects.BehaviorSubject
import mksm.youcan.logic.ClassEventsInteractorImpl
import mksm.youcan.logic.CourseInteractorImpl
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.PurchaseManager
import mksm.youcan.logic.Schedulers
import mksm.youcan.logic.database.AppDatabase
import mksm.youcan.logic.implementation.CourseLesson
import mksm.youcan.logic.implementation.LessonEventImpl
import mksm.youcan.logic.interfaces.CoursesProviderImpl
import mksm.youcan.logic.interfaces.LessonEventType
import mksm.youcan.logic.interfaces.exercise.ExerciseInteractor
import mksm.youcan.logic.storage.SharedPrefStorageImpl
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/** The minute ticks make the course interactor record MISSED days, with the dates given through its own minutes source. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MissedDaysTest {

    /**
     * Builds a FINISHED event for lesson 0 at 10:00 on the given day, with the epoch day as its
     * last value.
     */
    private fun finished(course: CourseType, date: LocalDate) = LessonEventImpl(
        null, date, LocalTime.of(10, 0), date, course, CourseLesson(course, course.lessons[0]), LessonEventType.FINISHED, date.toEpochDay()
    )

    @Test
    fun daysWithoutALessonBecomeMissedOnlyWhereTheCourseRulesSaySo() {
        startApp()
        val context = BaseApp.context
        // Main-thread queries are allowed because the test reads with blockingFirst on its own
        // thread.
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val events = ClassEventsInteractorImpl(database.lessonEventDao(), database.practiceDao())
        val start = LocalDate.of(2020, 3, 2)
        events.addClassEvent(finished(CourseType.MEDITATION, start))
        events.addClassEvent(finished(CourseType.MORNING, start))
        // BehaviorSubject replays this latest value on subscribe, so the interactor first sees the
        // start day plus 3 at 12:00; days +1 and +2 are past and missed, while +3 is still
        // current.
        val minutes = BehaviorSubject.createDefault(LocalDateTime.of(2020, 3, 5, 12, 0))
        val prefs = context.getSharedPreferences("missed", 0)
        // The instance is not kept; its own subscription to the minutes does the work.
        CourseInteractorImpl(events, CoursesProviderImpl(), ExerciseInteractor(database.exercisesDao()),
            SharedPrefStorageImpl(prefs), PurchaseManager(prefs), Schedulers(), minutes)

        // Takes the first emission of the course's events and keeps only the MISSED ones.
        fun missed(course: CourseType) = events.observeCourseEvents(course).blockingFirst()
            .filterIsInstance<LessonEventImpl>().filter { it.eventType == LessonEventType.MISSED }
        waitUntil { missed(CourseType.MEDITATION).size == 2 }
        assertEquals(listOf(start.plusDays(1), start.plusDays(2)), missed(CourseType.MEDITATION).map { it.eventDate })
        assertEquals(CourseType.MEDITATION.lessons[0], missed(CourseType.MEDITATION)[0].lessonInfo)
        // A generated missed event carries 03:00 as its real time and lesson 0 as its lesson.
        assertEquals(LocalTime.of(3, 0), missed(CourseType.MEDITATION)[0].realTime)

        // 02:00 on the 6th still belongs to the 5th (three extra hours): nothing new; 04:00 makes the 5th missed.
        minutes.onNext(LocalDateTime.of(2020, 3, 6, 2, 0))
        // A check that nothing changes has no condition to wait for, so a fixed pause gives the
        // interactor time to handle the tick.
        Thread.sleep(300)
        assertEquals(2, missed(CourseType.MEDITATION).size)
        minutes.onNext(LocalDateTime.of(2020, 3, 6, 4, 0))
        waitUntil { missed(CourseType.MEDITATION).size == 3 }
        // The newly missed day is start plus 3, the day that the 04:00 tick closed.
        assertEquals(start.plusDays(3), missed(CourseType.MEDITATION).last().eventDate)
        // The morning course does not count missed days.
        assertEquals(0, missed(CourseType.MORNING).size)
    }
}
