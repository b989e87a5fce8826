/*
 * Fills a sale_view layout, inflated in init, with a sale text, a new price and an optional old
 * price. Child views are found lazily on first use and then cached, so the lookups run only after
 * inflation.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import mksm.youcan.R

class SaleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val textView: TextView by lazy { findViewById<View>(R.id.sale_text) as TextView }
    private val oldPriceView: TextView by lazy { findViewById<View>(R.id.sale_old_price) as TextView }
    private val oldPriceBlock by lazy { findViewById<Group>(R.id.sale_old_price_block) }
    private val newPriceView: TextView by lazy { findViewById<View>(R.id.sale_new_price) as TextView }

    init {
        inflate(context, R.layout.sale_view, this)
    }

    fun oldPrice(oldPrice: CharSequence?) {
        // A null old price hides the whole old-price group with GONE, so it takes no space.
        // Otherwise the group is shown and its text is set.
        if (oldPrice != null) {
            oldPriceBlock.visibility = View.VISIBLE
            oldPriceView.text = oldPrice
        } else {
            oldPriceBlock.visibility = View.GONE
        }
    }

    fun price(newPrice: CharSequence) {
        newPriceView.text = newPrice
    }

    fun text(text: CharSequence) {
        textView.text = text
    }
}
