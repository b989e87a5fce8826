/*
 * Checks how the Courses tab opens a course, and holds the view-finding helpers that other tests
 * share. A fresh course opens its overview and a started one opens its course screen. The morning
 * course's precourse dialog runs a self-test in the lesson screen, which ends on the overview. The
 * helpers walk the view tree in depth-first order. scrollToView moves a RecyclerView one item at a
 * time, so rows that were not yet bound exist before they are searched.
 */
package mksm.youcan.courses

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import mksm.youcan.R
import mksm.youcan.findText
import mksm.youcan.idle
import mksm.youcan.logic.CourseType
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseActivity
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.course.CourseFragment
import mksm.youcan.ui.course.CourseInfoArg
import mksm.youcan.ui.course.CourseInfoFragment
import mksm.youcan.navigation.CourseInfoScreen
import mksm.youcan.navigation.ReplaceScreen
import mksm.youcan.ui.lesson.LessonFragment
import mksm.youcan.ui.main.MainTab
import mksm.youcan.ui.views.CourseCard
import mksm.youcan.lessons.currentStep
import mksm.youcan.lessons.nextUntil
import mksm.youcan.ui.lesson.TextLessonStepFragment
import mksm.youcan.ui.survey.SingleSurveyAnswerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CoursesTest {

    @Test
    fun aNewCourseOpensItsOverviewAndAStartedOneItsCourseScreen() {
        val activity = startApp()
        openCoursesTab(activity)
        idle()
        courseCard(activity, R.string.meditation_course_name).performClick()
        idle()
        val info = activity.screen() as CourseInfoFragment
        assertEquals(CourseType.MEDITATION, info.arg.courseInfo)
        // A course with no finished lesson opens its overview with canBeFinished true.
        assertTrue(info.arg.canBeFinished)

        activity.onBackPressed()
        idle()
        // Once the first lesson is stored as finished, the same card opens the course screen
        // instead.
        BaseApp.locator.courseInteractor.finishLesson(CourseType.MEDITATION, CourseType.MEDITATION.lessons[0], false, 0L, emptyMap())
        idle()
        courseCard(activity, R.string.meditation_course_name).performClick()
        idle()
        assertEquals(CourseType.MEDITATION, (activity.screen() as CourseFragment).arg.courseInfo)
    }

    @Test
    fun thePrecourseDialogOpensTheMorningSelfTestThatLeadsToTheOverview() {
        val activity = startApp()
        openCoursesTab(activity)
        courseCard(activity, R.string.fresh_morning).performClick()
        idle()
        // The positive button of the morning course's info dialog starts the self-test.
        latestDialogShows(activity.getString(R.string.morning_info_dialog_positive))!!.performClick()
        idle()
        // The self-test's steps run in the lesson screen, which replaces itself by the overview when done
        val lesson = activity.screen() as LessonFragment
        idle()
        // The lesson runs the overview's precourse blocks as its steps.
        assertEquals(CourseType.MORNING.overview.precourseLesson!!.blocks, lesson.arg.stepsSource.steps)
        // When done, the lesson is replaced by the morning course's overview, opened with true as
        // its second argument.
        assertEquals(CourseInfoArg(CourseType.MORNING, true), ((lesson.arg.afterLesson as ReplaceScreen).screen as CourseInfoScreen).argument)

        // Moves on to step 1, the first question.
        lesson.nextUntil { it.position == 1 }
        // Answers 2, 1, 4, 3 score 2 + 3 + 0 + 1 = 6 points
        listOf(R.string.morning_prelesson_1_answer_2, R.string.morning_prelesson_2_answer_1,
                R.string.morning_prelesson_3_answer_4, R.string.morning_prelesson_4_answer_3).forEach { answer ->
            val step = lesson.currentStep() as TextLessonStepFragment
            step.recyclerView.scrollToView { it is SingleSurveyAnswerView && it.findText(activity.getString(answer)) != null }.performClick()
            // The step counts as read 50 ms after the answer, and the pager then slides on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            idle()
            // The answer alone is enough to mark the step as read.
            assertTrue(lesson.isStepRead(step.position))
            // The right arrow leads to the next question; the second of clock that follows lets
            // the pager finish its slide.
            lesson.requireView().findViewById<View>(R.id.baseRightButton).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            idle()
        }
        // After the fourth answer, the result page for the summed points is shown.
        assertTrue(lesson.requireView().findText(activity.getString(R.string.morning_prelesson_result_name_5_7)) != null)
        // The action button ends the self-test, and the lesson screen replaces itself with the
        // overview.
        lesson.requireView().findViewById<View>(R.id.baseActionButton).performClick()
        idle()
        assertEquals(CourseInfoArg(CourseType.MORNING, true), (activity.screen() as CourseInfoFragment).arg)
    }
}

/**
 * Selecting by MainTab.COURSES.ordinal works only while the bottom navigation's item ids equal the
 * tabs' ordinals.
 */
fun openCoursesTab(activity: BaseActivity) {
    activity.screen().requireView().findViewById<BottomNavigationView>(R.id.mainTabs).selectedItemId = MainTab.COURSES.ordinal
    idle()
}

/** The course card with the given title, scrolled into view in the Courses tab. */
fun courseCard(activity: BaseActivity, title: Int): CourseCard =
    activity.screen().requireView().views<RecyclerView>().first().scrollToView { it is CourseCard && it.findText(activity.getString(title)) != null } as CourseCard

/** Scrolls the list item by item until a view that matches is shown, and gives it. */
fun RecyclerView.scrollToView(match: (View) -> Boolean): View {
    // Scrolls one position at a time and searches the whole list after each step, so a match
    // already bound at an earlier position is returned first. An empty adapter goes straight to
    // the error.
    for (position in 0 until adapter!!.itemCount) {
        scrollToPosition(position)
        idle(1)
        descendants().firstOrNull(match)?.let { return it }
    }
    throw AssertionError("no such view in the list")
}

/** The text of the dialog shown last. */
fun latestDialogShows(text: String) = ShadowDialog.getLatestDialog()!!.window!!.decorView.findText(text)

/**
 * Every descendant of type T in depth-first order, the view itself included.
 */
inline fun <reified T> View.views(): List<T> = descendants().filterIsInstance<T>()

/**
 * Pre-order walk: the view first, then each child's subtree in child order. A view that is not a
 * group yields only itself.
 */
fun View.descendants(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())
