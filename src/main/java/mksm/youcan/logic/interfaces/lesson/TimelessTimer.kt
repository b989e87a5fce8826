/*
 * Countdown procedure whose title is supplied by the caller, with no sound, audio or rewind.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

import java.util.concurrent.TimeUnit

import mksm.youcan.procedures.TimedProcedureController
import mksm.youcan.ui.lesson.LessonArg

@Parcelize
class TimelessTimer(
    @StringRes
    override val pushTitle: Int,
    val seconds: Long = 30L * 100
) : Procedure, Parcelable {
    /**
     * The default 30 * 100 = 3000 seconds becomes 3,000,000 ms; no sound or intent sources are
     * passed.
     */
    override fun getController(context: Context, lessonArg: LessonArg) =
        TimedProcedureController(TimeUnit.SECONDS.toMillis(seconds), null, context, lessonArg, null, null)

    override val audio: Nothing? = null
    override val withRewind = false
}
