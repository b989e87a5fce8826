/*
 * Checks the news tab. With the stored "shown news date" removed, opening the tab must show the
 * date and text of the first AppConfig.news entry. The tab must also store that date under the
 * same key.
 */
package mksm.youcan.today

import mksm.youcan.AppConfig
import mksm.youcan.findText
import mksm.youcan.idle
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.main.MainScreenFragment
import mksm.youcan.ui.main.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NewsTest {

    @Test
    fun newsTabListsTheDatedNewsAndRemembersTheNewest() {
        val activity = startApp()
        // The key is cleared with a synchronous commit before the tab opens, so a value left from
        // app start cannot decide the last assertion.
        BaseApp.locator.prefs.edit().remove("shown news date").commit()
        (activity.screen() as MainScreenFragment).showTab(MainTab.NEWS)
        idle()
        idle()
        val (date, text) = AppConfig.news.first()
        assertNotNull(activity.screen().view!!.findText(date))
        assertNotNull(activity.screen().view!!.findText(text))
        assertEquals(date, BaseApp.locator.prefs.getString("shown news date", null))
    }
}
