/*
 * Builds a lesson row by inflating its own layout into this FrameLayout, with setters for the
 * text, icon, background color, text color and a minutes badge. Child views are looked up lazily,
 * so each lookup runs on first use, after the init block has inflated the layout. Drawables that
 * receive color filters are mutated first, so tinting one row does not recolor other views that
 * share the same resource.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt

open class PassedLessonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val textView: TextView by lazy { findViewById<TextView>(R.id.passed_lesson_text) as TextView }
    val root by lazy { findViewById<ConstraintLayout>(R.id.passed_lesson_root) }
    val iconView: ImageView by lazy { findViewById<ImageView>(R.id.passed_lesson_icon) as ImageView }
    val minutesView: TextView by lazy { findViewById<TextView>(R.id.passed_lesson_minutes) as TextView }
    /**
     * Mutated once and cached, so each later filter set in lightBackground goes to this view's own
     * copy of the badge background.
     */
    val minutesBack: Drawable by lazy { minutesView.background.mutate() }

    init {
        inflate(context, R.layout.passed_lesson_view, this)
    }

    fun text(text: CharSequence) {
        textView.text = text
    }

    fun icon(@DrawableRes icon: Int) {
        iconView.setImageResource(icon)
    }

    fun background(@ColorRes color: Int) {
        val backDrawable = root.background.mutate()
        backDrawable.setColorFilter(context.getColorInt(color), PorterDuff.Mode.SRC)
    }

    fun lightBackground(enabled: Boolean?) {
        // Only an explicit false selects the white-on-translucent style; true and null both take
        // the dark-text branch below.
        if (enabled == false) {
            minutesView.setTextColor(context.getColorInt(R.color.white))
            minutesBack.setColorFilter(
                context.getColorInt(R.color.white_20),
                PorterDuff.Mode.SRC
            )
        } else {
            minutesView.setTextColor(context.getColorInt(R.color.black_70))
            minutesBack.setColorFilter(
                context.getColorInt(R.color.white),
                PorterDuff.Mode.SRC
            )
        }
    }

    fun textColor(@ColorRes color: Int?) {
        // A null color falls back to black.
        textView.setTextColor(context.getColorInt(color ?: R.color.black))
    }

    fun minutes(value: Int?) {
        minutesView.apply {
            if (value == null) {
                // GONE also frees the badge's space in the layout, unlike INVISIBLE.
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = context.getString(R.string.short_minutes_count_with_value, value)
            }
        }
    }

}
