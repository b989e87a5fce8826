/*
 * Wraps an inflated layout holding a text with an optional icon on each side. It looks up each
 * child by id on every call instead of caching it. A null icon id collapses that icon with GONE,
 * and a later non-null id makes it visible again.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.Pair
import mksm.youcan.R
import mksm.youcan.ui.util.Typeface
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.toPixels

class TextWithIconsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.icon_with_text, this)
    }

    fun leftIcon(icon: Int?) {
        findViewById<ImageView>(R.id.leftIcon).apply {
            if (icon == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setImageResource(icon)
            }
        }
    }

    fun rightIcon(icon: Int?) {
        findViewById<ImageView>(R.id.rightIcon).apply {
            if (icon == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setImageResource(icon)
            }
        }
    }

    fun text(text: CharSequence) {
        findViewById<TextView>(R.id.textWithIcons).apply {
            setText(text)
        }
    }

    /**
     * Expects a color resource id resolved through getColorInt. Unlike the other setters here, it
     * has no null fallback.
     */
    fun textColor(color: Int) {
        findViewById<TextView>(R.id.textWithIcons)
                .setTextColor(context.getColorInt(color))
    }

    /**
     * The first value is the text size and the second the line height. Their difference becomes
     * extra spacing, so (14, 20) adds 6 before toPixels conversion. A second value smaller than
     * the first gives negative spacing.
     */
    fun textSize(sizes: Pair<Int, Int>) {
        findViewById<TextView>(R.id.textWithIcons)
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, sizes.first.toPixels(context).toFloat())

        findViewById<TextView>(R.id.textWithIcons).setLineSpacing((sizes.second - sizes.first).toPixels(context).toFloat(), 1f)
    }

    /**
     * Null falls back to the MEDIUM font with the default style. Otherwise the pair's second value
     * is the style applied with its font.
     */
    fun typeface(typeface: Pair<Typeface, Int>?) {
        typeface?.let {
            findViewById<TextView>(R.id.textWithIcons).setTypeface(typeface.first.font, typeface.second)
        } ?: findViewById<TextView>(R.id.textWithIcons).setTypeface(Typeface.MEDIUM.font)
    }
}
