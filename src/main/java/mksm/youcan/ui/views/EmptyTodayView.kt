/*
 * A vertical, centered placeholder panel with padding and a background drawable. It holds an
 * inflated layout with a button whose clicks are forwarded to a caller's lambda. Padding,
 * orientation and background are set in the constructor, and margins once the view is attached.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout

import mksm.youcan.R
import mksm.youcan.ui.util.toPixels

class EmptyTodayView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // One converted value is used for all four sides of the padding.
        24.toPixels(context).also { setPadding(it, it, it, it) }
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.rectangle_12_light)
        inflate(context, R.layout.empty_today_view, this)
    }

    /**
     * Margins need the layoutParams that come with a parent, so they are set on attach. The cast
     * assumes the parent supplies MarginLayoutParams, and assigning them back requests a new
     * layout.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (layoutParams as MarginLayoutParams).also { marginParams ->
            marginParams.marginEnd = 24.toPixels(context)
            marginParams.marginStart = 24.toPixels(context)
            marginParams.topMargin = 12.toPixels(context)
            marginParams.bottomMargin = 12.toPixels(context)
            layoutParams = marginParams
        }
    }

    fun setClickListener(listener: Function0<Unit>) {
        // The button is looked up by id on every call, and a new call replaces the previous
        // listener.
        findViewById<Button>(R.id.emptyTodayButton).setOnClickListener { listener.invoke() }
    }
}
