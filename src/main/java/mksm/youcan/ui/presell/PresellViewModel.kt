/*
 * Loads the course's SKU for the sell screen and publishes the result as PresellState. Loading
 * starts as soon as the view model is created. The factory builds it from the hosting
 * BaseActivity's checkout, the app-wide purchase manager and the PresellArgument passed as the
 * fragment args.
 */
package mksm.youcan.ui.presell

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext

import mksm.youcan.logic.PurchaseManager
import mksm.youcan.ui.base.BaseActivity
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel
import mksm.youcan.ui.purchase.PurchaseViewModel

import org.solovyev.android.checkout.ActivityCheckout

class PresellViewModel(
    initialState: PresellState,
    override val checkout: ActivityCheckout,
    override val purchaseManager: PurchaseManager,
    private val presellArgument: PresellArgument
) : MvRxViewModel<PresellState>(initialState), PurchaseViewModel {
    init {
        // Runs once per view model instance; the fragment calls loadPurchases again only on retry.
        loadPurchases()
    }

    fun loadPurchases() {
        // Each stage of the request, from Loading to Success or Fail, is copied into loadState.
        // The subscription is disposed when the view model is cleared.
        loadPurchases(listOf(presellArgument.courseSell.sku)).execute {
            copy(loadState = it)
        }.disposeOnClear()
    }

    companion object : MvRxViewModelFactory<PresellViewModel, PresellState> {
        override fun create(viewModelContext: ViewModelContext, state: PresellState): PresellViewModel {
            // The cast fails if the host activity is not a BaseActivity.
            val activity = viewModelContext.activity as BaseActivity
            return PresellViewModel(
                state,
                activity.checkout,
                BaseApp.locator.purchaseManager,
                viewModelContext.args()
            )
        }
    }
}
