/*
 * Keeps WarningState in step with the warning manager's stream for one show place. It copies each
 * emitted list into state, disposes the subscription on clear, and reports shown warnings for that
 * same place.
 */
package mksm.youcan.ui.warning

import mksm.youcan.logic.WarningManager
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel

open class WarningViewModel(
        initialState: WarningState,
        private val showPlace: WarningManager.ShowPlace
) : MvRxViewModel<WarningState>(initialState) {

    init {
        BaseApp.locator.warningManager.observeWarnings(showPlace)
                .subscribe { warnings -> setState { copy(warnings = warnings) } }
                .disposeOnClear()
    }

    fun warningShown(warning: WarningManager.Warning) {
        BaseApp.locator.warningManager.markShown(warning, showPlace)
    }
}
