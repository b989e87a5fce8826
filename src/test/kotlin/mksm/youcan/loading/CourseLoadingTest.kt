/*
 * Robolectric UI tests for downloading a course's media through the loader screen. Each test
 * starts the app and stores a "course_files_url" preference that points at a local port. It then
 * navigates the router to CourseLoaderScreen, confirms the download dialog, and waits for screen
 * or dialog changes. The tests cover a good download, a failure followed by a retry, and a failure
 * that lands after the activity is recreated. The files server is created with port 0, and its
 * actual port is read back from server.port.
 */
package mksm.youcan.loading

import android.app.Activity
import android.content.ContextWrapper
import android.widget.TextView
import mksm.youcan.R
import mksm.youcan.findText
import mksm.youcan.idle
import mksm.youcan.logic.CourseType
import mksm.youcan.navigation.CourseLoaderScreen
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.stubs.CourseFilesServer
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.loading.CourseLoaderFragment
import mksm.youcan.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CourseLoadingTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, which
     * stopServer shuts down afterwards.
     */
    private val server = CourseFilesServer(0)

    @After
    fun stopServer() = server.stop()

    /**
     * Resolves the string resource, finds the view with that text in the newest dialog's decor
     * view and clicks it; the `!!` fails the test at once if no dialog window or no such text
     * exists.
     */
    private fun clickInLatestDialog(text: Int) =
        ShadowDialog.getLatestDialog().window!!.decorView.findText(BaseApp.context.getString(text))!!.performClick()

    @Test
    fun theLoaderScreenDownloadsTheCourseMediaFromTheFilesServer() {
        val activity = startApp()
        BaseApp.locator.prefs.edit().putString("course_files_url", "http://127.0.0.1:${server.port}/").commit()
        val course = CourseType.PARIS_BEAUTY
        // Precondition: File.list() returns null for a missing directory, so this passes when the
        // course folder is absent or empty.
        assertTrue(File(activity.filesDir, "paris").list().isNullOrEmpty())

        // As the course's loading card does
        BaseApp.locator.router.navigateTo(CourseLoaderScreen(course))
        waitUntil { activity.screen() is CourseLoaderFragment }
        clickInLatestDialog(R.string.to_download)
        // Waiting for the phrase first proves loading really began, so the next wait cannot pass
        // just because the loader had not opened yet.
        waitUntil { activity.findViewById<TextView>(R.id.courseLoaderPhrase)?.text?.isNotEmpty() == true }
        waitUntil { activity.screen() !is CourseLoaderFragment }

        val files = File(activity.filesDir, "paris").listFiles()!!
        // The test expects this course to yield exactly 44 files, none of them empty.
        assertEquals(44, files.size)
        assertTrue(files.all { it.length() > 0 })
    }

    @Test
    fun withNoServerTheErrorDialogShowsAndItsRetryLoads() {
        val activity = startApp()
        // Nothing is expected to listen on this port, so the download fails and the error dialog
        // appears.
        BaseApp.locator.prefs.edit().putString("course_files_url", "http://127.0.0.1:1/").commit()
        BaseApp.locator.router.navigateTo(CourseLoaderScreen(CourseType.PARIS_BEAUTY))
        waitUntil { activity.screen() is CourseLoaderFragment }
        clickInLatestDialog(R.string.to_download)
        waitUntil { ShadowDialog.getLatestDialog().window!!.decorView.findText(activity.getString(R.string.cant_load_course_title)) != null }

        // commit() writes the new URL synchronously, before the retry button is clicked.
        BaseApp.locator.prefs.edit().putString("course_files_url", "http://127.0.0.1:${server.port}/").commit()
        clickInLatestDialog(R.string.to_repeat)
        waitUntil { activity.screen() !is CourseLoaderFragment }
        assertEquals(44, File(activity.filesDir, "paris").list()!!.size)
    }

    @Test
    fun aLoadThatFailsAfterARotationShowsItsErrorOnTheNewScreen() {
        val silent = ServerSocket(0) // takes connections and never answers
        val activity = startApp()
        BaseApp.locator.prefs.edit().putString("course_files_url", "http://127.0.0.1:${silent.localPort}/").commit()
        BaseApp.locator.router.navigateTo(CourseLoaderScreen(CourseType.PARIS_BEAUTY))
        waitUntil { activity.screen() is CourseLoaderFragment }
        clickInLatestDialog(R.string.to_download)
        // The activity is recreated while the request is still hanging, so the failure must reach
        // the new screen.
        activity.recreate()
        idle()
        // Closing the socket ends the hanging connection, which makes the pending load fail only
        // after the rotation.
        silent.close()
        waitUntil { ShadowDialog.getLatestDialog().window!!.decorView.findText(activity.getString(R.string.cant_load_course_title)) != null }

        // Dialog contexts may be wrapped, so unwrap ContextWrappers until the owning Activity is
        // reached.
        var owner = ShadowDialog.getLatestDialog().context
        while (owner !is Activity) owner = (owner as ContextWrapper).baseContext
        // The error dialog must belong to the live activity, not to the one destroyed by
        // recreate().
        assertFalse(owner.isDestroyed)
    }
}
