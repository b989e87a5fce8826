package mksm.youcan.practice

import androidx.recyclerview.widget.RecyclerView
import mksm.youcan.idle
import mksm.youcan.R
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.morning.AdditionalMorningLesson
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.morning.MorningAdapter
import mksm.youcan.ui.morning.MorningFragment
import mksm.youcan.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J17: after the tenth morning lesson, a reordered routine is saved, comes back after a restart and is the extra morning lesson. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MorningConstructorTest {

    private fun RecyclerView.morningAdapter(): MorningAdapter? =
        adapter as? MorningAdapter ?: (0 until childCount).firstNotNullOfOrNull { (getChildAt(it) as? RecyclerView)?.morningAdapter() }

    @Test
    fun savedMorningRoutineComesBackAfterARestart() {
        storeFinishedLessons(CourseType.MORNING, 11)
        val activity = startApp()
        activity.window.decorView.clickText(activity.getString(R.string.setup_your_morning))
        waitUntil { activity.screen() is MorningFragment }
        idle()
        val adapter = activity.screen().requireView().findViewById<RecyclerView>(R.id.recyclerView).morningAdapter()!!
        val before = adapter.list.map { it.title }
        // What a drag of the first exercise below the second does.
        adapter.changeItems(1, 2)
        activity.window.decorView.clickText(activity.getString(R.string.to_save))

        startApp()
        val models = BaseApp.locator.morningConstructorInteractor.exerciseModels
        assertEquals(listOf(before[1], before[0]) + before.drop(2), models.map { it.title })
        val lesson = BaseApp.locator.morningConstructorInteractor.provideAdditionalLesson() as AdditionalMorningLesson
        assertEquals(models.filter { it.enabled }.sumOf { it.timingSeconds.toInt() } / 60, lesson.minutesCount)
    }
}
