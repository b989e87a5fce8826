package mksm.youcan.today

import android.content.SharedPreferences
import mksm.youcan.idle
import mksm.youcan.logic.WarningManager
import mksm.youcan.logic.WarningManager.ShowPlace.MAIN_SCREEN
import mksm.youcan.logic.WarningManager.ShowPlace.SETTINGS
import mksm.youcan.logic.WarningManager.Warning.HUAWEY_WARNING
import mksm.youcan.logic.today.NotCoursesBlock
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.util.PrefDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/**
 * The warning enum keeps the preferences of the app it was first read in, and Robolectric keeps the
 * enum between tests: the stored "seen" mark is cleared there.
 */
fun forgetHuaweiWarningShown() {
    val delegate = HUAWEY_WARNING.javaClass.declaredFields.first { PrefDelegate::class.java.isAssignableFrom(it.type) }
        .apply { isAccessible = true }.get(HUAWEY_WARNING)
    val prefs = PrefDelegate::class.java.getDeclaredField("prefs").apply { isAccessible = true }.get(delegate) as SharedPreferences
    prefs.edit().remove("huawey_warn_shown").commit()
    // A settings showing stores nothing; it only makes the warnings be read anew
    BaseApp.locator.warningManager.markShown(HUAWEY_WARNING, WarningManager.ShowPlace.SETTINGS)
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WarningRulesTest {

    @Test
    fun huaweiWarningGoesToTodayOnHuaweiAndHonorUntilSeen() {
        startApp()
        forgetHuaweiWarningShown()
        val manager = BaseApp.locator.warningManager
        fun places() = WarningManager.ShowPlace.values().filter { manager.observeWarnings(it).blockingFirst().isNotEmpty() }
        assertEquals(listOf(SETTINGS), places())

        ShadowBuild.setManufacturer("honor")
        // A showing in the settings does not count as seen
        manager.markShown(HUAWEY_WARNING, SETTINGS)
        assertEquals(listOf(MAIN_SCREEN), places())
        idle()
        // Without any course block Today shows only the welcome, not the warning
        assertEquals(listOf(NotCoursesBlock), BaseApp.locator.todayInteractor.getStateObservable().blockingFirst().blocks)

        manager.markShown(HUAWEY_WARNING, MAIN_SCREEN)
        assertEquals(listOf(SETTINGS), places())

    }
}
