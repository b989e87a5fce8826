/*
 * Provides an open, reusable info card inflated from a layout. It exposes its root, icon and text
 * views, plus setters for background tint, text color, text and icon. customMargins adjusts the
 * side margins of the inner root inside this frame.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.toPixels

open class InfoBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.info_block, this)
    }

    val root by lazy { findViewById<ConstraintLayout>(R.id.info_block_root) }
    val iconView by lazy { findViewById<ImageView>(R.id.info_block_icon) }
    val textView by lazy { findViewById<TextView>(R.id.info_block_text) }

    fun background(background: Int) {
        // mutate() keeps the tint from spreading to other views that share the same background
        // drawable.
        root.background.mutate().setColorFilter(context.getColorInt(background), PorterDuff.Mode.SRC)
    }

    fun textColor(textColor: Int) {
        textView.setTextColor(context.getColorInt(textColor))
    }

    fun text(text: CharSequence) {
        textView.text = text
    }

    fun icon(icon: Int) {
        iconView.setImageResource(icon)
    }

    fun customMargins(dp: Int?) {
        // A null argument falls back to 24dp on both sides, and the vertical margins are always
        // reset to zero.
        val margin = (dp ?: 24).toPixels(context)
        root.apply {
            layoutParams = (layoutParams as MarginLayoutParams).apply {
                marginEnd = margin
                marginStart = margin
                topMargin = 0
                bottomMargin = 0
            }
        }
    }
}
