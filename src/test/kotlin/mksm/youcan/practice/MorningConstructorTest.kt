/*
 * Robolectric UI test for the morning constructor. The test stores eleven finished morning lessons
 * and reorders the exercises on the constructor screen, then saves them. It starts the app again
 * and checks the saved order and the extra lesson's length through the constructor interactor.
 * Finally it downloads the media from a local files server and plays the extra lesson slide by
 * slide. It then confirms that the day's course state and its single practice event come from that
 * lesson.
 */
package mksm.youcan.practice

import androidx.recyclerview.widget.RecyclerView
import mksm.youcan.idle
import mksm.youcan.R
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.course.LessonFinished
import mksm.youcan.logic.interfaces.practice.PracticeEventImpl
import mksm.youcan.logic.morning.AdditionalMorningLesson
import mksm.youcan.logic.morning.MorningPractice
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.stubs.CourseFilesServer
import mksm.youcan.ui.lesson.LessonFragment
import mksm.youcan.ui.loading.CourseLoaderFragment
import mksm.youcan.ui.settings.ProfileState
import mksm.youcan.ui.morning.MorningAdapter
import mksm.youcan.ui.morning.MorningFragment
import mksm.youcan.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** After the tenth morning lesson, a reordered routine is saved, comes back after a restart and is the extra morning lesson. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MorningConstructorTest {

    /**
     * A fresh files server for each test, stopped after it.
     */
    private val server = CourseFilesServer(0)

    @After
    fun stop() = server.stop()

    /**
     * Depth first: use this list's adapter if it is a MorningAdapter, otherwise search each direct
     * child that is itself a RecyclerView, and return null when nothing matches.
     */
    private fun RecyclerView.morningAdapter(): MorningAdapter? =
        adapter as? MorningAdapter ?: (0 until childCount).firstNotNullOfOrNull { (getChildAt(it) as? RecyclerView)?.morningAdapter() }

    @Test
    fun savedMorningRoutineComesBackAfterARestart() {
        // Eleven stored finishes put the course past its tenth lesson, where the constructor
        // opens.
        storeFinishedLessons(CourseType.MORNING, 11)
        val activity = startApp()
        activity.window.decorView.clickText(activity.getString(R.string.setup_your_morning))
        waitUntil { activity.screen() is MorningFragment }
        idle()
        val adapter = activity.screen().requireView().findViewById<RecyclerView>(R.id.recyclerView).morningAdapter()!!
        // Titles in their original order, for comparison after the restart.
        val before = adapter.list.map { it.title }
        // What a drag of the first exercise below the second does.
        adapter.changeItems(1, 2)
        activity.window.decorView.clickText(activity.getString(R.string.to_save))

        // The routine opens before 13:00 only; this profile lifts the hour, so the test holds at any time of day
        BaseApp.locator.profileRepository.setProfileState(ProfileState("god", null, 14))
        // A second launch shows that the order is read back from storage, not from the first
        // screen.
        val today = startApp()
        val models = BaseApp.locator.morningConstructorInteractor.exerciseModels
        // Only the first two titles trade places; the rest keep their order.
        assertEquals(listOf(before[1], before[0]) + before.drop(2), models.map { it.title })
        val lesson = BaseApp.locator.morningConstructorInteractor.provideAdditionalLesson() as AdditionalMorningLesson
        // The lesson's length is the enabled exercises' seconds, summed and divided by 60 in whole
        // numbers (for example, 150 seconds gives 2).
        assertEquals(models.filter { it.enabled }.sumOf { it.timingSeconds.toInt() } / 60, lesson.minutesCount)

        // All lessons are done, so Today's card starts the routine; its finish is the day's, stored as a practice.
        BaseApp.locator.prefs.edit().putString("course_files_url", "http://127.0.0.1:${server.port}/").commit()
        today.window.decorView.clickText(today.getString(R.string.my_fresh_morning))
        waitUntil { today.screen() is CourseLoaderFragment }
        clickDialogButton(today.getString(R.string.to_download))
        // Polls up to 40 times, idling 10 each round, until the download gives way to the lesson
        // screen.
        repeat(40) { if (today.screen() !is LessonFragment) idle(10) }
        val lessonScreen = today.screen() as LessonFragment
        assertTrue(lessonScreen.arg.lessonInfo is AdditionalMorningLesson)
        // Advances slides until the fragment stops being resumed, which means the lesson ended and
        // left.
        while (lessonScreen.isResumed) lessonScreen.nextSlide().also { idle() }
        fun progress() = BaseApp.locator.courseInteractor.getCourseProgress(CourseType.MORNING).blockingGet()
        waitUntil { progress().todayCourseState is LessonFinished }
        assertTrue((progress().todayCourseState as LessonFinished).lessonInfo is AdditionalMorningLesson)
        // The day has exactly one class event, a practice marked as the morning constructor.
        assertEquals(MorningPractice.MORNING_CONSTRUCTOR, (progress().todayClassEvents!!.single() as PracticeEventImpl).practiceInfo)
    }
}
