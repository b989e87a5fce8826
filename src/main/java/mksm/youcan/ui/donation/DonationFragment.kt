/*
 * Builds the donation screen as an Epoxy list driven by DonationViewModel state. A fixed title,
 * description and spacer come first. Then, depending on donationsRequest, the list shows one item
 * per loaded SKU, a loader, or nothing with an error toast. Tapping an item starts a purchase
 * through the view model, records the outcome in Analytics and shows a toast. A trailing spacer
 * closes the list.
 */
package mksm.youcan.ui.donation

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.showCustomToast
import mksm.youcan.ui.views.donationItemView
import mksm.youcan.ui.views.loaderView
import mksm.youcan.ui.views.simpleTextView
import mksm.youcan.ui.views.spaceView
import mksm.youcan.ui.views.titleView

class DonationFragment: BaseEpoxyFragment(), ArgumentlessFragment {

    private val donationViewModel: DonationViewModel by fragmentViewModel()

    /**
     * The block gets the current DonationState as it, so every model below is derived from
     * donationsRequest plus fixed content, and each model needs an id that is unique within one
     * build.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(donationViewModel) {
        titleView {
            id("title")
            title(R.string.to_donate_developers)
        }
        simpleTextView {
            id("текст")
            sizes(14 to 26)
            textColor(R.color.black_70)
            text(R.string.to_donate_desc)
        }
        spaceView {
            id("space1")
            heightInDp(32)
        }
        // The three branches cover the Async cases handled here, and the Fail branch adds no
        // model, so after a failure the list ends at the header and bottom spacer.
        when(it.donationsRequest) {
            is Success -> {
                // invoke() can yield null, and orEmpty() turns that into an empty list, so a
                // successful load with no value produces no donation items.
                it.donationsRequest.invoke()
                    .orEmpty()
                    .forEach { sku ->
                        donationItemView {
                            // The SKU code serves as the Epoxy id, keeping each donation item
                            // distinct across rebuilds.
                            id(sku.id.code)
                            title(sku.price)
                            desc(sku.description)
                            listener {
                                // The purchase needs the hosting activity, and the subscription's
                                // first handler is the success path while the second handles
                                // errors.
                                donationViewModel.makePurchase(baseActivity, sku)
                                    .subscribe({ result ->
                                        Analytics.track(
                                            AppEvents.DONATION_RESULT,
                                            "Buy ID" to sku.id.code,
                                            "Result" to true)
                                        // isNewPurchase picks the thank-you text, otherwise the
                                        // repeated-purchase text, and context?. skips the toast
                                        // when the fragment is detached.
                                        context?.showCustomToast(
                                            getString(if (result.isNewPurchase) R.string.thank_you else R.string.repeated_purchase),
                                            R.color.button_color)
                                    }, {
                                        // Failures are tracked with the same event and SKU code
                                        // but Result false, so both outcomes can be compared.
                                        Analytics.track(
                                            AppEvents.DONATION_RESULT,
                                            "Buy ID" to sku.id.code,
                                            "Result" to false)
                                        context?.showCustomToast(
                                            getString(R.string.something_went_wrong),
                                            R.color.red)
                                    })
                            }
                        }
                    }
            }
            is Uninitialized, is Loading -> {
                // Uninitialized and Loading share one loader, which is what shows first because
                // the state starts as Loading.
                loaderView {
                    id("just_loader")
                }
            }
            is Fail -> context?.showCustomToast(
                getString(R.string.something_went_wrong),
                R.color.red)
        }
        // An 80dp spacer is added in every state, after the items, loader or error.
        spaceView {
            id("space for button")
            heightInDp(80)
        }
    }

    override fun provideFragmentInfo(): FragmentInfo = FragmentInfo(epoxyLayout, defaultBackButton)
}
