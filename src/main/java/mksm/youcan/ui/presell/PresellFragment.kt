package mksm.youcan.ui.presell

import mksm.youcan.R
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.dialogs.DialogButtonInfo
import mksm.youcan.ui.dialogs.DialogInfo
import mksm.youcan.ui.dialogs.DialogReaction

const val PURCHASE_PLACE = "Purchased on"

const val BUTTON_NAME = "Button text"
const val PRICE = "Price"
const val BUY_ID = "Buy ID"

/**
 * Shown when purchases can't load: retry runs reloader, then reports AGREES; cancel reports
 * IGNORES; losing the context navigates up.
 */
fun BaseFragment.showReloadPurchaseFragment(reloader: () -> Unit) {
    val dialogInfo = DialogInfo(
        screenName = "CANT LOAD PURCHASE",
        header = getString(R.string.oops_something_wrong),
        description = getString(R.string.cant_load_purchases),
        buttons = listOf(
            DialogButtonInfo(getString(R.string.to_repeat)) {
                reloader()
                DialogReaction.AGREES
            },
            DialogButtonInfo.negativeButton(getString(R.string.cancel)) {
                DialogReaction.IGNORES
            }
        ),
        onContextLost = { navigateUp() }
    )

    showDialog(dialogInfo)
}
