/*
 * Course sell screen. An activity-scoped view model loads the course SKU, and the Epoxy controller
 * rebuilds from its state. While loading, it shows a spacer and a loader. On success with at least
 * one SKU, it renders the sell blocks and then slides in a buy button. The buy button's purchase
 * leads to a grats screen, an early return with RESULT_OK, or an error toast. A failure or an
 * empty SKU list opens a reload dialog.
 */
package mksm.youcan.ui.presell

import android.app.Activity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.interfaces.lesson.ReviewBlock
import mksm.youcan.logic.interfaces.lesson.SellHeaderBlock
import mksm.youcan.navigation.GratsScreen
import mksm.youcan.navigation.TargetedScreen
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.dialogs.DialogButtonInfo
import mksm.youcan.ui.dialogs.DialogInfo
import mksm.youcan.ui.dialogs.DialogReaction
import mksm.youcan.ui.lesson.GratsArgument
import mksm.youcan.ui.util.ButtonInfo
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.setupCommonBlocks
import mksm.youcan.ui.util.showCustomToast
import mksm.youcan.ui.views.loaderView
import mksm.youcan.ui.views.reviewView
import mksm.youcan.ui.views.sellHeaderView
import mksm.youcan.ui.views.spaceView
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Keys for analytics event properties; the tracking calls below pass the same text.
 */
const val PURCHASE_PLACE = "Purchased on"

const val BUTTON_NAME = "Button text"
const val PRICE = "Price"
const val BUY_ID = "Buy ID"

/**
 * Shows a dialog after purchases fail to load. Repeat calls reloader and reports AGREES; cancel
 * reports IGNORES, which runs onIgnores and leaves the screen.
 */
fun BaseFragment.showReloadPurchaseFragment(reloader: () -> Unit) {
    val dialogInfo = DialogInfo(
        tag = "CANT LOAD PURCHASE",
        title = getString(R.string.oops_something_wrong),
        desc = getString(R.string.cant_load_purchases),
        buttons = listOf(
            DialogButtonInfo(getString(R.string.to_repeat)) {
                reloader()
                DialogReaction.AGREES
            },
            DialogButtonInfo.negativeButton(getString(R.string.cancel)) {
                DialogReaction.IGNORES
            }
        ),
        onIgnores = { navigateUp() }
    )

    showDialog(dialogInfo)
}

/**
 * Sell page of a course: shows its blocks and a buy button for the first loaded SKU.
 */
class PresellFragment : BaseEpoxyFragment(), ArgumentedFragment<PresellArgument> {

    override val arg: PresellArgument by args()
    /**
     * The key contains the course id, so each course gets its own view model within the activity;
     * course id 7 gives "presellViewModel7".
     */
    private val presellViewModel: PresellViewModel by activityViewModel(keyFactory = {
        "presellViewModel${arg.courseInfo.id}"
    })

    /**
     * Lazy because the fragment arguments are not available until the fragment is attached.
     */
    override val backgroundType: ColorBackground by lazy {
        val argColor = arg.backgroundColor
        ColorBackground(argColor)
    }

    override fun provideFragmentInfo(): FragmentInfo {
        return FragmentInfo(epoxyLayout, defaultBackButton)
    }

