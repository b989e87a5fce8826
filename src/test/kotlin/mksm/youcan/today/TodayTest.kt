/*
 * Checks the empty and started states of Today and defines the View.all tree search that the other
 * tests use. A fresh app shows exactly one EmptyTodayView, whose button switches the main
 * container to CoursesFragment. After one meditation lesson is finished and the Today tab is shown
 * again, course headers must appear and the welcome view must be gone.
 */
package mksm.youcan.today

import android.view.View
import android.view.ViewGroup
import mksm.youcan.R
import mksm.youcan.idle
import mksm.youcan.logic.CourseType
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.main.CoursesFragment
import mksm.youcan.ui.main.MainScreenFragment
import mksm.youcan.ui.today.TodayFragment
import mksm.youcan.ui.views.EmptyTodayView
import mksm.youcan.ui.views.TodayCourseHeader
import mksm.youcan.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TodayTest {

    @Test
    fun welcomeLeadsToCoursesAndAStartedCourseListsItsBlocks() {
        val activity = startApp()
        val main = activity.screen() as MainScreenFragment
        val today = main.childFragmentManager.findFragmentById(R.id.mainContainer) as TodayFragment
        idle()
        // single() throws if the welcome view is missing or shown more than once.
        val welcome = today.view!!.all<EmptyTodayView>().single()
        welcome.findViewById<View>(R.id.emptyTodayButton).performClick()
        idle()
        assertTrue(main.childFragmentManager.findFragmentById(R.id.mainContainer) is CoursesFragment)

        BaseApp.locator.courseInteractor.finishLesson(CourseType.MEDITATION, CourseType.MEDITATION.lessons[0], false, 0L, emptyMap())
        main.showTab(mksm.youcan.ui.main.MainTab.TODAY)
        waitUntil { main.view!!.all<TodayCourseHeader>().isNotEmpty() }
        idle()
        assertTrue(main.view!!.all<EmptyTodayView>().isEmpty())
    }
}

/**
 * The reified type lets callers write all<SettingView>() without passing a Class.
 */
inline fun <reified T> View.all(): List<T> = all(T::class.java)

/**
 * Depth-first, parent before children. A view that matches is returned without searching inside
 * it, so matches nested in a match are not listed. A non-matching leaf gives an empty list.
 */
fun <T> View.all(type: Class<T>): List<T> = when {
    type.isInstance(this) -> listOf(type.cast(this))
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
    else -> emptyList()
}
