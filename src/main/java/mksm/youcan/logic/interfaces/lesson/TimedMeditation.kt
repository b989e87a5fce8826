/*
 * Meditation procedure of a fixed length in milliseconds, with an optional sound resource. The
 * length and sound go into a TimedProcedureController built on demand. The same sound, when
 * present, is also exposed as ResourceAudio.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import mksm.youcan.R
import mksm.youcan.procedures.SoundIntentSource
import mksm.youcan.procedures.TimedProcedureController
import mksm.youcan.ui.lesson.LessonArg

@Parcelize
data class TimedMeditation(
    val lengthInMilliseconds: Long,
    val soundRes: Int? = null,
    override val withRewind: Boolean = false
) : Procedure, Parcelable {
    /**
     * Every instance uses the same meditation title, whatever its length or sound.
     */
    override val pushTitle = R.string.meditation
    /**
     * The gong start source is passed only when soundRes is null. finishIntentSource always uses the
     * gong.
     */
    override fun getController(context: Context, lessonArg: LessonArg) =
        TimedProcedureController(
            lengthInMilliseconds,
            soundRes,
            context,
            lessonArg,
            startIntentSource = SoundIntentSource(context, R.raw.gong)
                .takeIf { soundRes == null },
            finishIntentSource  = SoundIntentSource(context, R.raw.gong)
        )

    /**
     * Parcelize stores only constructor properties, so this is rebuilt from soundRes after
     * unparcelling; it is null exactly when soundRes is null.
     */
    override val audio: ResourceAudio? =
        soundRes?.let { ResourceAudio(it) }
}
