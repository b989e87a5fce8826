/*
 * Row with a number and a text, inflated from numbered_point. Separate setters fill the number and
 * the text, and set the text's color, size with line spacing, and typeface. Each setter looks up
 * its TextView again on every call.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.Pair
import mksm.youcan.R
import mksm.youcan.ui.util.Typeface
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.toPixels

class NumberedPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0):
        LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.numbered_point, this)
    }

    fun number(number: Int) {
        findViewById<TextView>(R.id.pointNumber).text =
            number.toString()
    }

    fun text(text: CharSequence) {
        findViewById<TextView>(R.id.pointText).text = text
    }

    /**
     * Takes a color resource id and resolves it through getColorInt before applying it.
     */
    fun textColor(color: Int) {
        findViewById<TextView>(R.id.pointText).setTextColor(
            context.getColorInt(color))
    }

    /**
     * The first value is the text size and the second the line height. Both are converted with
     * toPixels and applied in raw pixels. For (16, 22), the size comes from 16 and the extra
     * spacing from 6, with multiplier 1.
     */
    fun textSize(sizes: Pair<Int, Int>) {
        findViewById<TextView>(R.id.pointText).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            sizes.first.toPixels(context).toFloat()
        )
        findViewById<TextView>(R.id.pointText).setLineSpacing(
            (sizes.second - sizes.first).toPixels(context).toFloat(),
            1f
        )
    }

    /**
     * For a non-null pair, the font comes from the first element and the style from the second.
     * For null, the code falls back to the MEDIUM font.
     */
    fun typeface(typeface: Pair<Typeface, Int>?) {
        typeface?.let {
            findViewById<TextView>(R.id.pointText)
                .setTypeface(it.first.font, it.second)
        } ?: findViewById<TextView>(R.id.pointText)
            .setTypeface(Typeface.MEDIUM.font)
    }
}
