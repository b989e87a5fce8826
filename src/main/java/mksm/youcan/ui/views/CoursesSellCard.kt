/*
 * A card that inflates its own layout and offers setters for its background, title, click handling
 * and an optional remaining-time line. Each setter looks its child up by id on every call instead
 * of caching it, so any setter works once construction is done. The timing line is hidden when no
 * minutes are given. Otherwise it shows hours and minutes, split by minutesToHoursAndMinutes.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R
import mksm.youcan.ui.util.minutesToHoursAndMinutes

class CoursesSellCard : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        defStyleAttr = 0
    )
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    init {
        inflate(context, R.layout.courses_sell_card, this)
    }

    fun setBackground(background: Int) {
        findViewById<ConstraintLayout>(R.id.sellCardRoot).setBackgroundResource(background)
    }

    /**
     * This overloads View.setOnClickListener with a Kotlin lambda and binds it to the inner root.
     * A null listener still installs a handler that does nothing, so the root stays clickable.
     */
    fun setOnClickListener(listener: (() -> Unit)?) {
        findViewById<ConstraintLayout>(R.id.sellCardRoot).setOnClickListener { listener?.invoke() }
    }

    fun setRemainingMinutes(minutes: Int?) {
        findViewById<TextView>(R.id.sellCardTiming).also { timingView ->
            if (minutes == null) {
                timingView.visibility = View.GONE
            } else {
                timingView.visibility = View.VISIBLE
                // The destructured minutes shadow the parameter, so the string receives the
                // leftover minutes after the hours are split off.
                minutes.minutesToHoursAndMinutes().also { (hours, minutes) ->
                    timingView.text = timingView.context.getString(
                        R.string.remaining_minutes_is,
                        hours,
                        minutes
                    )
                }
            }
        }
    }

    fun setTitle(title: CharSequence) {
        findViewById<TextView>(R.id.sellCardTitle).text = title
    }
}
