/*
 * Timer text that shows one fixed string resource only while playback runs. Its Parcel form is
 * just that resource id.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

class OnPlayTimerText(val text: Int) : TimerText() {
    /**
     * Both second counts are ignored, so the text never changes over time; with isPlaying false
     * the result is null whatever the seconds.
     */
    override fun getText(context: Context, currentSeconds: Long, overallSeconds: Long, isPlaying: Boolean): String? {
        return if (isPlaying) context.getString(text) else null
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(text)
    }

    companion object CREATOR : Parcelable.Creator<OnPlayTimerText> {
        override fun createFromParcel(parcel: Parcel): OnPlayTimerText {
            return OnPlayTimerText(parcel.readInt())
        }

        override fun newArray(size: Int): Array<OnPlayTimerText?> {
            return arrayOfNulls(size)
        }
    }
}
