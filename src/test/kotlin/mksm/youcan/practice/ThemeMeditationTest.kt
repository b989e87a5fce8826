/*
 * Checks that the THEMES page of the meditation exercises screen will not start a theme until a
 * fifth meditation lesson is finished. Four lessons are stored as finished before start, so the
 * first tap on the first theme's card must show the themes-unavailable dialog, which is then
 * dismissed. Finishing lesson index 4 through the interactor then lets the same tap open a
 * LessonFragment. That lesson's practice must be the first ThemeMeditation belonging to the theme.
 */
package mksm.youcan.practice

import android.view.View
import androidx.viewpager.widget.ViewPager
import mksm.youcan.R
import mksm.youcan.findText
import mksm.youcan.idle
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.practice.ExerciseMeditationLesson
import mksm.youcan.logic.interfaces.practice.MeditationTheme
import mksm.youcan.logic.interfaces.practice.ThemeMeditation
import mksm.youcan.logic.interfaces.practice.ThemeMeditationPractice
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.lesson.LessonFragment
import mksm.youcan.ui.meditation_exercises.MeditationExercisesFragment
import mksm.youcan.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The THEMES tab stays locked until the fifth meditation lesson, then plays the theme's first meditation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ThemeMeditationTest {

    @Test
    fun themesAreLockedUntilTheirFeatureThenPlayAThemeMeditation() {
        storeFinishedLessons(CourseType.MEDITATION, 4)
        val activity = startApp()
        val root = activity.window.decorView
        root.clickText(activity.getString(R.string.meditation_exercises))
        clickDialogButton(activity.getString(R.string.to_start))
        waitUntil { activity.screen() is MeditationExercisesFragment }
        // Page index 2 is the THEMES page. idle() lets its cards lay out before tapTheme looks up
        // the title.
        activity.screen().requireView().findViewById<ViewPager>(R.id.meditation_exercises_view_pager).currentItem = 2
        idle()
        val theme = MeditationTheme.values()[0]
        // Finds the card by its title on every call instead of holding a view from the first tap,
        // then taps its background, which is the part that answers taps.
        fun tapTheme() {
            (root.findText(activity.getString(theme.title))!!.parent as View).findViewById<View>(R.id.exercise_card_background).performClick()
            idle()
        }
        tapTheme()
        assertNotNull(ShadowDialog.getLatestDialog().window!!.decorView.findText(activity.getString(R.string.themes_unavailable_title)))
        clickDialogButton(activity.getString(R.string.good))

        // The fifth lesson grants the theme meditations.
        BaseApp.locator.courseInteractor.finishLesson(CourseType.MEDITATION, CourseType.MEDITATION.lessons[4], false, 5L, mapOf())
        // Two idle passes let the finished lesson reach the screen before the second tap is made.
        idle()
        idle()
        tapTheme()
        waitUntil { activity.screen() is LessonFragment }
        val lesson = (activity.screen() as LessonFragment).arg.lessonInfo as ExerciseMeditationLesson
        assertEquals(ThemeMeditationPractice(ThemeMeditation.values().first { it.meditationTheme == theme }.id), lesson.practiceInfo)
    }
}
