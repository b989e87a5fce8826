/*
 * Shows an alarm's time and an on/off switch, and reports user edits as new AlarmInfo values to a
 * single listener. setAlarmInfo rebinds the click and switch handlers around the info passed in.
 * The view keeps no AlarmInfo of its own, so the owner must call setAlarmInfo again to show a
 * change.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R
import mksm.youcan.logic.AlarmInfo
import mksm.youcan.logic.TimeInfo
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.showTimePickerDialog
import mksm.youcan.ui.util.toDoubleSign

class AlarmView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var alarmInfoListener: ((AlarmInfo) -> Unit)? = null

    private val switchView by lazy { findViewById<SwitchCompat>(R.id.alarm_switch) }
    private val timeView by lazy { findViewById<TextView>(R.id.alarm_value) }

    init {
        inflate(context, R.layout.alarm_setting, this)
    }

    fun setAlarmInfoListener(listener: ((AlarmInfo) -> Unit)?) {
        alarmInfoListener = listener
    }

    fun setText(text: CharSequence) {
        findViewById<TextView>(R.id.alarmTitle).run { this.text = text }
    }

    fun setAlarmInfo(info: AlarmInfo) {
        timeView.text = info.time.toString()
        timeView.setTextColor(context.getColorInt(if (info.enabled) R.color.main_color else R.color.silver))

        // Now displayed time is set as time in time picker.
        val time = info.time
        setOnClickListener {
            // Preselects the picker at the current time's index in HOURS and MINUTES, or at index
            // 0 when the value isn't in the list; a picked time always yields an enabled alarm.
            context.showTimePickerDialog(
                HOURS, MINUTES, if (HOURS.contains(time.hours)) HOURS.indexOf(time.hours) else 0,
                if (MINUTES.contains(time.minutes)) MINUTES.indexOf(time.minutes) else 0
            ) { hours, minutes ->
                alarmInfoListener?.let { it(AlarmInfo(true, TimeInfo(hours, minutes))) }
            }
        }

        // Clearing the handler first keeps the programmatic isChecked change from reporting a
        // toggle back to the listener.
        switchView.setOnCheckedChangeListener(null) // Avoiding loop
        switchView.isChecked = info.enabled
        switchView.setOnCheckedChangeListener { _, isChecked ->
            alarmInfoListener?.let { it(AlarmInfo(isChecked, info.time)) }
        }
    }

    companion object {
        val HOURS = (0..23).map(Number::toDoubleSign)
        /**
         * Twelve entries, for 0, 5, …, 55.
         */
        val MINUTES = (0..55 step 5).map(Number::toDoubleSign)
    }
}
