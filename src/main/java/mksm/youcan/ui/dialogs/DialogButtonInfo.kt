/*
 * Describes one dialog button, with text, fill, text and optional border colour resources, and a
 * reaction callback, and builds its view on request. buildButton inflates the dialog_button layout
 * and gives its button a rounded GradientDrawable. It wires clicks so the reaction's result
 * decides how the given dialog closes and whether the optional listener is called. negativeButton
 * is a preset with a white fill, red text and a light gray border.
 */
package mksm.youcan.ui.dialogs

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.annotation.ColorRes

import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.toPixels

data class DialogButtonInfo(
    val buttonText: String,
    @ColorRes val background: Int = R.color.button_color,
    @ColorRes val textColor: Int = R.color.white,
    @ColorRes val borderColor: Int? = null,
    val reaction: () -> DialogReaction) {

    /**
     * Inflated with attachToRoot false, so the caller must add the returned view to parent itself.
     */
    fun buildButton(parent: ViewGroup, dialog: Dialog, onUserReactedListener: (() -> Unit)?): View {
        val context = parent.context
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.dialog_button, parent, false)

        val dialogButton: Button = layout.findViewById(R.id.dialog_button)
        val backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // 12 and the stroke width 2 go through toPixels before they are applied.
            cornerRadius = 12.toPixels(context).toFloat()
            setColor(context.getColorInt(background))
            // A null borderColor leaves the drawable without a stroke.
            borderColor?.let {
                setStroke(2.toPixels(context), context.getColorInt(it))
            }
        }
        dialogButton.background = backgroundDrawable
        dialogButton.text = buttonText
        dialogButton.setTextColor(context.getColorInt(textColor))
        dialogButton.setOnClickListener {
            // AGREES runs the reaction callback before dismissing, and dismiss does not fire the
            // cancel listener. IGNORES cancels the dialog, which does fire it. DISAGREES only
            // dismisses it.
            when (reaction.invoke()) {
                DialogReaction.AGREES -> {
                    onUserReactedListener?.invoke()
                    dialog.dismiss()
                }
                DialogReaction.IGNORES -> {
                    dialog.cancel()
                }
                DialogReaction.DISAGREES -> {
                    dialog.dismiss()
                }
            }
        }

        // Returns the inflated root rather than the Button, so the caller receives the whole
        // dialog_button layout.
        return layout
    }

    companion object {
        /**
         * Uses a white fill with red text and a light gray border. The reaction still decides the
         * reaction.
         */
        fun negativeButton(buttonText: String, reaction: () -> DialogReaction): DialogButtonInfo =
            DialogButtonInfo(
                buttonText = buttonText,
                background = R.color.white,
                textColor = R.color.red,
                borderColor = R.color.light_gray,
                reaction
            )
    }
}
