/*
 * Frame layout that inflates the text_block layout into itself in init and reaches its text, root
 * and button children through lazy lookups, so setters work only after construction. Setters fall
 * back to defaults on null: a gray tint, sizes 14 and 22, black text and a hidden button.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mksm.youcan.R
import mksm.youcan.ui.base.AppContext
import mksm.youcan.ui.util.ButtonInfo
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.toPixels

open class TextBlock : FrameLayout {

    /**
     * Lazy so each lookup happens after init has inflated the children; each view is found once
     * and then cached.
     */
    val textView: TextView by lazy { findViewById<TextView>(R.id.text_block_text) }
    val root: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.text_block_root) }
    val button: Button by lazy { findViewById<Button>(R.id.text_block_button) }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        inflate(context, R.layout.text_block, this)
    }

    fun background(background: Int?) {
        // mutate gives this view its own drawable state, so the SRC color filter, which replaces
        // the drawable's color, does not tint other views that share the background.
        root.background.mutate().setColorFilter(
            context.getColorInt(background ?: R.color.divider_gray),
            PorterDuff.Mode.SRC
        )
    }

    /**
     * Null hides the button; otherwise the button is made visible and then set up by the
     * ButtonInfo with the paired AppContext.
     */
    fun button(buttonInfoWithContext: Pair<ButtonInfo, AppContext>?) {
        if (buttonInfoWithContext == null) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            buttonInfoWithContext.first.setupButton(button, buttonInfoWithContext.second)
        }
    }

    fun sizes(sizes: Pair<Int, Int>?) {
        (sizes ?: 14 to 22).let {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.first.toPixels(context).toFloat())
            textView.setLineSpacing((it.second - it.first).toPixels(context).toFloat(), 1f)
        }
    }

    fun text(text: CharSequence?) {
        textView.text = text
    }

    fun textColor(colorRes: Int?) {
        textView.setTextColor(context.getColorInt(colorRes ?: R.color.black))
    }
}
