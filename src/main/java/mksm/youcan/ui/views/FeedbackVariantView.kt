/*
 * Tappable text choice for feedback, with fixed dp padding and margins and two looks: black text
 * on a gray-bordered outline when unselected, or white text on a filled shape tinted with a given
 * color when selected.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView

import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.toPixels

class FeedbackVariantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Padding can be set during construction, but the margins wait for attachment, because
        // layoutParams are assigned by the parent.
        setPadding(24.toPixels(context), 19.toPixels(context), 24.toPixels(context), 21.toPixels(context))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // By attach time the parent has set layoutParams. The cast needs params that extend
        // MarginLayoutParams or it throws, and assigning them back requests a new layout with the
        // margins.
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        lp.marginEnd = 24.toPixels(context)
        lp.marginStart = 24.toPixels(context)
        lp.topMargin = 12.toPixels(context)
        lp.bottomMargin = 12.toPixels(context)
        layoutParams = lp
    }

    fun setListener(listener: (() -> Unit)?) {
        setOnClickListener {
            listener?.invoke()
        }
    }

    /**
     * A null color means unselected. Each branch sets both the text appearance and the background,
     * so switching states in either direction fully replaces the previous look.
     */
    fun setSelectionColor(@ColorRes colorRes: Int?) {
        if (colorRes == null) {
            setTextAppearance(context, R.style.Text_16_Black)
            this.setBackgroundResource(R.drawable.rectangle_27_border_gray)
        } else {
            setTextAppearance(context, R.style.Text_16_White)
            setBackgroundResource(R.drawable.rectangle_27)
            // mutate gives this view its own copy of the drawable state, so the color filter does
            // not tint other users of rectangle_27. SRC mode draws the given color in place of the
            // drawable's own.
            val drawable = background.mutate()
            drawable.setColorFilter(context.getColorInt(colorRes), PorterDuff.Mode.SRC)
        }
    }

    fun setTitle(text: CharSequence) {
        super.setText(text)
    }
}
