/*
 * Empty MvRx state: the sale screen keeps no view-model data.
 */
package mksm.youcan.ui.sale

import com.airbnb.mvrx.MvRxState

data class SaleState(val nothing: Unit = Unit) : MvRxState
