package mksm.youcan.ui.warning

import mksm.youcan.logic.WarningManager

/** Special view model for warnings on settings fragment. */
class SettingsWarningViewModel(initialState: WarningState) : WarningViewModel(initialState, WarningManager.ShowPlace.SETTINGS)
