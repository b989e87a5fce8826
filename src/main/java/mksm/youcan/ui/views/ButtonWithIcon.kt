/*
 * A clickable button view, inflated from a layout, with a text label and an icon. Its setters
 * style the root, the label and the image. A null background or text color falls back to a
 * default.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt

class ButtonWithIcon @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookup runs on first use, after init has inflated the layout. An eager
     * initializer here would run before init and find nothing.
     */
    private val root by lazy { findViewById<ConstraintLayout>(R.id.button_with_drawable)}
    private val textView by lazy { findViewById<View>(R.id.button_with_icon_text) as TextView }
    private val iconView by lazy { findViewById<View>(R.id.button_with_icon_image) as ImageView }


    init {
        inflate(context, R.layout.button_with_drawable, this)
    }

    /**
     * A null function still installs a handler, so the root stays clickable but does nothing.
     */
    fun listener(function: (() -> Unit)?) {
        root.setOnClickListener { function?.invoke() }
    }

    fun text(text: CharSequence) {
        textView.text = text
    }

    fun icon(icon: Int) {
        iconView.setImageResource(icon)
    }

    fun background(background: Int?) {
        root.background = context.getDrawable(background ?: R.drawable.rectangle_8_gray_border)
    }

    fun textColor(color: Int?) {
        textView.setTextColor(context.getColorInt(color ?: R.color.black))
    }
}
