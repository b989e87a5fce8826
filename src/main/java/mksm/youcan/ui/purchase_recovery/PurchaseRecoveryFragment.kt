/*
 * Shows a purchase recovery screen built with Epoxy from PurchaseRecoveryViewModel state. Each
 * state change rebuilds the models in order: a title and explanation, then a loader or a recovery
 * button, then one row per course with a status icon. The button calls checkState on the view
 * model, and the view model's loading state decides what appears next. The build also shows a
 * toast when that state is Fail or Success.
 */
package mksm.youcan.ui.purchase_recovery

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel

import mksm.youcan.R
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.Typeface
import mksm.youcan.ui.util.showCustomToast
import mksm.youcan.ui.views.lineDivider
import mksm.youcan.ui.views.loaderView
import mksm.youcan.ui.views.simpleColorButton
import mksm.youcan.ui.views.simpleTextView
import mksm.youcan.ui.views.spaceView
import mksm.youcan.ui.views.textWithIconsView
import mksm.youcan.ui.views.titleView

class PurchaseRecoveryFragment : BaseEpoxyFragment(), ArgumentlessFragment {

    /**
     * Ties the view model to this fragment, so the fragment and its controller read the same
     * state.
     */
    private val purchaseRecoveryViewModel: PurchaseRecoveryViewModel by fragmentViewModel()

    override fun epoxyController(): MvRxEpoxyController = simpleController(purchaseRecoveryViewModel) { state ->
        titleView {
            id("титульник")
            title(R.string.purchases_recovery_title)
        }
        simpleTextView {
            id("текст")
            sizes(14 to 26)
            textColor(R.color.black_70)
            text(R.string.purchases_recovery_text)
        }
        spaceView {
            id("after text")
            heightInDp(48)
        }
        // While loading, the loader takes the button's place, so the user cannot start a second
        // check until the first one ends.
        if (state.loading is Loading) {
            loaderView {
                id("loader view")
            }
        } else {
            // The toast is shown while the models are built, so any rebuild in the Fail or Success
            // state calls it again.
            if (state.loading is Fail) {
                baseActivity.showCustomToast(getString(R.string.oops_something_wrong), R.color.red)
            } else if (state.loading is Success) {
                baseActivity.showCustomToast(getString(R.string.purchases_recovered), R.color.button_color)
            }

            simpleColorButton {
                id("recover purchases")
                text(R.string.to_recover_purchases)
                listener {
                    purchaseRecoveryViewModel.checkState()
                }
            }
        }
        spaceView {
            id("after button")
            heightInDp(32)
        }
        lineDivider {
            id("before courses")
        }
        state.courses.forEach { course ->
            textWithIconsView {
                // Uses the course's own id so each row gets its own Epoxy model id.
                id(course.key.id)
                // A true value shows the green check, and false shows the gray error icon.
                rightIcon(if (course.value) R.drawable.green_check else R.drawable.gray_error_ic)
                text(course.key.title)
                textColor(R.color.black)
                textSize(14 to 14)
                typeface(Typeface.MEDIUM to 0)
            }
            lineDivider {
                // Adds the title to the id so each divider's id is different from the others.
                id("after course" + course.key.title)
            }
        }
        spaceView {
            id("space2")
            heightInDp(100)
        }
    }

    override fun provideFragmentInfo() = FragmentInfo(epoxyLayout, defaultBackButton)
}
