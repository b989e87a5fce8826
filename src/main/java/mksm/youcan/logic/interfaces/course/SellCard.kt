/*
 * Holds three integer values (title, description, button) and is passed through a Parcel.
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package mksm.youcan.logic.interfaces.course

import android.os.Parcel
import android.os.Parcelable

data class SellCard(
    val title: Int,
    val desc: Int,
    val button: Int
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(desc)
        parcel.writeInt(button)
    }

    class Creator : Parcelable.Creator<SellCard> {
        /**
         * The reads follow the write order title, desc, button. Changing the order on one side
         * alone would swap the values.
         */
        override fun createFromParcel(parcel: Parcel) = SellCard(
            title = parcel.readInt(),
            desc = parcel.readInt(),
            button = parcel.readInt()
        )

        override fun newArray(size: Int): Array<SellCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
