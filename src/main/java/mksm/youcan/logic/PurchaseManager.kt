package mksm.youcan.logic

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mksm.youcan.ui.util.StringSetPrefDelegate

/**
 * Keeps on the device the skus whose purchase the store confirmed. Nothing counts as bought
 * until onPurchased is called with its sku.
 */
class PurchaseManager(prefs: SharedPreferences) {

    private var purchases: Set<String> by StringSetPrefDelegate(prefs, PURCHASES_KEY, emptySet())

    /**
     * Replays the current set, so a new subscriber gets it at once.
     */
    private val purchasesSubject = BehaviorSubject.createDefault(purchases)

    fun isPurchased(sku: String): Boolean = sku in purchases

    @Synchronized
    fun onPurchased(vararg skus: String) {
        purchases = purchases + skus
        purchasesSubject.onNext(purchases)
    }

    fun observePurchases(): Observable<Set<String>> = purchasesSubject

    companion object {
        private const val PURCHASES_KEY = "purchased skus"
    }
}
