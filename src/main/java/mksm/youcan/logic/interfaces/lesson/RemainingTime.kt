/*
 * Singleton timer text showing the time left, overall seconds minus current seconds, split into
 * minutes and seconds and formatted through a string resource. Its Parcel form is a single marker
 * int.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.R
import mksm.youcan.ui.util.secondsToMinutesAndSeconds

object RemainingTime : TimerText() {

    /**
     * isPlaying is ignored, so the text shows whether or not playback runs.
     */
    override fun getText(context: Context, currentSeconds: Long, overallSeconds: Long, isPlaying: Boolean): String {
        // E.g. overall 125 and current 5 give 120, narrowed from Long to Int before
        // secondsToMinutesAndSeconds, whose pair fills the two format arguments.
        val time = (overallSeconds - currentSeconds).toInt().secondsToMinutesAndSeconds()
        return context.getString(R.string.timing, time.first, time.second)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<RemainingTime?> {
        override fun createFromParcel(parcel: Parcel): RemainingTime? {
            // A zero marker yields null instead of the singleton.
            return if (parcel.readInt() != 0) RemainingTime else null
        }

        override fun newArray(size: Int): Array<RemainingTime?> {
            return arrayOfNulls(size)
        }
    }
}
