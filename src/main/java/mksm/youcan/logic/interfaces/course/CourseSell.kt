package mksm.youcan.logic.interfaces.course

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import mksm.youcan.logic.PurchaseManager
import mksm.youcan.logic.interfaces.lesson.GratsInfo

/**
 * How a course is sold: the in-app sku [billingId] is offered on [sellScreen]; the course also
 * counts as bought when any of [discountBillingIds] (earlier or discounted skus) was bought.
 */
@Parcelize
class CourseSell(
    val billingId: String,
    val discountBillingIds: List<String>,
    val sellScreen: SellScreen,
    val gratsInfo: GratsInfo
) : Parcelable {

    /**
     * The form AppConfig uses: the sku sold and the skus that already count as bought.
     */
    constructor(
        courseSellPackage: String,
        isAlreadyPurchasedPackageNames: List<String>,
        sellScreen: SinglePageSellScreen,
        gratsInfo: GratsInfo
    ) : this(courseSellPackage, isAlreadyPurchasedPackageNames, sellScreen as SellScreen, gratsInfo)

    val sku: String
        get() = billingId

    fun isPurchased(purchaseManager: PurchaseManager): Boolean =
        purchaseManager.isPurchased(billingId) || discountBillingIds.any { purchaseManager.isPurchased(it) }
}
