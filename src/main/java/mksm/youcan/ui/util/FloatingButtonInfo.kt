/*
 * Holds an icon, a background and a click action for an ImageButton. Inside onUiThread, apply sets
 * visibility, the icon and the background, and replaces the button's click listener.
 */
package mksm.youcan.ui.util

import android.view.View
import android.widget.ImageButton

data class FloatingButtonInfo(
    val icon: Int,
    val backgroundRes: Int,
    val buttonVisibility: Int = View.VISIBLE,
    val listener: () -> Unit
) {
    fun apply(imageButton: ImageButton) {
        onUiThread {
            imageButton.visibility = buttonVisibility
            imageButton.setImageResource(icon)
            imageButton.setBackgroundResource(backgroundRes)
            imageButton.setOnClickListener { listener() }
        }
    }
}
