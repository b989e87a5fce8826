/*
 * Text view configured through one-call setters, each of which maps a plain value onto a platform
 * property. The Text style is applied in init before any setter can run, so later setter calls
 * override it.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import mksm.youcan.R
import mksm.youcan.ui.util.Typeface
import mksm.youcan.ui.util.toPixels

class SimpleTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setTextAppearance(context, R.style.Text)
    }

    @JvmOverloads
    fun gravity(gravity: Int = Gravity.START) {
        this.gravity = gravity
    }

    @JvmOverloads
    fun hasLinks(hasLinks: Boolean = false) {
        // Linkify.ALL turns on every auto-link kind, and 0 clears the mask so no links are
        // detected.
        autoLinkMask = if (hasLinks) Linkify.ALL else 0
    }

    @JvmOverloads
    fun paddings(padding: Int = 24) {
        padding.toPixels(context).let {
            setPadding(it, 0, it, 0)
        }
    }

    /**
     * The first value is the text size and the second is the line height, both passed through
     * toPixels. The extra line spacing is their difference, so 14 and 22 add 8 between lines.
     */
    fun sizes(sizes: Pair<Int, Int>) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, sizes.first.toPixels(context).toFloat())
        setLineSpacing((sizes.second - sizes.first).toPixels(context).toFloat(), 1f)
    }

    fun text(text: CharSequence) {
        this.text = text
    }

    @JvmOverloads
    fun textAlignment(alignment: Int = TEXT_ALIGNMENT_TEXT_START) {
        textAlignment = alignment
    }

    /**
     * A null color keeps the current color; any other value is used as a color resource id.
     */
    fun textColor(color: Int?) {
        color?.let {
            setTextColor(resources.getColor(it))
        }
    }

    @JvmOverloads
    fun typeface(typeface: Pair<Typeface, Int> = Typeface.MEDIUM to 0) {
        setTypeface(typeface.first.font, typeface.second)
    }
}
