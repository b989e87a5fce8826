/*
 * Base for meditation procedures that play audio, titled with the meditation string and optionally
 * rewindable.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context

import mksm.youcan.R
import mksm.youcan.procedures.AudioProcedureController
import mksm.youcan.ui.lesson.LessonArg

abstract class AudioMeditation(override val withRewind: Boolean = false) : Procedure {
    override val pushTitle: Int = R.string.meditation
    /**
     * Returns null instead of throwing, so callers must handle a procedure that has no controller.
     */
    override fun getController(context: Context, lessonArg: LessonArg): AudioProcedureController? {
        return try {
            AudioProcedureController(audio!!, context, lessonArg)
        } catch (e: Exception) {
            // Missing audio or a failed player setup leaves no controller
            null
        }
    }
}
