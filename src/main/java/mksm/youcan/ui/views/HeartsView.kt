/*
 * Draws a fixed row of HEARTS_COUNT heart icons, each 40dp square with 2dp padding, and fills them
 * from a count of half-hearts. setHalfsCount matches that count to the children by index, so the
 * hearts must stay the only children, in order.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import mksm.youcan.R
import mksm.youcan.ui.util.toPixels

class HeartsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = HORIZONTAL
        for (i in 1..HEARTS_COUNT) {
            addView(AppCompatImageView(context).apply {
                setImageResource(R.drawable.empty_heart)
                layoutParams = LayoutParams(40.toPixels(context), 40.toPixels(context))
                2.toPixels(context).let {
                    setPadding(it, it, it, it)
                }

            })
        }
    }

    // Each heart holds two halves; the value is clamped to the available halves.
    fun setHalfsCount(value: Int) {
        0.coerceAtLeast(value.coerceAtMost(HEARTS_COUNT * 2)).let { fixedValue ->
            for (i in 0 until HEARTS_COUNT) {
                val icon =
                        when {
                            // Heart i is full once the count covers both its halves and half once
                            // it covers the first one; with a count of 3, heart 0 is full, heart 1
                            // is half and heart 2 is empty.
                            fixedValue >= 2 + (i * 2) -> R.drawable.full_heart
                            fixedValue >= 1 + (i * 2) -> R.drawable.half_heart
                            else -> R.drawable.empty_heart
                        }
                (getChildAt(i) as ImageView).setImageResource(icon)
            }
        }
    }

    companion object {
        const val HEARTS_COUNT = 3
    }
}
