/*
 * A content block holding an alarm type, parcelled as the enum constant's name.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.AlarmType

data class AlarmButtonBlock(
        val alarmType: AlarmType
) : ContentBlock() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(alarmType.name)
    }

    companion object CREATOR : Parcelable.Creator<AlarmButtonBlock> {
        override fun createFromParcel(parcel: Parcel): AlarmButtonBlock {
            // valueOf needs a name written by writeToParcel; an unknown name throws
            // IllegalArgumentException.
            return AlarmButtonBlock(AlarmType.valueOf(parcel.readString()))
        }

        override fun newArray(size: Int): Array<AlarmButtonBlock?> = arrayOfNulls(size)
    }
}
