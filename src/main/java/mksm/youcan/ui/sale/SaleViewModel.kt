/*
 * Builds the sale screen's MvRx view model, which holds SaleState and exposes the checkout and
 * purchase manager that PurchaseViewModel requires. When MvRx needs an instance, the companion
 * factory takes both from the hosting activity and from the app-wide locator.
 */
package mksm.youcan.ui.sale

import android.content.Context

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext

import mksm.youcan.logic.PurchaseManager
import mksm.youcan.ui.base.BaseActivity
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel
import mksm.youcan.ui.purchase.PurchaseViewModel

import org.solovyev.android.checkout.ActivityCheckout

class SaleViewModel(
    context: Context,
    initialState: SaleState,
    override val checkout: ActivityCheckout,
    override val purchaseManager: PurchaseManager
) : MvRxViewModel<SaleState>(initialState),
    PurchaseViewModel {

    companion object : MvRxViewModelFactory<SaleViewModel, SaleState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: SaleState
        ): SaleViewModel {
            val context: Context = viewModelContext.activity
            return SaleViewModel(
                context,
                state,
                (viewModelContext.activity as BaseActivity).checkout,
                BaseApp.locator.purchaseManager
            )
        }
    }
}
