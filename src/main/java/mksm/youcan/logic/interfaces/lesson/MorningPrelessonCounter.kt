/*
 * Holds a list of ids as a content block and parcels them as a count followed by each long.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

data class MorningPrelessonCounter(
        val ids: List<Long>
): ContentBlock() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel can size the list, for example [4, 9] writes
        // 2, 4, 9, and an empty list writes only 0.
        parcel.writeInt(ids.size)
        ids.forEach { parcel.writeLong(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MorningPrelessonCounter> {
        override fun createFromParcel(parcel: Parcel): MorningPrelessonCounter {
            return MorningPrelessonCounter(MutableList(parcel.readInt()) { parcel.readLong() })
        }

        override fun newArray(size: Int): Array<MorningPrelessonCounter?> {
            return arrayOfNulls(size)
        }
    }

}
