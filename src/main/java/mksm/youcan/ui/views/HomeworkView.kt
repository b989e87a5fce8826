/*
 * Renders a tappable homework card from a layout, with setters for background color, title,
 * description text, icon and click action. Each setter looks up its child view by id again instead
 * of caching it.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt

class HomeworkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.homework_view, this)
    }

    /**
     * mutate() keeps the color filter on this card's background instead of changing drawable state
     * that other views using the same resource share.
     */
    fun color(color: Int) {
        findViewById<ConstraintLayout>(R.id.homeworkRoot)
                .background.mutate().setColorFilter(context.getColorInt(color), PorterDuff.Mode.SRC)
    }

    fun title(text: CharSequence) {
        findViewById<TextView>(R.id.homeworkTitle).run {
            this.text = text
        }
    }

    fun desc(text: CharSequence) {
        findViewById<TextView>(R.id.homeworkAdditionalInfo).run {
            this.text = text
        }
    }

    fun icon(icon: Int) {
        findViewById<ImageView>(R.id.homeworkIcon).setImageResource(icon)
    }

    fun listener(listener: () -> Unit) {
        findViewById<ConstraintLayout>(R.id.homeworkRoot).setOnClickListener { listener() }
    }
}
