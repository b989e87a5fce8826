/*
 * Audio source backed by a raw resource id. It builds a MediaPlayer from that id and parcels only
 * the id.
 */
package mksm.youcan.logic.interfaces.lesson

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RawRes

data class ResourceAudio(@RawRes @SuppressLint("SupportAnnotationUsage") val audio: Int) : AudioSource {
    /**
     * Each call builds a new, already prepared player, and MediaPlayer.create returns null if
     * creation fails.
     */
    override fun createMediaPlayer(context: Context) = MediaPlayer.create(context, audio)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(audio)
    }

    companion object CREATOR : Parcelable.Creator<ResourceAudio> {
        override fun createFromParcel(parcel: Parcel): ResourceAudio {
            return ResourceAudio(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ResourceAudio?> {
            return arrayOfNulls(size)
        }
    }
}
