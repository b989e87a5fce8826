/*
 * Binds one exercise row of a RecyclerView list from an ExerciseConstructorModel: checkbox, title,
 * timing text, a dimming foreground and a drag handle. bind sets the row's state and wires the
 * check area and the drag icon, and setupEnabled then applies the enabled or disabled look. When
 * the row is enabled and its time can be changed, setupEnabled also makes the whole row open a
 * minutes/seconds picker. Every change is reported through checkListener, and the row redraws
 * itself at once from the new value instead of waiting for a fresh model.
 */
package mksm.youcan.ui.morning

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import kotlinx.android.extensions.LayoutContainer
import mksm.youcan.R
import mksm.youcan.logic.morning.ExerciseConstructorModel
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.showTimePickerDialog
import mksm.youcan.ui.util.toDoubleSign
import mksm.youcan.ui.util.toTimingString

internal class MorningViewHolder(override val containerView: View)
    : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Cached once per holder for colour lookup, timing formatting and the picker dialog.
     */
    private val context: Context = containerView.context

    fun bind(model: ExerciseConstructorModel,
             startDrag: (RecyclerView.ViewHolder) -> Unit,
             checkListener: (model: ExerciseConstructorModel, newVal: Boolean, newTiming: Long) -> Unit)
    {
        containerView.run {
            findViewById<CheckBox>(R.id.morningExerciseCheck).isChecked = model.enabled
            setupEnabled(model, model.enabled, checkListener)
            findViewById<TextView>(R.id.morningExerciseTitle).setText(model.title)

            findViewById<FrameLayout>(R.id.morningExerciseCheckClick).setOnClickListener {
                // The checkbox is the source of the current state, since setupEnabled keeps it in
                // step after every toggle or picker result.
                val newVal = !findViewById<CheckBox>(R.id.morningExerciseCheck).isChecked
                checkListener(model, newVal, model.timingSeconds)
                // Redrawing here also re-attaches or removes the row click, so the picker follows
                // the new state.
                setupEnabled(model, newVal, checkListener)
            }

            findViewById<ImageView>(R.id.morningExerciseDragIcon).setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) startDrag(this@MorningViewHolder)
                // Returning false leaves the touch event unconsumed, while the ACTION_DOWN check
                // starts the drag once per press.
                return@setOnTouchListener false
            }
        }
    }

    private fun setupEnabled(model: ExerciseConstructorModel,
                             newValue: Boolean,
                             checkListener: (model: ExerciseConstructorModel, newVal: Boolean, newTiming: Long) -> Unit)
    {
        setupTiming(newValue, model.timeCanBeChanged, model.timeShown, model.timingSeconds)
        containerView.findViewById<CheckBox>(R.id.morningExerciseCheck).isChecked = newValue
        containerView.findViewById<View>(R.id.morningExerciseForeground).visibility =
            if (newValue) View.GONE else View.VISIBLE

        // Only enabled rows with an editable time get the picker; every other case clears the row
        // click, so a row that was disabled or has a fixed time cannot open it.
        if (newValue && model.timeCanBeChanged) {
            containerView.findViewById<ConstraintLayout>(R.id.morningExerciseRoot).setOnClickListener {
                val minutesArr = (0..20).map { it.toDoubleSign() }
                val secondsArr = (0..60 step 15).map { it.toDoubleSign() }

                // Splits the stored timing into whole minutes and the remainder, for example 150
                // seconds gives 2 minutes and 30 seconds.
                val timingMinutes = TimeUnit.SECONDS.toMinutes(model.timingSeconds)
                val timingSeconds = model.timingSeconds - TimeUnit.MINUTES.toSeconds(timingMinutes)

                val timingMinutesStr = timingMinutes.toDoubleSign()
                val timingSecondsStr = timingSeconds.toDoubleSign()

                // A current value that is not in the lists, such as 10 seconds or 25 minutes,
                // makes that wheel start at index 0.
                context.showTimePickerDialog(minutesArr, secondsArr,
                    if (minutesArr.contains(timingMinutesStr)) minutesArr.indexOf(timingMinutesStr) else 0,
                    if (secondsArr.contains(timingSecondsStr)) secondsArr.indexOf(timingSecondsStr) else 0
                ) { newMinutes, newSeconds ->
                    val newTiming = TimeUnit.MINUTES.toSeconds(newMinutes.toLong()) + newSeconds.toLong()
                    // A zero timing turns the exercise off instead of saving it
                    if (newTiming != 0L) {
                        // For example, 1 minute and 45 seconds gives a newTiming of 105.
                        setupTiming(newValue, model.timeCanBeChanged, model.timeShown, newTiming)
                        checkListener(model, newValue, newTiming)
                    } else {
                        checkListener(model, false, model.timingSeconds)
                        // Passing false hides the timing colour, shows the foreground and removes
                        // this row click.
                        setupEnabled(model, false, checkListener)
                    }
                }
            }
        } else containerView.findViewById<ConstraintLayout>(R.id.morningExerciseRoot).setOnClickListener(null)
    }

    /**
     * Colour is silver when disabled, main_color when the time is editable and one_more_black when
     * it is fixed, while visibility depends only on timeMustBeShown.
     */
    private fun setupTiming(enabled: Boolean, timeCanBeChanged: Boolean, timeMustBeShown: Boolean, seconds: Long) {
        val colorRes = when {
            !enabled -> R.color.silver
            timeCanBeChanged -> R.color.main_color
            else -> R.color.one_more_black
        }
        containerView.findViewById<TextView>(R.id.morningExerciseTiming).setTextColor(context.getColorInt(colorRes))
        containerView.findViewById<TextView>(R.id.morningExerciseTiming).text = seconds.toInt().toTimingString(context)
        containerView.findViewById<TextView>(R.id.morningExerciseTiming).visibility =
            if (timeMustBeShown) View.VISIBLE else View.GONE
    }
}
