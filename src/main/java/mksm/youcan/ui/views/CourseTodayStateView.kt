/*
 * Shows two counters, today's minutes and a streak, each as a number above a caption whose plural
 * form follows the count. Both counters come from one inflated layout that holds two copies of the
 * same block, so their children share ids and are looked up inside each block's root rather than
 * from this view. The four text views are resolved once during construction. After that the
 * setters only write text, and the click setters attach to each block's root.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import mksm.youcan.R

class CourseTodayStateView : FrameLayout {
    private val minutesCountView: TextView
    private val minutesDescView: TextView
    private val streakCountView: TextView
    private val streakDescView: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet,
        defStyleAttr = 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    init {
        inflate(context, R.layout.course_today_view, this)
        // Both blocks reuse the same included layout, so the inner views share ids
        val minutesView = findViewById<View>(R.id.todayMinutes)
        minutesCountView = minutesView.findViewById(R.id.todaySingleTitle)
        minutesDescView = minutesView.findViewById(R.id.todaySingleDesc)
        val streakView = findViewById<View>(R.id.todayStreak)
        streakCountView = streakView.findViewById(R.id.todaySingleTitle)
        streakDescView = streakView.findViewById(R.id.todaySingleDesc)
    }

    fun setMinutes(minutes: Int) {
        minutesCountView.text = minutes.toString()
        // The count only picks the plural form, and no format arguments are passed, so the number
        // is not inserted into this caption.
        minutesDescView.text = context.resources.getQuantityString(R.plurals.minutes, minutes)
    }

    fun setMinutesClickListener(listener: (() -> Unit)) {
        // The block root is looked up by id on every call, and each call replaces the listener set
        // before it.
        findViewById<View>(R.id.todayMinutes).setOnClickListener { listener() }
    }

    fun setStreak(streak: Int) {
        streakCountView.text = streak.toString()
        streakDescView.text = context.resources.getQuantityString(R.plurals.days_in_row, streak)
    }

    fun setStreakClickListener(listener: (() -> Unit)) {
        findViewById<View>(R.id.todayStreak).setOnClickListener { listener() }
    }
}
