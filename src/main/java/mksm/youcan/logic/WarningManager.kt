/*
 * Decides which warnings each screen should show and re-emits that list whenever a warning is
 * marked shown. markShown lets the warning record the showing, then pushes a tick into a
 * BehaviorSubject. observeWarnings maps each tick to the warnings whose places include the
 * requested one and drops unchanged lists.
 */
package mksm.youcan.logic

import android.os.Build
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mksm.youcan.AppConfig
import mksm.youcan.logic.WarningManager.ShowPlace.MAIN_SCREEN
import mksm.youcan.logic.WarningManager.ShowPlace.SETTINGS
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.util.BooleanPrefDelegate

class WarningManager {

    /**
     * Starts with a value so new observers get the current list at once.
     */
    private val subject = BehaviorSubject.createDefault(Unit)

    fun markShown(warning: Warning, showPlace: ShowPlace) {
        warning.markShown(showPlace)
        subject.onNext(Unit)
    }

    fun observeWarnings(showPlace: ShowPlace): Observable<List<Warning>> = subject
        .map { Warning.values().filter { it.placesToShow().contains(showPlace) } }
        .distinctUntilChanged()

    enum class Warning {

        HUAWEY_WARNING {

            private var alreadyShownOnMainScreen by BooleanPrefDelegate(BaseApp.locator.prefs, "huawey_warn_shown", false)

            override fun markShown(showPlace: ShowPlace) {
                if (showPlace == MAIN_SCREEN) alreadyShownOnMainScreen = true
            }

            // Disabled by config, it shows nowhere. On other manufacturers it shows in settings
            // only. On Huawei or Honor it shows on the main screen until marked shown there, then
            // only in settings.
            override fun placesToShow() = when {
                !AppConfig.huaweiMustBeShown -> emptyList()
                !Build.MANUFACTURER.equals("huawei", true)
                        && !Build.MANUFACTURER.equals("honor", true) -> listOf(SETTINGS)
                alreadyShownOnMainScreen -> listOf(SETTINGS)
                else -> listOf(MAIN_SCREEN)
            }
        };

        internal abstract fun markShown(showPlace: ShowPlace)

        internal abstract fun placesToShow(): List<ShowPlace>
    }

    enum class ShowPlace {
        MAIN_SCREEN, SETTINGS
    }
}
