/*
 * Displays one history row, inflated from a layout, with a title, a date and an optional
 * broken-heart icon. The child views are looked up lazily on first use, which comes after the
 * constructor has inflated them.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mksm.youcan.R

class HistoryItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.history_item, this)
    }

    private val titleView by lazy { findViewById<TextView>(R.id.history_item_title) }
    private val dateView by lazy { findViewById<TextView>(R.id.history_item_date) }
    private val icon by lazy { findViewById<ImageView>(R.id.history_item_icon) }

    fun setTitle(text: CharSequence) {
        titleView.text = text
    }

    fun setDate(text: CharSequence) {
        dateView.text = text
    }

    /**
     * A count of 2 shows a whole broken heart and 1 shows half of one; null or any other value
     * hides the icon with GONE, so it takes no space in the row.
     */
    fun heartsHalfsCount(value: Int?) {
        when (value) {
            2 -> {
                icon.visibility = View.VISIBLE
                icon.setImageResource(R.drawable.broken_heart_ic)
            }
            1 -> {
                icon.visibility = View.VISIBLE
                icon.setImageResource(R.drawable.half_of_broken_heart_ic)
            }
            else -> {
                icon.visibility = View.GONE
            }
        }
    }
}
