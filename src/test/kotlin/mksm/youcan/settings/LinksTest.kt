/*
 * Checks that the link buttons on the settings screens start the expected intents. openSettingsRow
 * shows the Settings tab and clicks the SettingView with the matching title. tapLink scrolls the
 * screen's first RecyclerView one position at a time until the label appears, clicks it and
 * returns the next activity Robolectric recorded as started. Each test collects the intents in
 * button order and compares their actions and hosts. The mail button must start ACTION_SENDTO with
 * a mailto URI built from the email string.
 */
package mksm.youcan.settings

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mksm.youcan.R
import mksm.youcan.findText
import mksm.youcan.idle
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.today.all
import mksm.youcan.ui.base.BaseActivity
import mksm.youcan.ui.main.MainScreenFragment
import mksm.youcan.ui.main.MainTab
import mksm.youcan.ui.views.SettingView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opens the settings row with the given title, as a user taps it on the Settings tab. */
fun BaseActivity.openSettingsRow(title: Int) {
    (screen() as MainScreenFragment).showTab(MainTab.SETTINGS)
    idle()
    // first throws NoSuchElementException when no row has the title, so a missing row fails here.
    screen().view!!.all<SettingView>().first { it.findViewById<TextView>(R.id.settingTitle).text == getString(title) }.performClick()
    idle()
}

/** Taps the button with the given text on the current list screen, scrolling to it, and returns the intent it started. */
fun BaseActivity.tapLink(text: Int): Intent {
    val list = screen().view!!.all<RecyclerView>().first()
    val label = getString(text)
    // Scrolls to each adapter position in turn because a RecyclerView holds views only for rows
    // near the screen. idle(1) lets the row bind before findText looks at it.
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        idle(1)
        list.findText(label)?.let {
            it.performClick()
            // nextStartedActivity takes the oldest recorded start off the list, so one tapLink per
            // button keeps the intents in button order.
            return shadowOf(this).nextStartedActivity
        }
    }
    throw AssertionError("no $label")
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LinksTest {

    @Test
    fun writeUsButtonsOpenTheSupportChats() {
        val activity = startApp()
        activity.openSettingsRow(R.string.to_write_to_us)
        val intents = listOf(R.string.write_to_telegram, R.string.write_to_whatsapp, R.string.write_to_vk).map { activity.tapLink(it) }
        assertEquals(List(3) { Intent.ACTION_VIEW }, intents.map { it.action })
        assertEquals(listOf("telegram.example", "whatsapp.example", "vk.example"), intents.map { it.data!!.host })
    }

    @Test
    fun socialButtonsOpenTheAppPages() {
        val activity = startApp()
        activity.openSettingsRow(R.string.our_social_networks)
        val intents = listOf(R.string.our_instagram, R.string.our_vk).map { activity.tapLink(it) }
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), intents.map { it.action })
        assertEquals(listOf("instagram.example", "vk.example"), intents.map { it.data!!.host })
    }

    @Test
    fun aboutButtonsOpenTheCreditsAndTheMail() {
        val activity = startApp()
        activity.openSettingsRow(R.string.about_app)
        val intents = listOf(R.string.zeke_apple, R.string.igsmrlmmu_button, R.string.license_CC, R.string.email).map { activity.tapLink(it) }
        assertEquals(listOf("music.apple.com", "freesound.org", "creativecommons.org"), intents.take(3).map { it.data!!.host })
        assertEquals(Intent.ACTION_SENDTO, intents[3].action)
        assertEquals("mailto:" + activity.getString(R.string.email), intents[3].data.toString())
    }
}
