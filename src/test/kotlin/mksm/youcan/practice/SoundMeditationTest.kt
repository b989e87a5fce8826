/*
 * Walks from today's meditation exercises card to a five-minute forest sound meditation and checks
 * what gets stored. Three finished meditation lessons are stored before the app starts. The test
 * opens the exercises screen, moves its pager to the sounds page, taps the forest card and the
 * five-minute option, and reads the LessonFragment's argument to check the practice it carries.
 * Finishing with that same argument through the interactor must leave exactly one
 * PracticeEventImpl among today's events, with the same practice and a length of 5.
 */
package mksm.youcan.practice

import android.view.View
import androidx.viewpager.widget.ViewPager
import mksm.youcan.R
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.getLength
import mksm.youcan.logic.interfaces.practice.ExerciseMeditationLesson
import mksm.youcan.logic.interfaces.practice.PracticeEventImpl
import mksm.youcan.logic.interfaces.practice.SoundMeditation
import mksm.youcan.logic.interfaces.practice.SoundMeditationPractice
import mksm.youcan.findText
import mksm.youcan.idle
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.lesson.LessonFragment
import mksm.youcan.ui.meditation_exercises.MeditationExercisesFragment
import mksm.youcan.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Today's meditation exercises → the one-time dialog → the SOUNDS tab → a 5-minute sound meditation, run as a lesson. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SoundMeditationTest {

    @Test
    fun runsAFiveMinuteSoundMeditationAndStoresItsPracticeEvent() {
        storeFinishedLessons(CourseType.MEDITATION, 3)
        val activity = startApp()
        val root = activity.window.decorView
        root.clickText(activity.getString(R.string.meditation_exercises))
        clickDialogButton(activity.getString(R.string.to_start))
        waitUntil { activity.screen() is MeditationExercisesFragment }
        // Page index 1 is the SOUNDS page. The pager is moved directly, and idle() lets its cards
        // lay out before findText searches them for the forest title.
        activity.screen().requireView().findViewById<ViewPager>(R.id.meditation_exercises_view_pager).currentItem = 1
        idle()
        // A card answers taps on its picture.
        (root.findText(activity.getString(SoundMeditation.FOREST.title))!!.parent as View).findViewById<View>(R.id.exercise_card_background).performClick()
        idle()
        idle()
        // getQuantityString with quantity 5 and argument 5 picks the plural form for five and
        // fills in the number, giving the same label the duration option shows.
        root.clickText(activity.resources.getQuantityString(R.plurals.minutes_with_value, 5, 5))
        waitUntil { activity.screen() is LessonFragment }
        idle()
        val arg = (activity.screen() as LessonFragment).arg
        val lesson = arg.lessonInfo as ExerciseMeditationLesson
        assertEquals(SoundMeditationPractice(5, SoundMeditation.FOREST.id), lesson.practiceInfo)

        // The lesson's end stores it the way the lesson screen does.
        BaseApp.locator.courseInteractor.finishLesson(arg.courseInfo, lesson, arg.repeatLesson, arg.startMillis, arg.eventParams)
        // Keeps only practice events, since today's list can hold other event types. It is
        // recomputed on each call, so the wait below sees the stored event once it lands.
        fun practices() = BaseApp.locator.courseInteractor.getCourseProgress(CourseType.MEDITATION).blockingGet()
            .todayClassEvents.orEmpty().filterIsInstance<PracticeEventImpl>()
        waitUntil { practices().isNotEmpty() }
        val stored = practices().single()
        assertEquals(lesson.practiceInfo, stored.practiceInfo)
        assertEquals(5, stored.getLength())
    }
}
