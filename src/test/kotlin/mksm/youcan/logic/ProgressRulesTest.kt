/*
 * Checks CourseProgressImpl by building it directly from made-up lesson events placed relative to
 * a fixed day. The event helper places a lesson event a given number of days back. The progress
 * helper wraps the sorted events, the current hour and the purchase flag into a progress object.
 * Each test then reads todayCourseState, nextLesson or currentStreak and compares them with the
 * expected rule outcome.
 */
package mksm.youcan.logic

import android.content.Context
import mksm.youcan.logic.implementation.CourseLesson
import mksm.youcan.logic.implementation.CourseProgressImpl
import mksm.youcan.logic.implementation.LessonEventImpl
import mksm.youcan.logic.interfaces.LessonEventType
import mksm.youcan.logic.interfaces.course.LessonAvailable
import mksm.youcan.logic.interfaces.course.LessonFinished
import mksm.youcan.logic.interfaces.course.LessonIsntPurchased
import mksm.youcan.logic.interfaces.course.LessonMissed
import mksm.youcan.logic.interfaces.course.LessonSkipped
import mksm.youcan.logic.interfaces.lesson.NextLessonAvailability
import mksm.youcan.logic.storage.SharedPrefStorageImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/** The rules that decide the next lesson, whether it opens today, and the day's state of a course. */
@RunWith(RobolectricTestRunner::class)
class ProgressRulesTest {

    /**
     * A fixed day keeps the results independent of the real clock.
     */
    private val today = LocalDate.of(2026, 3, 10)

    /**
     * Uses the same shifted date for both date arguments and noon as the time; the last argument
     * is 100 minus daysAgo, so newer events get larger values (2 days ago gives 98, today gives
     * 100).
     */
    private fun event(course: CourseType, index: Int, daysAgo: Long, type: LessonEventType = LessonEventType.FINISHED) =
        today.minusDays(daysAgo).let { LessonEventImpl(null, it, LocalTime.NOON, it, course, CourseLesson(course, course.lessons[index]), type, 100L - daysAgo) }

    /**
     * The hour defaults to 10, which is before the morning cutoff tested below; the second set is
     * left empty; toSortedSet orders the events by LessonEventImpl's own ordering.
     */
    private fun progress(course: CourseType, vararg events: LessonEventImpl, hours: Int = 10, purchased: Boolean = false) =
        CourseProgressImpl(course, SharedPrefStorageImpl(RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)),
            events.toSortedSet(), sortedSetOf(), today, hours, purchased)

    @Test
    fun aDailyLessonOpensOnTheDayAfterAFinishAndASkipHoldsIt() {
        val course = CourseType.MEDITATION
        // Lesson 0 was done two days ago and lesson 1 yesterday, so lesson 2 opens today and two
        // consecutive days make a streak of 2.
        val doneYesterday = progress(course, event(course, 0, 2), event(course, 1, 1))
        assertEquals(LessonAvailable(course.lessons[2]), doneYesterday.todayCourseState)
        assertEquals(2, doneYesterday.currentStreak)

        val doneToday = progress(course, event(course, 0, 2), event(course, 1, 0))
        assertEquals(NextLessonAvailability.NOT_AVAILABLE, doneToday.nextLesson!!.availability)
        assertEquals(LessonFinished(course.lessons[1]), doneToday.todayCourseState)
        // A day without a finish breaks the streak
        assertEquals(1, doneToday.currentStreak)

        // A skip today shows as LessonSkipped for that lesson instead of opening the next one.
        assertEquals(LessonSkipped(course.lessons[1]), progress(course, event(course, 0, 1), event(course, 1, 0, LessonEventType.SKIPED)).todayCourseState)
    }

    @Test
    fun aPaidLessonIsLockedUntilTheCourseIsBought() {
        val course = CourseType.MEDITATION
        // Lessons 0, 1 and 2 were finished 3, 2 and 1 days ago, so index 3 is next.
        val firstThree = (0..2).map { event(course, it, 3L - it) }.toTypedArray()
        assertEquals(LessonIsntPurchased(course.lessons[3]), progress(course, *firstThree).todayCourseState)
        assertEquals(LessonAvailable(course.lessons[3]), progress(course, *firstThree, purchased = true).todayCourseState)
    }

    @Test
    fun aMorningLessonIsMissedOnceOnePmHasPassed() {
        val course = CourseType.MORNING
        // The same history at hour 12 leaves lesson 1 open, and at hour 13 it turns into
        // LessonMissed.
        assertEquals(LessonAvailable(course.lessons[1]), progress(course, event(course, 0, 1), hours = 12).todayCourseState)
        assertEquals(LessonMissed(course.lessons[1]), progress(course, event(course, 0, 1), hours = 13).todayCourseState)
    }
}
