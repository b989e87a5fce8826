/*
 * Robolectric UI tests for the course's history and skills screens. Each test first seeds the app
 * database through helpers and closes it before the app starts. It then opens the meditation
 * course and taps a label to reach the screen under test. The tests compare what the screen draws
 * with the stored events or ratings: the order of history rows on screen, and the drawable shown
 * for each rating bar.
 */
package mksm.youcan.practice

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mksm.youcan.idle
import mksm.youcan.R
import mksm.youcan.logic.interfaces.LessonEvent
import mksm.youcan.logic.interfaces.LessonEventType
import mksm.youcan.logic.meditation.MeditationRateType
import android.widget.ImageView
import androidx.core.view.children
import org.robolectric.Shadows.shadowOf
import mksm.youcan.findText
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.getEventDate
import mksm.youcan.logic.implementation.CourseLesson
import mksm.youcan.logic.implementation.LessonEventImpl
import mksm.youcan.courses.views
import org.threeten.bp.LocalTime
import mksm.youcan.logic.meditation.MeditationFeedbackImpl
import mksm.youcan.logic.meditation.MeditationFeedbackInfoImpl
import mksm.youcan.logic.meditation.MeditationRate
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.history.HistoryFragment
import mksm.youcan.ui.skills.SkillsFragment
import mksm.youcan.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.threeten.bp.LocalDateTime

/** The course screen's history and skills rows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HistoryAndSkillsTest {

    @Test
    fun historyListsFinishedAndSkippedDaysNewestFirst() {
        // Two finished meditation lessons give the history two dated rows.
        storeFinishedLessons(CourseType.MEDITATION, 2)
        // A day missed because the next lesson was not bought, before them: it has no history title.
        val unavailable = CourseType.MEDITATION.getEventDate().minusDays(3)
        // The seed is written and the database closed before startApp, so the app reads it on
        // launch.
        appDatabase().apply {
            lessonEventDao().addAll(listOf(LessonEventImpl(null, unavailable, LocalTime.NOON, unavailable, CourseType.MEDITATION,
                CourseLesson(CourseType.MEDITATION, CourseType.MEDITATION.lessons[0]), LessonEventType.MISSED_FOR_UNAVAILABILITY, 0L)))
            close()
        }
        val activity = startApp()
        // Skipping lesson 2 through the interactor adds today's SKIPED event, which ends up last
        // in the events list.
        BaseApp.locator.courseInteractor.skipLesson(CourseType.MEDITATION, CourseType.MEDITATION.lessons[2])
        activity.openCourse(CourseType.MEDITATION)
        activity.window.decorView.clickText(activity.getString(R.string.course_history))
        waitUntil { activity.screen() is HistoryFragment }
        idle()
        // The skip of today, then the second and the first lesson, top to bottom.
        val events = BaseApp.locator.courseInteractor.getCourseProgress(CourseType.MEDITATION).blockingGet().events
        assertEquals(LessonEventType.MISSED_FOR_UNAVAILABILITY, (events.first() as LessonEvent).eventType)
        assertEquals(null, events.first().getHistoryTitle(activity))
        // For each titled event, find its text view and take the y coordinate, index 1 of the
        // IntArray filled by getLocationInWindow.
        val rows = events.drop(1).map { IntArray(2).also(activity.window.decorView.findText(it.getHistoryTitle(activity)!!)!!::getLocationInWindow)[1] }
        assertEquals(3, rows.size)
        // The list's title, the three rows and the bottom space: the unavailable day gets no row.
        assertEquals(5, activity.screen().requireView().views<RecyclerView>().first().adapter!!.itemCount)
        // A smaller y is higher on screen, so the skip (rows[2]) sits above lesson two, which sits
        // above lesson one.
        assertTrue(rows[2] < rows[1] && rows[1] < rows[0])
        assertEquals(LessonEventType.SKIPED, (events.last() as LessonEvent).eventType)
    }

    @Test
    fun skillsShowTheStoredRatings() {
        // One finished lesson is enough to open the skills screen for the course.
        storeFinishedLessons(CourseType.MEDITATION, 1)
        appDatabase().apply {
            // Only relax and body are rated, which leaves thoughts without a stored value.
            feedbackDao().addFeedback(MeditationFeedbackImpl(null, LocalDateTime.of(2020, 3, 2, 10, 0), MeditationFeedbackInfoImpl(relax = MeditationRate.GOOD, body = MeditationRate.BAD)))
            close()
        }
        val activity = startApp()
        activity.openCourse(CourseType.MEDITATION)
        activity.window.decorView.clickText(activity.getString(R.string.way_notebook))
        waitUntil { activity.screen() is SkillsFragment }
        idle()
        // Each row shows one bar per stored rating, drawn as its rate.
        fun bars(type: MeditationRateType) = (activity.window.decorView.findText(activity.getString(type.title))!!.parent as View)
            .findViewById<RecyclerView>(R.id.feedback_results).children.map { shadowOf((it as ImageView).drawable).createdFromResId }.toList()
        // Each list holds the drawable resource ids that Robolectric recorded for the row's bar
        // images.
        assertEquals(listOf(MeditationRate.GOOD.drawable), bars(MeditationRateType.RELAX))
        assertEquals(listOf(MeditationRate.BAD.drawable), bars(MeditationRateType.BODY))
        // The rating that was never given is drawn with the MISS drawable.
        assertEquals(listOf(MeditationRate.MISS.drawable), bars(MeditationRateType.THOUGHTS))
    }
}
