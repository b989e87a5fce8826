package mksm.youcan.practice

import mksm.youcan.idle
import mksm.youcan.R
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.homework.defaultEveningRitual
import mksm.youcan.logic.getEventDate
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.homework.HomeworkFragment
import mksm.youcan.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Today's evening ritual opens the homework screen; checked parts stay done for the day, and the last one closes the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeworkTest {

    @Test
    fun eveningRitualPartsStayCheckedForTheDay() {
        storeFinishedLessons(CourseType.MORNING, 1)
        val activity = startApp()
        val root = activity.window.decorView
        // The evening ritual is offered once today's lesson is done.
        BaseApp.locator.courseInteractor.finishLesson(CourseType.MORNING, CourseType.MORNING.lessons[1], false, 2L, mapOf())
        // After 13:00 the unfinished lesson is missed and Today already offers its ritual, so the finish must show first
        idle(20)
        root.clickText(activity.getString(R.string.evening_routine))
        waitUntil { activity.screen() is HomeworkFragment }
        root.clickText(activity.getString(R.string.evening_window))
        idle()

        val repository = BaseApp.locator.homeworkRepository
        val lesson = CourseType.MORNING.lessons[2]
        val today = CourseType.MORNING.getEventDate()
        fun done() = defaultEveningRitual.homeworkParts.map { repository.isDone(CourseType.MORNING, lesson, it, today) }
        assertEquals(listOf(true, false, false), done())
        // Another day starts unchecked.
        assertEquals(false, repository.isDone(CourseType.MORNING, lesson, defaultEveningRitual.homeworkParts[0], today.plusDays(1)))

        // The last part plays the congratulation animation, and the screen leaves when it ends.
        defaultEveningRitual.homeworkParts.drop(1).forEach { root.clickText(activity.getString(it.title)) }
        waitUntil { activity.screen() !is HomeworkFragment }
        assertEquals(listOf(true, true, true), done())
    }
}
