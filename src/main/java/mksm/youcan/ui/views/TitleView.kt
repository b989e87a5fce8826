/*
 * Shows a page title as a text view with fixed padding and a text style set at construction, plus
 * setters for color, minimum line count and text.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.toPixels

class TitleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        setPadding(24.toPixels(context), 68.toPixels(context), 24.toPixels(context), 24.toPixels(context))
        setTextAppearance(context, R.style.Text_Bold_32)
    }

    fun color(color: Int?) {
        // Color is a resource id, and null falls back to the black color resource.
        setTextColor(context.getColorInt(color ?: R.color.black))
    }

    fun linesCount(linesCount: Int?) {
        minLines = linesCount ?: -1
    }

    fun setTitle(text: CharSequence) {
        setText(text)
    }
}
