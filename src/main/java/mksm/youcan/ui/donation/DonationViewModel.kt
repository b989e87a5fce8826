/*
 * Loads the three donation SKUs as soon as the view model is created and stores the Async result
 * in DonationState.donationsRequest. Purchase support comes from PurchaseViewModel, using the
 * checkout and purchaseManager supplied here. The companion factory takes the checkout from the
 * hosting BaseActivity and the purchase manager from BaseApp.locator.
 */
package mksm.youcan.ui.donation

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import mksm.youcan.logic.PurchaseManager
import mksm.youcan.ui.base.BaseActivity
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel
import mksm.youcan.ui.purchase.PurchaseViewModel
import org.solovyev.android.checkout.ActivityCheckout

private const val LOW_DONATION = "com.youcan.donation55"
private const val MEDIUM_DONATION = "com.youcan.donation155"
private const val HIGH_DONATION = "com.youcan.donation555"

class DonationViewModel(initialState: DonationState,
                        override val checkout: ActivityCheckout,
                        override val purchaseManager: PurchaseManager)
    : MvRxViewModel<DonationState>(initialState),
    PurchaseViewModel {

    init {
        // execute wraps the request and copies each Async stage into state, moving the screen from
        // loader to items or failure.
        loadPurchases(listOf(LOW_DONATION, MEDIUM_DONATION, HIGH_DONATION)).execute {
            copy(donationsRequest = it)
        }
    }

    companion object: MvRxViewModelFactory<DonationViewModel, DonationState> {

        override fun create(viewModelContext: ViewModelContext, state: DonationState): DonationViewModel =
            DonationViewModel(
                initialState = state,
                checkout = (viewModelContext.activity as BaseActivity).checkout,
                purchaseManager = BaseApp.locator.purchaseManager)
    }
}
