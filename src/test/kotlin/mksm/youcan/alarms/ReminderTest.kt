/*
 * Drives reminders end to end on a started app. The course screen's alarm row and the time picker
 * dialog set a daily alarm, which the app turns into android-job requests that are looked up by
 * tag. A due morning request is run to post a notification, and the intent it carries is checked.
 * A notification's intent is also built by hand, and the activity is started with it to check the
 * screen chain it opens. Each test begins with startApp, so every locator call goes to the locator
 * built for that test.
 */
package mksm.youcan.alarms

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.shawnlin.numberpicker.NumberPicker
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import mksm.youcan.R
import mksm.youcan.idle
import mksm.youcan.logic.AlarmInfo
import mksm.youcan.logic.AlarmType
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.TimeInfo
import mksm.youcan.navigation.CourseScreen
import mksm.youcan.navigation.MainScreen
import mksm.youcan.navigation.YouCanScreen
import mksm.youcan.notifications.DailyMorningNotification
import mksm.youcan.notifications.NotificationFactory
import mksm.youcan.analytics.AppEvents
import mksm.youcan.analytics.SerializableAppEvent
import mksm.youcan.ui.base.ANALYTICS_EVENT
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseActivity
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.course.CourseArgument
import mksm.youcan.ui.course.CourseFragment
import mksm.youcan.ui.main.MainScreenFragment
import mksm.youcan.ui.main.CoursesFragment
import mksm.youcan.ui.main.MainTab
import mksm.youcan.ui.util.getPendingIntent
import mksm.youcan.ui.views.AlarmView
import mksm.youcan.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReminderTest {

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first match or null.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(type) }.firstOrNull()
        else -> null
    }

    /** Opens a course screen as the course card does and returns its alarm row. */
    private fun openAlarmRow(activity: BaseActivity, course: CourseType): AlarmView {
        // Navigates as the course card does, then waits up to about five seconds (100 rounds of
        // waitUntil) for the course fragment to stand in the container.
        BaseApp.locator.router.navigateTo(CourseScreen(CourseArgument(course)))
        waitUntil { activity.screen() is CourseFragment }
        val list = activity.screen().view!!.find(RecyclerView::class.java)!!
        var row: AlarmView? = null
        waitUntil {
            // The alarm row may sit below the visible part of the list, so each round scrolls half
            // the list's height before searching again.
            list.scrollBy(0, list.height / 2)
            row = list.find(AlarmView::class.java); row != null
        }
        return row!!
    }

    /**
     * All pending android-job requests for the tag; an empty set means no job is scheduled.
     */
    private fun jobs(tag: String) = JobManager.instance().getAllJobRequestsForTag(tag)

    @Test
    fun settingATimeOnTheCourseScreenSchedulesTheDailyJobAndSwitchingOffCancelsIt() {
        val activity = startApp()
        // The first lesson, once finished, adds the alarm row to the course screen
        BaseApp.locator.courseInteractor.finishLesson(CourseType.MEDITATION, CourseType.MEDITATION.lessons[0], false, 0, emptyMap())
        val row = openAlarmRow(activity, CourseType.MEDITATION)

        // The click opens the time picker dialog that pickHalfPastEight fills in.
        row.performClick()
        pickHalfPastEight()

        assertEquals(AlarmInfo(true, TimeInfo("08", "30")), BaseApp.locator.alarmInteractor.getCurrentAlarmInfo(AlarmType.MEDITATION_ALARM))
        val request = jobs("MeditationNotification").single()
        // The window runs from two minutes before the chosen time to ten after: 8 × 60 + 28 = 508
        // minutes (30,480,000 ms) and 8 × 60 + 40 = 520 minutes (31,200,000 ms).
        assertEquals(TimeUnit.MINUTES.toMillis(8 * 60 + 28), request.extras.getLong("EXTRA_START_MS", -1))
        assertEquals(TimeUnit.MINUTES.toMillis(8 * 60 + 40), request.extras.getLong("EXTRA_END_MS", -1))

        // Opens the course screen again and switches off the newly found row, which turns the
        // alarm off and cancels its job.
        openAlarmRow(activity, CourseType.MEDITATION).findViewById<SwitchCompat>(R.id.alarm_switch).performClick()
        idle()
        // The alarm info stays stored with enabled set to false, which is why the non-null
        // assertion holds.
        assertEquals(false, BaseApp.locator.alarmInteractor.getCurrentAlarmInfo(AlarmType.MEDITATION_ALARM)!!.enabled)
        assertTrue(jobs("MeditationNotification").isEmpty())
    }

    @Test
    fun theMorningJobPostsANotificationThatOpensToday() {
        val activity = startApp()
        // An enabled morning alarm schedules exactly one request under the morning notification's
        // tag; single fails on none or on several.
        BaseApp.locator.alarmInteractor.setAlarmInfo(AlarmType.MORNING_ALARM, AlarmInfo(true, TimeInfo("21", "00")))
        val request = jobs(DailyMorningNotification.tag).single()

        // As android-job's job service runs a due request
        JobProxy.Common(activity, JobCat("test"), request.jobId).executeJobRequest(request, null)

        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(NotificationFactory.MORNING_DAILY_NOTIFICATION)
        assertEquals(activity.getString(R.string.morning_notification_title), shadowOf(notification).contentTitle)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(BaseActivity::class.java.name, intent.component!!.className)
        // The content intent reopens the activity with a one-screen chain (the main screen on its
        // Today tab) and carries the event logged when the notification is pressed.
        assertEquals(MainTab.TODAY, (intent.getParcelableArrayListExtra<YouCanScreen>(BaseActivity.SCREENS_ARG)!!.single() as MainScreen).argument)
        assertEquals(AppEvents.NOTIFICATION_PRESSED, (intent.getSerializableExtra(ANALYTICS_EVENT) as SerializableAppEvent).appEvent)
    }

    @Test
    fun aNotificationIntentOpensItsScreenChainInsteadOfTheSplash() {
        val chain = arrayListOf<YouCanScreen>(MainScreen(MainTab.COURSES), CourseScreen(CourseArgument(CourseType.MEDITATION)))
        // savedIntent takes the intent out of the pending intent, so startApp can start the
        // activity with its extras.
        val intent = shadowOf(BaseApp.context.getPendingIntent(chain, SerializableAppEvent(AppEvents.NOTIFICATION_PRESSED))).savedIntent

        val activity = startApp(intent = intent)

        assertEquals(CourseType.MEDITATION, (activity.screen() as CourseFragment).arg.courseInfo)
        // Back pops to the first screen of the chain, whose tab follows its MainTab argument.
        activity.onBackPressed()
        idle()
        val main = activity.screen() as MainScreenFragment
        assertTrue(main.childFragmentManager.findFragmentById(R.id.mainContainer) is CoursesFragment)
    }
}

/** Sets 08:30 in the time picker dialog shown last (the minutes go by fives) and confirms it. */
fun pickHalfPastEight() {
    // Takes the most recently shown dialog, so it must run right after the click that opens the
    // time picker.
    val dialog = ShadowDialog.getLatestDialog()
    dialog.findViewById<NumberPicker>(R.id.timePickerFirst).value = 8
    // Index 6 on the five-minute scale is 6 × 5 = 30 minutes.
    dialog.findViewById<NumberPicker>(R.id.timePickerSecond).value = 6
    // The idle lets the alarm be stored and its job scheduled before the caller checks them.
    dialog.findViewById<Button>(R.id.timePickerButton).performClick()
    idle()
}
