/*
 * Holds the look and click action for a Button and applies them to a given Button. setupButton
 * does all of its work inside onUiThread: it sets visibility, background tint and text, and makes
 * each click call listener with the supplied AppContext.
 */
package mksm.youcan.ui.util

import android.graphics.PorterDuff
import android.view.View
import android.widget.Button
import mksm.youcan.R
import mksm.youcan.ui.base.AppContext

data class ButtonInfo(
    val textRes: Int? = null,
    val textString: String? = null,
    /** R.color id */
    val backgroundColor: Int = R.color.button_color,
    val textColor: Int = R.color.white,
    val buttonVisibility: Int = View.VISIBLE,
    val listener: (AppContext) -> Unit
) {
    fun setupButton(button: Button, appContext: AppContext) {
        onUiThread {
            button.visibility = buttonVisibility
            // mutate gives this button its own drawable state, so the SRC tint does not spread to
            // other views that share the background resource.
            button.background.mutate()
                .setColorFilter(button.context.getColorInt(backgroundColor), PorterDuff.Mode.SRC)
            textRes?.let { button.setText(textRes) }
            // When both text fields are set, textString wins because it is applied last.
            textString?.let { button.text = textString }
            button.setTextColor(button.context.getColorInt(textColor))
            button.setOnClickListener {
                listener(appContext)
            }
        }
    }
}
