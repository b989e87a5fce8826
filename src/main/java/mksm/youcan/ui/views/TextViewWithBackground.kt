/*
 * Renders a text label on a rounded shape background whose fill, corners, padding, text size and
 * typeface are set through separate methods. Fill color and radius both edit one lazily fetched,
 * mutated copy of the background, so other users of that drawable resource keep their look.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import kotlin.Pair
import mksm.youcan.R
import mksm.youcan.ui.util.Typeface
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.toPixels

class TextViewWithBackground @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        setTextAppearance(context, R.style.Text)
        setBackgroundResource(R.drawable.rectangle_12_black_20)
    }

    /**
     * The cast fails if the background has been replaced with a drawable that is not a
     * GradientDrawable before the first use.
     */
    private val gradientDrawable by lazy { background.mutate() as GradientDrawable }

    fun backgroundColor(color: Int?) {
        // SRC mode replaces the shape's own fill with the given color instead of blending with it.
        gradientDrawable.setColorFilter(context.getColorInt(color ?: R.color.absolutely_black_20), PorterDuff.Mode.SRC)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requires a parent whose layout params extend MarginLayoutParams. Margins set in XML are
        // overwritten each time the view is attached.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = 24.toPixels(context)
        params.topMargin = 0.toPixels(context)
        params.bottomMargin = 0.toPixels(context)
        params.marginStart = 24.toPixels(context)
        layoutParams = params
    }

    fun paddings(paddings: Paddings?) {
        val pad = paddings ?: Paddings()
        setPadding(
                pad.left.toPixels(context),
                pad.top.toPixels(context),
                pad.right.toPixels(context),
                pad.bottom.toPixels(context)
        )
    }

    fun setRadius(radius: Int?) {
        gradientDrawable.cornerRadius = (radius ?: 8).toPixels(context).toFloat()
    }

    fun sizes(sizes: Pair<Int, Int>) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, sizes.first.toPixels(context).toFloat())
        // The pair is text size, then line height, so the extra spacing is their difference: (16,
        // 24) adds 8 before conversion.
        setLineSpacing((sizes.second - sizes.first).toPixels(context).toFloat(), 1f)
    }

    fun text (text: CharSequence) {
        setText(text)
    }

    fun textColor(color: Int?) {
        // A null color leaves the current text color unchanged.
        color?.let {setTextColor(resources.getColor(it))}
    }

    fun typeface(typeface: Pair<Typeface, Int>?) {
        typeface?.let {setTypeface(it.first.font, typeface.second)}
                ?: setTypeface(Typeface.MEDIUM.font)
    }
}
