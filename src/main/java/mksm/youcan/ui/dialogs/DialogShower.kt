/*
 * Keeps at most one regular dialog and one bottom dialog open through this shower, each tracked as
 * a pair of its identity and its live Dialog. Showing a different one dismisses the current one
 * first, and asking again for the one already open does nothing.
 */
package mksm.youcan.ui.dialogs

import android.app.Dialog
import android.content.Context

class DialogShower {

    private var currentDialog : Pair<DialogInfo,Dialog>? = null
    private var currentBottomDialog : Pair<String,Dialog>? = null



    fun showBottomDialog(tag : String, dialog: Dialog, dismissListener : (() -> Unit)? = null) {
        if (tag != currentBottomDialog?.first) {
            // The old listener runs after the new pair is stored, so it clears the field only
            // while that still holds its own sheet.
            currentBottomDialog?.second?.dismiss()
            dialog.setOnDismissListener{
                dismissListener?.invoke()
                if (currentBottomDialog?.second === dialog) currentBottomDialog = null
            }
            dialog.show()
            currentBottomDialog = Pair(tag,dialog)
        }
    }

    fun showDialog(context: Context, dialogInfo: DialogInfo, onUserReactedListener: (() -> Unit)? = null) {
        // This compares by tag only, through DialogInfo.equals.
        if (dialogInfo != currentDialog?.first) {
            currentDialog?.second?.dismiss()
            val dialog = dialogInfo.show(context, onUserReactedListener)
            // The replaced dialog's dismissal arrives after the new pair is stored, so the
            // identity check keeps it from clearing the new entry.
            dialog.setOnDismissListener { if (currentDialog?.second === dialog) currentDialog = null }
            currentDialog = Pair(dialogInfo, dialog)
        }
    }
}
