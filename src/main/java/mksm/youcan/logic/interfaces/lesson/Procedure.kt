/*
 * Contract for a Parcelable procedure with title and description strings, optional audio, a rewind
 * flag and a controller factory.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes

import mksm.youcan.R
import mksm.youcan.procedures.ProcedureController
import mksm.youcan.ui.lesson.LessonArg

interface Procedure : Parcelable {
    @get:StringRes
    val pushTitle: Int
    /**
     * Defaults to the shared press-to-timer string unless overridden.
     */
    val pushDesc: Int get() = R.string.press_to_timer
    val audio: AudioSource?
    val withRewind: Boolean
    /**
     * May return null.
     */
    fun getController(context: Context, lessonArg: LessonArg): ProcedureController?
}
