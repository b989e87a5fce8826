/*
 * Defines a tooth-brushing lesson step whose timer keeps running until the user presses finish,
 * then grades the elapsed seconds in a bottom-sheet dialog. The step is a singleton object, so
 * parceling writes only a marker int and the creator hands back that same object. Pressing finish
 * releases the procedure through the locator, picks result text, button text and icon from the
 * second count, and the dialog button closes the sheet, runs the caller's callback and advances
 * the lesson fragment.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import mksm.youcan.R
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.lesson.LessonArg
import mksm.youcan.ui.lesson.LessonFragment
import mksm.youcan.ui.util.secondsToMinutesAndSeconds

object TimelessToothTimerStep : ProcedureLessonStep() {
    override val name: Int = R.string.clean_teeth
    override val procedure: TimelessTimer = TimelessTimer(name)
    override val pictogram: Int = R.drawable.tooth_picto
    override val additionalText: Int = R.string.timeless_tooth_info
    override val background: GradientImage = GradientImage(R.color.tooth_light_blue, R.color.tooth_dark_blue)
    override val backButton: LessonStepBackButton = procedureBackButton
    override val nextButton: RightNextButton = RightNextButton
    override val startImmediately = false
    override val procedureTimerText = OnPlayTimerText(R.string.recording)
    /**
     * Finishing is allowed from one second before the procedure's total seconds; the value is
     * computed once, when the object is first initialised.
     */
    override val canBeFinishedSeconds = procedure.seconds.toInt() - 1

    /**
     * Left empty: reaching the end of the timer does nothing here, and results come only from
     * onFinishPressed.
     */
    override fun onProcedureFinished(context: Context, lessonFragment: LessonFragment, lessonArg: LessonArg, currentSecond: Long, onFinished: () -> Unit) {}

    override fun onFinishPressed(context: Context, lessonFragment: LessonFragment, lessonArg: LessonArg, currentSecond: Long, onFinished: () -> Unit) {
        BaseApp.locator.procedureManager.releaseProcedure(true)

        // Boundaries are inclusive: 90 seconds still counts as too short and gets the red icon,
        // 100 falls in 91..105 and gets the green check, and 136 or more takes the else branch
        // with the red icon.
        val (time, buttonText, goodAnswer) = when (currentSecond) {
            in 0..90 -> Triple(R.string.tooth_result_less_90, R.string.tooth_result_less_90_button, false)
            in 91..105 -> Triple(R.string.tooth_result_less_105, R.string.tooth_result_less_105_button, true)
            in 106..135 -> Triple(R.string.tooth_result_less_135, R.string.tooth_result_less_135_button, true)
            else -> Triple(R.string.tooth_result_more_135, R.string.tooth_result_more_135_button, false)
        }

        val dialog = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.tooth_bottom_dialog, null).apply {
            // The elapsed seconds are split into minutes and seconds to fill the two arguments of
            // the timing format string.
            val (minutes, seconds) = currentSecond.toInt().secondsToMinutesAndSeconds()
            findViewById<TextView>(R.id.toothDialogTiming).text = context.getString(R.string.timing, minutes, seconds)
            findViewById<TextView>(R.id.toothDialogText).setText(time)
            findViewById<ImageView>(R.id.toothDialogResult).setImageResource(if (goodAnswer) R.drawable.green_check else R.drawable.red_error_ic)
            findViewById<Button>(R.id.toothDialogButton).apply {
                setText(buttonText)
                // Closes the sheet, then runs the caller's callback, then moves the fragment to
                // the next slide.
                setOnClickListener {
                    dialog.dismiss()
                    onFinished()
                    lessonFragment.nextSlide()
                }
            }
        }
        dialog.setContentView(view)

        // The dialog goes to the app-wide dialog shower along with a fixed string key.
        BaseApp.locator.dialogShower.showBottomDialog("TimelessTeethTimer", dialog)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1) //for serialization purpose
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TimelessToothTimerStep> = object : Parcelable.Creator<TimelessToothTimerStep> {
        // Any non-zero int read back yields the singleton, so the 1 written by writeToParcel
        // restores the same object; a zero would give null.
        override fun createFromParcel(parcel: Parcel) = TimelessToothTimerStep.takeIf { parcel.readInt() != 0 }
        override fun newArray(size: Int): kotlin.Array<TimelessToothTimerStep?> = arrayOfNulls(size)
    }
}
