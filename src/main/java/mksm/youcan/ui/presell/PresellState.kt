/*
 * Holds the SKU load result; Uninitialized until loading starts, which the fragment draws as a
 * loader.
 */
package mksm.youcan.ui.presell

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

import org.solovyev.android.checkout.Sku

data class PresellState(val loadState: Async<List<Sku>> = Uninitialized) : MvRxState
