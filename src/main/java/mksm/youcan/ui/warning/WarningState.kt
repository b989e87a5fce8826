/*
 * Immutable MvRx state holding the current warnings; the list starts empty until the subscription
 * delivers.
 */
package mksm.youcan.ui.warning

import com.airbnb.mvrx.MvRxState

import mksm.youcan.logic.WarningManager

data class WarningState(
        val warnings: List<WarningManager.Warning> = emptyList()
) : MvRxState
