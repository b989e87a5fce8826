/*
 * Parcelable audio source that builds a MediaPlayer for a context, or returns null.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.media.MediaPlayer
import android.os.Parcelable

interface AudioSource : Parcelable {
    fun createMediaPlayer(context: Context): MediaPlayer?
}
