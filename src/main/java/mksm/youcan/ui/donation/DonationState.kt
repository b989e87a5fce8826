/*
 * Holds the SKU list request, starting as Loading so a loader appears first.
 */
package mksm.youcan.ui.donation

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import org.solovyev.android.checkout.Sku

data class DonationState(
    val donationsRequest: Async<List<Sku>> = Loading()
) : MvRxState
