/*
 * Sealed, parcelable base for timer labels; getText may return null instead of a string.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.os.Parcelable

sealed class TimerText : Parcelable {
    abstract fun getText(context: Context, currentSeconds: Long, overallSeconds: Long, isPlaying: Boolean): String?
}
