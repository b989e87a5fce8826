/*
 * A dialog carrying timer data and a seconds count. It is parceled as the timer data followed by
 * the seconds int.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.procedures.TimerData
import mksm.youcan.navigation.creatorOf

class PushTimerDialog(val timerData: TimerData, val seconds: Int) : NextButtonDialog() {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Timer data is written first and read first in createFromParcel; changing the order on
        // one side only would misread the seconds.
        timerData.writeToParcel(parcel, 0)
        parcel.writeInt(seconds)
    }

    companion object CREATOR : Parcelable.Creator<PushTimerDialog> {
        override fun createFromParcel(parcel: Parcel): PushTimerDialog {
            // Reads the timer data back with the creator that creatorOf returns for TimerData.
            val timerData = creatorOf<TimerData>().createFromParcel(parcel)
            val seconds = parcel.readInt()
            return PushTimerDialog(timerData, seconds)
        }

        override fun newArray(size: Int): Array<PushTimerDialog?> {
            return arrayOfNulls(size)
        }
    }
}