    override fun epoxyController(): MvRxEpoxyController = simpleController(presellViewModel) { state ->
        when (state.loadState) {
            is Uninitialized, is Loading -> {

                spaceView {
                    id("loader top space")
                    heightInDp(100)
                }

                loaderView {
                    id("just loader")
                }
            }
            is Success -> {
                // Invoking the Async yields the loaded list or null; null becomes an empty list
                // and so takes the reload-dialog branch.
                val skus = state.loadState() ?: listOf()

                if (skus.isNotEmpty()) {
                    // Only the first SKU is sold; the view model requests a single SKU.
                    val sku = skus.first()

                    // The lambda renders the two sell-specific block types; any other type hits no
                    // branch of the when and adds nothing here.
                    setupCommonBlocks(baseActivity, arg.blocks) { block ->
                        when (block) {
                            is SellHeaderBlock -> sellHeaderView {
                                id("sellHeaderView")
                                title(block.title)
                                priceTitle(block.priceTitle)
                                priceDesc(block.priceDesc)
                                background(block.background)
                            }
                            is ReviewBlock -> reviewView {
                                // Appending the text keeps ids unique across reviews with
                                // different texts, which Epoxy needs to tell the models apart.
                                id("reviewView" + block.text)
                                text(block.text)
                                author(block.author)
                            }
                        }
                    }

                    spaceView {
                        id("bottom space")
                        heightInDp(100)
                    }

                    // The button text embeds the SKU's formatted price string.
                    val buttonText = getString(R.string.buy_for, sku.price)
                    // The view must exist here; the controller only builds while the fragment's
                    // view is alive.
                    val root = view!!.findViewById<ConstraintLayout>(R.id.baseNavigationRoot)
                    // Posting to the root defers the button setup until after the current model
                    // build has been handed to the view queue.
                    root.post {
                        showButtonsWithSlide {
                            // The delayed transition must start before setupActionButton changes
                            // the button, so that the change animates as a slide on that button
                            // only.
                            TransitionManager.beginDelayedTransition(view!!.findViewById<ConstraintLayout>(R.id.baseNavigationRoot),
                                    Slide().addTarget(view!!.findViewById<AppCompatButton>(R.id.baseActionButton)))

                            // Fires each time this lambda runs, so a rebuilt Success state can log
                            // it again.
                            Analytics.track(AppEvents.PAY_BUTTON_SHOWN, "Course name" to arg.courseInfo.stringId)

                            // On tap, the button logs BUY_COURSE and starts the purchase. The
                            // response shows whether this is a new purchase or one the user
                            // already owns.
                            setupActionButton(ButtonInfo(textString = buttonText, backgroundColor = R.color.button_color, listener = {

                                Analytics.track(AppEvents.BUY_COURSE,
                                        "Buy ID" to sku.id.code,
                                        "Purchased on" to "Course sell page",
                                        "Price" to sku.price,
                                        "Button text" to buttonText,
                                        "Course name" to arg.courseInfo.stringId)

                                presellViewModel.makePurchase(baseActivity, sku).subscribe({ response ->
                                    if (!response.isNewPurchase) {
                                        //Here we emulate success result of this screen
                                        val text = getString(R.string.already_purchased)
                                        // Already owned: the user sees a toast and the screen
                                        // closes. The target then gets RESULT_OK, as if a purchase
                                        // had just succeeded.
                                        baseActivity.showCustomToast(text, R.color.button_color)
                                        navigateUp()
                                        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, targetData)

                                    } else {

                                        // New purchase: the success event carries the same
                                        // properties as the attempt, so the two can be matched.
                                        Analytics.track(AppEvents.BUY_COURSE_SUCCESS,
                                                "Buy ID" to sku.id.code,
                                                "Purchased on" to "Course sell page",
                                                "Price" to sku.price,
                                                "Button text" to buttonText,
                                                "Course name" to arg.courseInfo.stringId)

                                        val argument = GratsArgument(arg.courseSell.gratsInfo, arg.courseInfo)
                                        var screen: SupportAppScreen = GratsScreen(argument)
                                        targetFragment?.let {
                                            // With a target, the grats screen is wrapped so the
                                            // target still receives its result, using the same
                                            // request code and data.
                                            screen = TargetedScreen(screen, it, targetRequestCode, targetData)
                                        }
                                        // Replacing rather than pushing removes the sell page, so
                                        // back from grats does not return to it.
                                        BaseApp.locator.router.replaceScreen(screen)
                                    }

                                }, { e ->
                                    Analytics.track(AppEvents.BUY_COURSE_FAIL,
                                            "Buy ID" to sku.id.code,
                                            "Purchased on" to "Course sell page",
                                            "Price" to sku.price,
                                            "Button text" to buttonText,
                                            "Course name" to arg.courseInfo.stringId)

                                    // On error the screen stays open, so the user can tap the buy
                                    // button again.
                                    val text = getString(R.string.something_went_wrong)
                                    baseActivity.showCustomToast(text, R.color.button_color)
                                })
                            }))
                        }
                    }
                } else {
                    // An empty SKU list is handled like a load failure; retrying reloads through
                    // the view model.
                    showReloadPurchaseFragment { presellViewModel.loadPurchases() }
                }
            }

            is Fail -> {
                // Retrying sets loadState back through loading, so the loader shows again.
                showReloadPurchaseFragment { presellViewModel.loadPurchases() }
            }
        }
    }
}
