/*
 * Checks the course screen and the overview screen on a started app. The overview's action button
 * appears only once its list is scrolled to the end. Lesson rows show finished and locked states,
 * each with its own dialog. The tutorial hints step through their pinned views and are then stored
 * as done. The beauty course opens a content page and a survey link. Progress is stored through
 * the course interactor before the screens open, and lists are searched with the scrollToView and
 * views helpers.
 */
package mksm.youcan.courses

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTargetView
import mksm.youcan.R
import mksm.youcan.findText
import mksm.youcan.idle
import mksm.youcan.logic.CourseType
import mksm.youcan.navigation.CourseScreen
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.content.ContentFragment
import mksm.youcan.ui.course.CourseArgument
import mksm.youcan.ui.course.CourseFragment
import mksm.youcan.ui.course.CourseInfoFragment
import mksm.youcan.ui.onboarding.ViewOnboardingItem
import mksm.youcan.ui.views.LessonItemView
import mksm.youcan.ui.views.SettingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CourseScreenTest {

    /**
     * Stores the lesson at the given index as finished, passing index + 1 as the long argument;
     * index 4 gives 5L.
     */
    private fun finish(course: CourseType, index: Int) =
        BaseApp.locator.courseInteractor.finishLesson(course, course.lessons[index], false, index + 1L, emptyMap())

    /**
     * The first RecyclerView in the current screen's view tree, in depth-first order.
     */
    private fun list(activity: androidx.fragment.app.FragmentActivity) = activity.screen().requireView().views<RecyclerView>().first()

    @Test
    fun theOverviewButtonShowsAtTheBottomAndStartsTheCourse() {
        val activity = startApp()
        openCoursesTab(activity)
        courseCard(activity, R.string.meditation_course_name).performClick()
        idle()
        val info = activity.screen() as CourseInfoFragment
        val button = info.requireView().findViewById<View>(R.id.baseActionButton)
        // The button stays hidden until the list has been scrolled to its end.
        assertFalse(button.isShown)
        idle()
        // Scrolls to the last item; after the idle the button must be shown.
        list(activity).run { scrollToPosition(adapter!!.itemCount - 1) }
        idle()
        assertTrue(button.isShown)
        button.performClick()
        idle()
        val course = activity.screen() as CourseFragment
        // The overview passes on the course together with whether its first lesson needs a
        // purchase.
        assertEquals(CourseArgument(CourseType.MEDITATION, CourseType.MEDITATION.lessons[0].needsPurchase), course.arg)
    }

    @Test
    fun theCourseScreenListsLessonsByStateAndItsRowsLeadOn() {
        val activity = startApp()
        // Marks the tutorial as done, so its hints do not run on the course screen.
        BaseApp.locator.onboardingManager.markOnboardingFinished(CourseType.MEDITATION)
        finish(CourseType.MEDITATION, 0)
        openCoursesTab(activity)
        courseCard(activity, R.string.meditation_course_name).performClick()
        idle()
        idle()
        // Rows are told apart by their number text; "1" is the first lesson.
        val first = list(activity).scrollToView { it is LessonItemView && it.findText("1") != null } as LessonItemView
        // A finished lesson shows its title, a future one is locked: tapping it tells the order
        assertNotNull(first.findText(activity.getString(CourseType.MEDITATION.lessons[0].title)))
        val third = list(activity).scrollToView { it is LessonItemView && it.findText("3") != null }
        // The third lesson has not been reached yet, so it shows the access-denied text instead of
        // a title.
        assertNotNull(third.findText(activity.getString(R.string.access_denied)))
        third.performClick()
        idle()
        assertNotNull(latestDialogShows(activity.getString(R.string.lesson_order_dialog_title)))
        // Today's lesson is done: the next-lesson button says it opens tomorrow
        activity.screen().requireView().findViewById<View>(R.id.baseActionButton).performClick()
        idle()
        assertNotNull(latestDialogShows(activity.getString(R.string.not_so_fast)))

        (list(activity).scrollToView { it is SettingView && it.findText(activity.getString(R.string.course_desc)) != null }).performClick()
        idle()
        val info = activity.screen() as CourseInfoFragment
        // With a lesson already finished, the overview opens with canBeFinished false; a fresh
        // course opens it with true.
        assertFalse(info.arg.canBeFinished)
    }

    @Test
    fun theTutorialPointsAtItsViewsStepByStepAndIsStoredOnce() {
        val activity = startApp()
        // The resource entry names of the views that each tutorial item points at, in order.
        val pinned = CourseType.MEDITATION.beforeLessonOnboarding.map { activity.resources.getResourceEntryName((it as ViewOnboardingItem).viewId) }
        // There are seven items and hearts_view is pinned three times, so the loop below must see
        // at least seven hints.
        assertEquals(listOf("lesson_desc", "lesson_item_number", "hearts_view", "hearts_view", "skip_lesson_button", "hearts_view", "baseActionButton"), pinned)

        BaseApp.locator.router.navigateTo(CourseScreen(CourseArgument(CourseType.MEDITATION)))
        idle()
        var hints = 0
        // Dismisses hints one at a time until none is left; a second of clock after each dismissal
        // lets the next hint appear.
        while (true) {
            val hint = activity.window.decorView.views<TapTargetView>().firstOrNull() ?: break
            // The first hint gets one extra idle before it is dismissed.
            if (hints == 0) idle()
            hint.dismiss(false)
            shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(1))
            idle()
            hints++
            assertTrue(hints < 20)
        }
        assertTrue(hints >= pinned.size)
        assertTrue(BaseApp.locator.onboardingManager.isOnboardingFinished(CourseType.MEDITATION))
    }

    @Test
    fun theBeautyCourseOpensItsContentPageAndItsSurvey() {
        val activity = startApp()
        // Stores the first and fifth lessons as finished, with long arguments 1 and 5.
        finish(CourseType.PARIS_BEAUTY, 0)
        finish(CourseType.PARIS_BEAUTY, 4)
        openCoursesTab(activity)
        courseCard(activity, R.string.paris_beauty_title).performClick()
        idle()
        list(activity).scrollToView { it is SettingView && it.findText(activity.getString(R.string.purchases_list)) != null }.performClick()
        idle()
        idle()
        val content = activity.screen() as ContentFragment
        // The content page carries the title of the row that opened it.
        assertEquals(R.string.purchases_list, content.arg.title)
        assertNotNull(content.requireView().findText(activity.getString(R.string.paris_all_purchases)))

        activity.onBackPressed()
        idle()
        list(activity).scrollToView { it is SettingView && it.findText(activity.getString(R.string.make_survey)) != null }.performClick()
        idle()
        // latestDialogShows returns the view that holds the text, here the survey dialog's button,
        // and that view is clicked.
        latestDialogShows(activity.getString(R.string.paris_survey_dialog_button))!!.performClick()
        idle()
        // The button starts an outside activity with ACTION_VIEW on the survey's address.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://forms.example/paris-survey", opened.dataString)
    }
}
