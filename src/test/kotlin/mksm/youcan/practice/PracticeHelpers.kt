package mksm.youcan.practice

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.bottomnavigation.BottomNavigationView
import mksm.youcan.R
import mksm.youcan.findText
import mksm.youcan.screen
import mksm.youcan.ui.base.BaseActivity
import mksm.youcan.ui.course.CourseFragment
import mksm.youcan.ui.main.MainTab
import mksm.youcan.idle
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.database.AppDatabase
import mksm.youcan.logic.getEventDate
import mksm.youcan.logic.implementation.CourseLesson
import mksm.youcan.logic.implementation.LessonEventImpl
import mksm.youcan.logic.interfaces.LessonEventType
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.waitUntil
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalTime

/** The app's own database file, opened by a second Room instance (before the app starts, or to read what it stored). */
fun appDatabase(): AppDatabase = Room.databaseBuilder(BaseApp.context, AppDatabase::class.java, "database").allowMainThreadQueries().build()

/** Stores the course's first lessons as FINISHED on consecutive past event days, the last one yesterday. */
fun storeFinishedLessons(course: CourseType, count: Int) {
    val yesterday = course.getEventDate().minusDays(1)
    val database = appDatabase()
    database.lessonEventDao().addAll((0 until count).map {
        val date = yesterday.minusDays((count - 1 - it).toLong())
        LessonEventImpl(null, date, LocalTime.NOON, date, course, CourseLesson(course, course.lessons[it]), LessonEventType.FINISHED, date.toEpochDay())
    })
    database.close()
}

/** Clicks the first clickable view that holds the text (waiting for it to show, scrolling the lists down to it). */
fun View.clickText(text: String) {
    waitUntil { findText(text) != null || false.also { scrollLists() } }
    var view: View = findText(text)!!
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    idle()
}

private fun View.scrollLists() {
    if (this is RecyclerView) scrollBy(0, 300)
    if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).scrollLists() }
}

/** Clicks a button of the dialog on top. */
fun clickDialogButton(text: String) = ShadowDialog.getLatestDialog().window!!.decorView.clickText(text)

/** From the main screen: the Courses tab, then the course's card. */
fun BaseActivity.openCourse(course: CourseType) {
    screen().requireView().findViewById<BottomNavigationView>(R.id.mainTabs).selectedItemId = MainTab.COURSES.ordinal
    idle()
    window.decorView.clickText(getString(course.title))
    waitUntil { screen() is CourseFragment }
}
