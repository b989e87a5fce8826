/*
 * Two tests of cards on the Today screen. Each builds app state through
 * courseInteractor.finishLesson and waits for the card text to appear. The first taps the rate
 * card's OK button, expects an ACTION_VIEW start and waits for the card to go. The second fakes a
 * Huawei device with a resolvable battery settings intent. It opens the help screen from the card
 * and checks the settings link, then dismisses the card with its second button and reaches the
 * same screen from the settings row.
 */
package mksm.youcan.today

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import mksm.youcan.R
import mksm.youcan.findText
import mksm.youcan.idle
import mksm.youcan.logic.CourseType
import mksm.youcan.screen
import mksm.youcan.settings.openSettingsRow
import mksm.youcan.settings.tapLink
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.warning.HuaweiFragment
import mksm.youcan.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TodayCardsTest {

    @Test
    fun rateUsCardOpensTheStoreAndGoes() {
        val activity = startApp()
        // The second lesson carries the card; a finish is told apart by its start time
        CourseType.MEDITATION.lessons.take(2).forEachIndexed { start, lesson ->
            BaseApp.locator.courseInteractor.finishLesson(CourseType.MEDITATION, lesson, false, start.toLong(), emptyMap())
        }
        val title = activity.getString(R.string.first_rate_dialog_title)
        waitUntil { activity.screen().view!!.findText(title) != null }
        idle()
        activity.screen().view!!.findText(activity.getString(R.string.first_rate_dialog_ok))!!.performClick()
        idle()
        // The intent is read from the application context's shadow, not the activity's, so the
        // start has to be recorded there.
        assertEquals(Intent.ACTION_VIEW, shadowOf(BaseApp.context).nextStartedActivity.action)
        waitUntil { activity.screen().view!!.findText(title) == null }
    }

    @Test
    fun huaweiCardAndSettingsRowOpenTheBatteryHelp() {
        // Set before startApp, so the app sees a Huawei maker from its first read.
        ShadowBuild.setManufacturer("HUAWEI")
        val battery = Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
        // Registering a ResolveInfo makes this intent resolvable in Robolectric's package manager;
        // the link checked at the tapLink call further down returns this same action.
        shadowOf(BaseApp.context.packageManager).addResolveInfoForIntent(battery, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Battery" }
        })
        val activity = startApp()
        // Runs after startApp, since it reaches the warning manager through BaseApp.locator.
        forgetHuaweiWarningShown()
        // The card stands on Today only once a course has blocks there
        BaseApp.locator.courseInteractor.finishLesson(CourseType.MEDITATION, CourseType.MEDITATION.lessons[0], false, 0L, emptyMap())
        val cardTitle = activity.getString(R.string.huawei_card_title)
        waitUntil { activity.screen().view!!.findText(cardTitle) != null }
        idle()
        activity.screen().view!!.findText(activity.getString(R.string.huawei_card_first))!!.performClick()
        idle()
        assertTrue(activity.screen() is HuaweiFragment)
        idle()
        assertEquals(battery.action, activity.tapLink(R.string.open_settings).action)
        // Returning to Today is needed before the card's second button can be found.
        BaseApp.locator.router.exit()
        idle()

        activity.screen().view!!.findText(activity.getString(R.string.huawei_card_second))!!.performClick()
        // Pressing the second button must remove the card; the settings row still opens the help
        // screen afterwards.
        waitUntil { activity.screen().view!!.findText(cardTitle) == null }
        activity.openSettingsRow(R.string.huawei_settings)
        assertTrue(activity.screen() is HuaweiFragment)
    }
}
