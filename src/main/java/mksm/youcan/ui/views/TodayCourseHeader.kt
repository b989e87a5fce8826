/*
 * Shows a course icon, name and streak badge, inflated into a horizontal row with side padding.
 * Streak and finished-today state are set by separate calls. The second only recolors the badge,
 * so it works whether or not the badge is currently visible.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.toPixels

class TodayCourseHeader @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.today_course_header, this)
        orientation = HORIZONTAL
        setPadding(24.toPixels(context), 0, 24.toPixels(context), 0)
    }

    fun hasFinishedLessonToday(hasFinished: Boolean) {
        // Finished gives white text and icon on a dark green badge. Not finished gives dark green
        // text and icon on a light green badge.
        val color1 = if (hasFinished) R.color.white else R.color.streak_dark_green
        val color2 = if (hasFinished) R.color.streak_dark_green else R.color.streak_light_green
        findViewById<TextView>(R.id.courseHeaderStreak).apply {
            // Mutating first keeps the recolor from leaking to other views that share the same
            // drawable. SRC fills the shape solid, while SRC_IN below keeps the icon's own shape.
            background.mutate().setColorFilter(context.getColorInt(color2), PorterDuff.Mode.SRC)
            setTextColor(context.getColorInt(color1))
            // Index 0 is the left compound drawable, which the badge layout must supply.
            compoundDrawables[0].mutate().setColorFilter(context.getColorInt(color1), PorterDuff.Mode.SRC_IN)
        }
    }

    fun setIcon(icon: Int) {
        findViewById<ImageView>(R.id.courseHeaderIcon).setImageResource(icon)
    }

    fun setStreak(streak: Int) {
        // A zero streak hides the badge entirely. Otherwise the count picks the plural form and
        // stands before it.
        if (streak == 0) {
            findViewById<TextView>(R.id.courseHeaderStreak).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.courseHeaderStreak).apply {
                visibility = VISIBLE
                text = "$streak " + context.resources.getQuantityString(R.plurals.days_in_row, streak)
            }
        }
    }

    fun setTitle(text: CharSequence) {
        findViewById<TextView>(R.id.courseHeaderName).text = text
    }
}
