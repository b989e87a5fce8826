/*
 * Exposes in-app purchasing through the Checkout library as RxJava Singles for screens that
 * implement this interface and supply its checkout and purchase manager. loadPurchases asks the
 * inventory for the given product ids and emits their SKUs, while makePurchase either answers from
 * the purchase manager's local record or runs the purchase flow and records the result there.
 */
package mksm.youcan.ui.purchase

import android.content.Context

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import mksm.youcan.logic.PurchaseManager
import mksm.youcan.ui.base.BaseApp

import org.solovyev.android.checkout.ActivityCheckout
import org.solovyev.android.checkout.Inventory
import org.solovyev.android.checkout.ProductTypes
import org.solovyev.android.checkout.Purchase
import org.solovyev.android.checkout.RequestListener
import org.solovyev.android.checkout.Sku

interface PurchaseViewModel {

    val checkout: ActivityCheckout
    val purchaseManager: PurchaseManager

    /**
     * isNewPurchase is true only when the purchase flow finished successfully during this call.
     */
    data class PurchaseInfo(val sku: Sku, val isNewPurchase: Boolean)

    fun loadPurchases(skus: List<String>): Single<List<Sku>> {
        return Single.create<List<Sku>> { emitter ->
            val request = Inventory.Request.create()
            request.loadSkus(ProductTypes.IN_APP, skus)
            // An empty product set ends the Single with an error, so subscribers never get an
            // empty SKU list.
            checkout.loadInventory(request) { products ->
                if (products.size() == 0) {
                    emitter.onError(IllegalStateException())
                } else {
                    val product = products[ProductTypes.IN_APP]
                    // Sorts cheapest first, for example amounts 300, 100, 200 come out as 100,
                    // 200, 300.
                    emitter.onSuccess(product.skus.sortedBy { it.detailedPrice.amount })
                }
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    fun makePurchase(context: Context, sku: Sku): Single<PurchaseInfo> {
        return Single.create<PurchaseInfo> { emitter ->
            if (purchaseManager.isPurchased(sku.id.code)) {
                emitter.onSuccess(PurchaseInfo(sku, false))
            } else {
                checkout.startPurchaseFlow(sku, null, object : RequestListener<Purchase> {
                    override fun onError(response: Int, e: Exception) {
                        // 7: the item is already owned
                        if (response == 7) {
                            // Records the owned product locally so later calls take the early
                            // branch above.
                            purchaseManager.onPurchased(sku.id.code)
                            emitter.onSuccess(PurchaseInfo(sku, false))
                        } else {
                            emitter.onError(e)
                        }
                    }

                    override fun onSuccess(result: Purchase) {
                        BaseApp.locator.licenseKey
                        emitter.onSuccess(PurchaseInfo(sku, true))
                        purchaseManager.onPurchased(result.sku)
                    }
                })
            }
        }
    }
}
