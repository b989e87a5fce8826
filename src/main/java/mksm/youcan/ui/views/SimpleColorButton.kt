/*
 * Wraps a single Button inflated from simple_color_button. Setters cover its background, fill
 * colour, text, text colour and click callback, and the button is looked up lazily once.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import androidx.annotation.ColorRes

import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt

class SimpleColorButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val button: Button by lazy { findViewById<View>(R.id.simple_color_button) as Button }

    init {
        inflate(context, R.layout.simple_color_button, this)
    }

    fun background(background: Int?) {
        // A null resource leaves the current background unchanged.
        background?.let { button.setBackgroundResource(it) }
    }

    @JvmOverloads
    fun color(@ColorRes color: Int = R.color.button_color) {
        // mutate() gives this button its own state for the rectangle_8 drawable, so the colour
        // filter does not tint other users of the same resource.
        button.background = resources
            .getDrawable(R.drawable.rectangle_8)
            .mutate()
            .apply {
                setColorFilter(context.getColorInt(color), PorterDuff.Mode.SRC)
            }
    }

    fun listener(function: (() -> Unit)?) {
        button.setOnClickListener { function?.invoke() }
    }

    fun text(text: CharSequence) {
        button.text = text
    }

    fun textColor(textColor: Int?) {
        // A null colour falls back to R.color.white.
        button.setTextColor(context.getColorInt(textColor ?: R.color.white))
    }
}
