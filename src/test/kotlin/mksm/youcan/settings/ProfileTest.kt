/*
 * Fills in the personal info form reached from the first settings row, saves it, and checks the
 * values stored in prefs under name_key, gender_key and age_key. A second startApp must then show
 * the saved name as that row's value, so the form's save and the row's display meet through the
 * same prefs.
 */
package mksm.youcan.settings

import android.widget.TextView
import mksm.youcan.R
import mksm.youcan.idle
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.today.all
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.main.MainScreenFragment
import mksm.youcan.ui.main.MainTab
import mksm.youcan.ui.views.EditTextView
import mksm.youcan.ui.views.PersonalInfoView
import mksm.youcan.ui.views.SettingView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileTest {

    @Test
    fun savedProfileComesBackAfterARestart() {
        val activity = startApp()
        (activity.screen() as MainScreenFragment).showTab(MainTab.SETTINGS)
        idle()
        // The test relies on the first SettingView being the profile row, both here and after the
        // restart.
        activity.screen().view!!.all<SettingView>().first().performClick()
        idle()
        val form = activity.screen().view!!.all<PersonalInfoView>().single()
        form.findViewById<EditTextView>(R.id.name_view).value = "Аня"
        form.findViewById<EditTextView>(R.id.age_view).value = "30"
        form.findViewById<android.view.View>(R.id.female_gender).performClick()
        form.findViewById<android.view.View>(R.id.personal_info_button).performClick()
        idle()
        val prefs = BaseApp.locator.prefs
        // The age is stored as an Int, so the typed text 30 is compared against the number 30.
        assertEquals(listOf("Аня", PersonalInfoView.FEMALE, 30), listOf(prefs.getString("name_key", null), prefs.getString("gender_key", null), prefs.getInt("age_key", 0)))

        val again = startApp()
        (again.screen() as MainScreenFragment).showTab(MainTab.SETTINGS)
        idle()
        val profileRow = again.screen().view!!.all<SettingView>().first()
        assertEquals("Аня", profileRow.findViewById<TextView>(R.id.settingValue).text.toString())
    }
}
