/*
 * Follows a push timer through a beauty lesson. With finished lessons stored and a store that
 * reports the course as owned, the test points course downloads at a local file server. It starts
 * the next lesson through the presell screen, reads and ticks three steps, and agrees to the
 * timer. It then runs the timer service the app started and advances the clock by an hour. Finally
 * it checks that the finished timer is stored, notified and shown as a dialog, and that the
 * dialog's button clears the entry and the notification and stops the service.
 */
package mksm.youcan.lessons

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import mksm.youcan.R
import mksm.youcan.idle
import mksm.youcan.logic.CourseType
import mksm.youcan.practice.clickDialogButton
import mksm.youcan.practice.clickText
import mksm.youcan.practice.openCourse
import mksm.youcan.practice.storeFinishedLessons
import mksm.youcan.procedures.FINISHED_TIMERS_SET
import mksm.youcan.procedures.TimerService
import mksm.youcan.purchase.PurchaseTest
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.stubs.CourseFilesServer
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.lesson.LessonFragment
import mksm.youcan.ui.lesson.TextLessonStepFragment
import mksm.youcan.ui.presell.PresellFragment
import mksm.youcan.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The beauty lesson's push timer, agreed to at its step, counts down and ends in the finished-timer dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PushTimerTest {

    /**
     * Port 0 lets the server take a free port, which is read back as server.port when the download
     * address is stored.
     */
    private val server = CourseFilesServer(0)

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun stopServer() = server.stop()

    @Test
    fun aPushTimerEndsInItsDialogThatClearsTheEntryAndNotification() {
        storeFinishedLessons(CourseType.PARIS_BEAUTY, 2)
        val activity = startApp(PurchaseTest.OwningStore())
        // commit writes at once, so the address is in place before the course opens.
        BaseApp.locator.prefs.edit().putString("course_files_url", "http://127.0.0.1:${server.port}/").commit()
        BaseApp.locator.onboardingManager.markOnboardingFinished(CourseType.PARIS_BEAUTY)
        activity.openCourse(CourseType.PARIS_BEAUTY)
        activity.screen().requireView().findViewById<View>(R.id.baseActionButton).performClick()
        waitUntil { activity.screen() is PresellFragment }
        // the store reports the course already owned, and the lesson start goes on to the media download
        val buy = activity.screen().requireView().findViewById<View>(R.id.baseActionButton)
        waitUntil { buy.visibility == View.VISIBLE }
        buy.performClick()
        idle()
        // The download dialog's button starts the media download, after which the lesson screen
        // opens.
        clickDialogButton(activity.getString(R.string.to_download))
        waitUntil { activity.screen() is LessonFragment }
        val lesson = activity.screen() as LessonFragment
        idle()
        // each step: read (counted on a 50 ms delay), its task ticked, then its arrow leads on
        listOf(R.string.paris_2_0_check, R.string.paris_2_1_check, R.string.paris_2_2_check).forEachIndexed { step, check ->
            if (step > 0) lesson.requireView().findViewById<View>(R.id.baseRightButton).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
            idle()
            val page = lesson.currentStep() as TextLessonStepFragment
            page.read()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            page.requireView().clickText(activity.getString(check))
        }
        // Position 2 is the third step, the last one ticked.
        assertEquals(2, lesson.currentStep().position)
        lesson.requireView().findViewById<View>(R.id.baseActionButton).performClick()
        idle()
        // Agreeing to the push timer makes the app start the timer service.
        clickDialogButton(activity.getString(R.string.push_timer_yes))

        // Takes started-service intents until it reaches the timer service's intent. The sequence
        // ends at null, so first throws if none matches.
        val started = generateSequence { shadowOf(activity.application).nextStartedService }
            .first { it.component?.className == TimerService::class.java.name }
        // Builds the service from that intent and starts it by hand, with flags 0 and start id 1.
        val service = Robolectric.buildService(TimerService::class.java, started).create().startCommand(0, 1).get()
        val notifications = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Waits until the service runs in the foreground under its own notification id.
        waitUntil { shadowOf(service).lastForegroundNotificationId == TimerService.NOTIFICATION_ID }
        // An hour of main-looper clock lets the timer run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        // Each failed check also sleeps 200 ms, so across waitUntil's 100 rounds of about 50 ms
        // the wait lasts up to about 25 seconds.
        waitUntil { BaseApp.locator.prefs.getStringSet(FINISHED_TIMERS_SET, emptySet())!!.isNotEmpty() || false.also { Thread.sleep(200) } }
        // True if any posted notification's title extra is the finished-timer title.
        fun finishedNotification() = notifications.allNotifications.any { it.extras.getString("android.title") == activity.getString(R.string.timer_finished_notification_title) }
        assertTrue(finishedNotification())
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.grats_dialog_title)?.text == activity.getString(R.string.paris_2_2_push_dialog_title) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.grats_dialog_button).performClick()
        idle()
        // The dialog's button empties the set of finished timers, removes the finished
        // notification and lets the service stop itself.
        assertTrue(BaseApp.locator.prefs.getStringSet(FINISHED_TIMERS_SET, emptySet())!!.isEmpty())
        assertFalse(finishedNotification())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
