/*
 * Describes a dialog by a tag, an optional title and description and a list of buttons, and builds
 * and shows it as an AlertDialog over an inflated custom layout. Equality and hashing use only the
 * tag, so DialogShower treats two instances with the same tag as the same dialog and will not
 * reshow it. Cancelling the dialog fires both the reaction listener and onIgnores, while the
 * reaction listener is also handed to each button's builder.
 */
package mksm.youcan.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import mksm.youcan.R
import mksm.youcan.ui.util.showTextIfNotNull

data class DialogInfo(
    val tag: String,
    val title: String?,
    val desc: String?,
    val buttons: List<DialogButtonInfo>,
    val onShown: (() -> Unit)? = null,
    val onIgnores: (() -> Unit)? = null
) {

    // Dialogs are identified by their tag only
    override fun equals(other: Any?): Boolean {
        if (other !is DialogInfo) return false
        return other.tag == tag
    }

    override fun hashCode(): Int {
        return tag.hashCode()
    }

    fun show(
        context: Context,
        onUserReactedListener: (() -> Unit)? = null
    ): AlertDialog {
        val customDialog = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null)
        val dialog = AlertDialog.Builder(context)
            .setView(customDialog)
            .create()
        (customDialog.findViewById(R.id.custom_dialog_title) as TextView).showTextIfNotNull(title)
        (customDialog.findViewById(R.id.custom_dialog_desc) as TextView).showTextIfNotNull(desc)
        val buttonsLayout = customDialog.findViewById(R.id.custom_dialog_buttons) as LinearLayout
        buttons.forEach { buttonInfo ->
            buttonsLayout.addView(
                buttonInfo.buildButton(
                    buttonsLayout,
                    dialog,
                    onUserReactedListener
                )
            )
        }
        // onShown runs from the show listener, which is registered before dialog.show() below.
        dialog.setOnShowListener { onShown?.invoke() }
        // Cancelling through back press or an outside touch counts as both a reaction and
        // ignoring; a plain dismiss() does not reach this listener.
        dialog.setOnCancelListener {
            onUserReactedListener?.invoke()
            onIgnores?.invoke()
        }
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        return dialog
    }
}
