/*
 * Drives the meditation course through skipping today's lesson and then taking it anyway. One
 * finished lesson is stored before the app starts, and the test expects lesson index 1 as today's
 * lesson. The skip button and its confirming dialog must turn today's state into LessonSkipped
 * with one SKIPED event. The skipped card's postpone button then opens the lesson, and finishing
 * it through the interactor must leave one FINISHED event for today.
 */
package mksm.youcan.practice

import mksm.youcan.R
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.LessonEvent
import mksm.youcan.logic.interfaces.LessonEventType
import mksm.youcan.logic.interfaces.course.LessonSkipped
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.lesson.LessonFragment
import mksm.youcan.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Today's skip button stores a skip event, the skipped card starts the lesson, and finishing it removes the skip. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SkipLessonTest {

    @Test
    fun skipsTodaysLessonThenStartsAndFinishesIt() {
        storeFinishedLessons(CourseType.MEDITATION, 1)
        val activity = startApp()
        val root = activity.window.decorView
        val lesson = CourseType.MEDITATION.lessons[1]
        root.clickText(activity.getString(R.string.skip_lesson))
        clickDialogButton(activity.getString(R.string.skip_lesson))

        val interactor = BaseApp.locator.courseInteractor
        // Calls blockingGet on each use, so every wait and assertion below reads fresh progress
        // rather than one snapshot.
        fun progress() = interactor.getCourseProgress(CourseType.MEDITATION).blockingGet()
        waitUntil { progress().todayCourseState is LessonSkipped }
        assertEquals(lesson, (progress().todayCourseState as LessonSkipped).lessonInfo)
        assertEquals(LessonEventType.SKIPED, progress().todayClassEvents!!.single().let { it as LessonEvent }.eventType)

        root.clickText(activity.getString(R.string.postpone_button))
        clickDialogButton(activity.getString(R.string.to_start_lesson))
        waitUntil { activity.screen() is LessonFragment }

        interactor.finishLesson(CourseType.MEDITATION, lesson, false, 1L, mapOf())
        // Waits for the count and the state together, so the single() below runs only once exactly
        // one event is listed and the skip is gone.
        waitUntil { progress().todayClassEvents.orEmpty().size == 1 && progress().todayCourseState !is LessonSkipped }
        assertEquals(LessonEventType.FINISHED, (progress().todayClassEvents!!.single() as LessonEvent).eventType)
    }
}
