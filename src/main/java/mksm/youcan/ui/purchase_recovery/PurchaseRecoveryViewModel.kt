/*
 * Tracks which sellable courses are purchased and lets the user reload purchases from billing. At
 * construction the course map is filled from the purchase manager's current view. checkState
 * fetches in-app purchases asynchronously, registers the purchased SKUs with the manager, then
 * recomputes the same map, so the manager is updated before checkCourses runs again. The factory
 * takes all dependencies from BaseApp.locator.
 */
package mksm.youcan.ui.purchase_recovery

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext

import io.reactivex.Single

import java.util.SortedMap

import mksm.youcan.logic.PurchaseManager
import mksm.youcan.logic.interfaces.CoursesProvider
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel

import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.ProductTypes
import org.solovyev.android.checkout.Purchase
import org.solovyev.android.checkout.Purchases
import org.solovyev.android.checkout.RequestListener

class PurchaseRecoveryViewModel(initialState: PurchaseRecoveryState,
                                private val billing: Billing,
                                private val purchaseManager: PurchaseManager,
                                private val coursesProvider: CoursesProvider
) : MvRxViewModel<PurchaseRecoveryState>(initialState) {

	init {
		setState { copy(courses = checkCourses()) }
	}

	/**
	 * Courses without a courseSell are dropped; the rest are keyed by course and ordered by
	 * ascending priority.
	 */
	private fun checkCourses(): SortedMap<CourseInfo, Boolean> = coursesProvider.availableCourses
			.mapNotNull { courseInfo ->
				courseInfo.courseSell?.let { courseSell ->
					courseInfo to courseSell.isPurchased(purchaseManager)
				}
			}.toMap().toSortedMap(compareBy { it.priority })

	// Reloads in-app purchases from billing, marks them purchased and re-checks the courses
	fun checkState() {
		val single = Single.create<Map<CourseInfo, Boolean>> { emitter ->
			billing.requests.getPurchases(
					ProductTypes.IN_APP,
					null,
					object : RequestListener<Purchases> {
						override fun onError(response: Int, e: Exception) {
							// Only the exception reaches the Single; execute turns it into a Fail
							// in loading.
							emitter.onError(e)
						}

						override fun onSuccess(result: Purchases) {
							// Only purchases in PURCHASED state count; their SKUs are spread as
							// varargs so the manager knows them before courses are re-checked.
							purchaseManager.onPurchased(*result.list
									.filter { it.state == Purchase.State.PURCHASED }
									.map { it.sku }
									.toTypedArray())
							emitter.onSuccess(checkCourses())
						}
					})
		}
		// it() yields a value only on Success, so while loading or after Fail the previous courses
		// stay shown.
		single.execute { copy(loading = it, courses = it() ?: courses) }.disposeOnClear()
	}

	fun onErrorShown() {
		// Clears a shown Fail so the error is not presented again.
		setState { copy(loading = Uninitialized) }
	}

	companion object : MvRxViewModelFactory<PurchaseRecoveryViewModel, PurchaseRecoveryState> {
		override fun create(viewModelContext: ViewModelContext, state: PurchaseRecoveryState): PurchaseRecoveryViewModel {
			val billing = BaseApp.locator.billing
			val purchaseManager = BaseApp.locator.purchaseManager
			val coursesProvider = BaseApp.locator.coursesProvider
			return PurchaseRecoveryViewModel(state, billing, purchaseManager, coursesProvider)
		}
	}
}
