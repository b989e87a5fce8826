/*
 * Text view styled once in init with a trailing chevron icon, a fixed text size, the medium
 * typeface and a dark text color. After that it is driven by a click callback and a title setter.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import mksm.youcan.R
import mksm.youcan.ui.util.Typeface
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.toPixels

class SkipView : AppCompatTextView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.gray_chevrone, 0)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPixels(context).toFloat())
        typeface = Typeface.MEDIUM.font
        setTextColor(context.getColorInt(R.color.dark_text))
        // Only the left padding goes through toPixels; the other three sides are a raw 8 pixels.
        setPadding(24.toPixels(context), 8, 8, 8)
    }

    /**
     * Wraps the Kotlin lambda in a click listener, which replaces any listener set earlier.
     */
    fun listener(listener: () -> Unit) {
        super.setOnClickListener {
            listener()
        }
    }

    fun setTitle(title: CharSequence) {
        text = title
    }
}
