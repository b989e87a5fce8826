/*
 * A donation entry showing a title and a description, with a border background and margins applied
 * once it is attached. The text views are found lazily, which works because the constructor
 * inflates the layout before any setter can run.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R
import mksm.youcan.ui.util.toPixels

class DonationItemView : ConstraintLayout {
    private val titleView: TextView by lazy { findViewById(R.id.donation_title) }
    private val descView: TextView by lazy { findViewById(R.id.donation_desc) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        inflate(context, R.layout.donation_item, this)
    }

    fun listener(listener: Function0<Unit>) {
        setOnClickListener { listener.invoke() }
    }

    /**
     * The styling happens here and not in the constructor because layoutParams only exist once the
     * view has a parent. The cast requires the parent to supply MarginLayoutParams, and assigning
     * layoutParams back requests a new layout with the margins.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setBackgroundResource(R.drawable.rectangle_12_border_gray)
        (layoutParams as MarginLayoutParams).also { marginParams ->
            marginParams.marginEnd = 24.toPixels(context)
            marginParams.topMargin = 8.toPixels(context)
            marginParams.bottomMargin = 8.toPixels(context)
            marginParams.marginStart = 24.toPixels(context)
            layoutParams = marginParams
        }
    }

    fun setDesc(text: CharSequence) {
        descView.text = text
    }

    fun setTitle(text: CharSequence) {
        titleView.text = text
    }
}
