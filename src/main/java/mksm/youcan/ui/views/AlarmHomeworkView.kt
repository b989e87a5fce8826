/*
 * Inflates the alarm homework layout into itself and exposes setters for the title, description
 * and click handler, each looking up its child view by id on every call.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R

class AlarmHomeworkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.alarm_homework_view, this)
    }

    fun title(text: CharSequence) {
        findViewById<TextView>(R.id.alarmHomeworkTitle).run { this.text = text }
    }

    fun desc(text: CharSequence) {
        findViewById<TextView>(R.id.alarmHomeworkDesc).run { this.text = text }
    }

    fun listener(listener: () -> Unit) {
        // The handler is set on the inner root layout, not on this FrameLayout, and the callback
        // gets no arguments.
        findViewById<ConstraintLayout>(R.id.alarmHomeworkRoot).setOnClickListener { listener() }
    }
}
