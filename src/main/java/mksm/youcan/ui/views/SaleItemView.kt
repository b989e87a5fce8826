/*
 * Fills the views of an inflated sell_action_item layout with a sale offer's data. Each setter
 * looks up its child by id on every call and writes text, visibility, padding or a click handler.
 * Because the layout is inflated in init, setters may be called in any order after construction.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R
import mksm.youcan.ui.util.showTextIfNotNull
import mksm.youcan.ui.util.toPixels

class SaleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.sell_action_item, this)
    }

    fun setDesc(desc: CharSequence) {
        findViewById<TextView>(R.id.sellActionDesc).text = desc
    }

    fun setFullPrice(fullPrice: CharSequence) {
        findViewById<TextView>(R.id.sellActionFullPrice).text = fullPrice
    }

    fun setHeader(header: CharSequence?) {
        findViewById<TextView>(R.id.sellActionHeader).showTextIfNotNull(header)
        // The frame's top padding follows the header: 16 when a header is given and 0 when it is
        // null, converted through toPixels with this view's context. The other three paddings are
        // kept.
        findViewById<ConstraintLayout>(R.id.sellActionFrame)
            .apply {
                setPadding(
                    paddingLeft,
                    (if (header != null) 16 else 0).toPixels(context),
                    paddingRight,
                    paddingBottom
                )
            }
    }

    fun setOnClickListener(
        listener: (() -> Unit)?
    ) {
        // The handler goes on the inner frame, not this view. A null listener still installs a
        // handler, which then does nothing.
        findViewById<ConstraintLayout>(R.id.sellActionFrame).setOnClickListener { listener?.invoke() }
    }

    fun setPrice(price: CharSequence) {
        findViewById<TextView>(R.id.sellActionPrice).text = price
    }

    fun setTitle(title: CharSequence?) {
        findViewById<TextView>(R.id.sellActionTitle).showTextIfNotNull(title)
    }
}
