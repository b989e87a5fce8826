/*
 * Shows a duration given in minutes as separate hours and minutes labels: the layout is inflated
 * in init, and setMinutes splits the value with minutesToHoursAndMinutes and writes both parts.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mksm.youcan.R
import mksm.youcan.ui.util.minutesToHoursAndMinutes

/**
 * Используется для отображения количества часов
 * и минут.
 */
class MeditationTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy because this child exists only after init inflates meditation_time; the lookup runs on
     * first use, after construction.
     */
    private val hours by lazy {
        findViewById<View>(R.id.meditation_hours) as TextView
    }

    private val minutes by lazy {
        findViewById<View>(R.id.meditation_minutes) as TextView
    }

    init {
        inflate(context, R.layout.meditation_time, this)
    }

    fun setMinutes(meditationTimeInMinutes: Int) {
        // The two parts of the helper's result go straight into the labels, so any padding or
        // formatting comes from that helper.
        val (hoursCount, minutesCount) =
            meditationTimeInMinutes.minutesToHoursAndMinutes()
        hours.text = hoursCount
        minutes.text = minutesCount
    }
}
