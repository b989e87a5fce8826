/*
 * Carries an optional duration in seconds that can be written as JSON by its generated serializer
 * or passed through an Android Parcel.
 */
package mksm.youcan.logic.interfaces.exercise

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class TimeInfo(val seconds: Long?) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int flag, 1 or 0, tells createFromParcel whether a long follows, because a
        // Parcel cannot hold a null long.
        if (seconds != null) {
            dest.writeInt(1)
            dest.writeLong(seconds)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<TimeInfo> {
        override fun createFromParcel(parcel: Parcel): TimeInfo {
            val hasSeconds = parcel.readInt() != 0
            val seconds = if (hasSeconds) parcel.readLong() else null
            return TimeInfo(seconds)
        }

        override fun newArray(size: Int): Array<TimeInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeInfo> = Creator()
    }
}
