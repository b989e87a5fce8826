/*
 * Drives the settings tab under Robolectric. It opens the tab from the main screen and reads the
 * titles of every SettingView row in layout order. It then clicks each row in turn: a row mapped
 * to a fragment class must make that fragment the current screen, and the router's exit then
 * returns to settings. The one row mapped to null must instead start an activity with ACTION_VIEW.
 */
package mksm.youcan.settings

import android.content.Intent
import androidx.fragment.app.Fragment
import mksm.youcan.R
import mksm.youcan.idle
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.today.all
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.donation.DonationFragment
import mksm.youcan.ui.main.MainScreenFragment
import mksm.youcan.ui.main.MainTab
import mksm.youcan.ui.purchase_recovery.PurchaseRecoveryFragment
import mksm.youcan.ui.settings.AboutAppFragment
import mksm.youcan.ui.settings.ProfileFragment
import mksm.youcan.ui.settings.SocialNetworksFragment
import mksm.youcan.ui.settings.WriteUsFragment
import mksm.youcan.ui.views.SettingView
import mksm.youcan.ui.warning.HuaweiFragment
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsTest {

    @Test
    fun everySettingsRowOpensItsScreen() {
        val activity = startApp()
        (activity.screen() as MainScreenFragment).showTab(MainTab.SETTINGS)
        idle()
        idle()
        // The all<SettingView>() search, defined in TodayTest.kt, walks the tree depth-first, so
        // titles come out in on-screen order.
        val titles = activity.screen().view!!.all<SettingView>().map { it.findViewById<TextView>(R.id.settingTitle).text.toString() }
        // mapOf keeps insertion order, so the keys also fix the expected order of the rows; a null
        // value marks the row that leaves the app instead of opening a fragment.
        val expected = mapOf<Int, Class<out Fragment>?>(
            R.string.profile to ProfileFragment::class.java,
            R.string.to_write_to_us to WriteUsFragment::class.java,
            R.string.purchases_recovery to PurchaseRecoveryFragment::class.java,
            R.string.rate_us to null,
            R.string.to_donate_developers to DonationFragment::class.java,
            R.string.our_social_networks to SocialNetworksFragment::class.java,
            R.string.about_app to AboutAppFragment::class.java,
            R.string.huawei_settings to HuaweiFragment::class.java
        )
        // Whole lists are compared, so a missing, extra or reordered row fails here.
        assertEquals(expected.keys.map { activity.getString(it) }, titles)
        expected.forEach { (title, screen) ->
            val row = activity.screen().view!!.all<SettingView>().first { it.findViewById<TextView>(R.id.settingTitle).text == activity.getString(title) }
            row.performClick()
            idle()
            if (screen == null) {
                // nextStartedActivity takes the next recorded intent off the shadow's queue; if
                // nothing was started it is null and this line throws.
                assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
            } else {
                // An exact class match is required, so a subclass of the expected fragment would
                // fail.
                assertEquals(screen, activity.screen().javaClass)
                idle()
                // Going back is what lets the next iteration find its row on the settings screen
                // again.
                BaseApp.locator.router.exit()
                idle()
            }
        }
    }
}
