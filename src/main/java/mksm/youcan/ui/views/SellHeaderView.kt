/*
 * A header view inflated from sell_header, whose title, price title, price description and
 * background image are each set by their own setter. Each child is resolved lazily on first access
 * and then cached. The lazy lookups only read the layout after init has inflated it, so the
 * setters may be called at any time after construction.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R

class SellHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val titleView: TextView by lazy { findViewById<View>(R.id.sell_header_title) as TextView }
    private val priceTitleView: TextView by lazy { findViewById<View>(R.id.sell_header_price_title) as TextView }
    private val priceDescView: TextView by lazy { findViewById<View>(R.id.sell_header_price_desc) as TextView }
    private val bg: ImageView by lazy { findViewById<View>(R.id.sell_header_bg) as ImageView }

    init {
        inflate(context, R.layout.sell_header, this)
    }

    /**
     * Sets the image on the inner background ImageView, not this view's own background drawable.
     */
    fun setBackground(@DrawableRes image: Int) {
        bg.setImageResource(image)
    }

    fun setPriceDesc(text: CharSequence) {
        priceDescView.text = text
    }

    fun setPriceTitle(text: CharSequence) {
        priceTitleView.text = text
    }

    fun setTitle(text: CharSequence) {
        titleView.text = text
    }
}
