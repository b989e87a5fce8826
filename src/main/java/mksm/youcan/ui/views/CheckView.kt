/*
 * A toggle view whose colors come from its public fields. Setting checked or a color shows nothing
 * until onSetup applies the fields to the text, the mutated background and the checkbox. A click
 * reports the opposite of the checkbox state without changing it, so the caller updates checked
 * and then calls onSetup again.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt

class CheckView@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        FrameLayout.inflate(context, R.layout.check_view, this)
    }

    @JvmField
    var checked: Boolean = false
    @JvmField
    var textColor: Int? = null
    @JvmField
    var selectedTextColor: Int? = null
    @JvmField
    var backgroundColor: Int? = null
    @JvmField
    var selectedBackgroundColor: Int? = null

    /**
     * mutate gives this view its own drawable state, so the color filter does not tint other views
     * that use the same background resource.
     */
    private val mutatedBackground: Drawable by lazy {
        findViewById<ConstraintLayout>(R.id.checkRoot).background.mutate()
    }

    fun setTitle(title: CharSequence) {
        findViewById<TextView>(R.id.checkText).text = title
    }

    @JvmOverloads
    fun listener(listener: (Boolean) -> Unit = {}) {
        findViewById<ConstraintLayout>(R.id.checkRoot).setOnClickListener {
            listener(!findViewById<CheckBox>(R.id.checkBox).isChecked)
        }
    }

    /**
     * With every color left null, checked gives white text on button_color and unchecked gives
     * white text on black. SRC mode draws the filter color in place of the background's own
     * colors.
     */
    fun onSetup() {
        val defaultColorId = R.color.white
        if (checked) {
            findViewById<TextView>(R.id.checkText).setTextColor(
                    context.getColorInt(selectedTextColor ?: defaultColorId)
            )
            mutatedBackground.setColorFilter(
                    context.getColorInt(selectedBackgroundColor ?: R.color.button_color), PorterDuff.Mode.SRC
            )
        } else {
            findViewById<TextView>(R.id.checkText).setTextColor(
                    context.getColorInt(textColor ?: defaultColorId)
            )
            mutatedBackground.setColorFilter(
                    context.getColorInt(backgroundColor ?: R.color.black), PorterDuff.Mode.SRC
            )
        }
        findViewById<CheckBox>(R.id.checkBox).isChecked = checked
    }

}
