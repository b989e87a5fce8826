/*
 * A content block of four integer ids for background, title, price title and price description,
 * written to a Parcel as four ints in declaration order.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

class SellHeaderBlock(
        val background: Int,
        val title: Int,
        val priceTitle: Int,
        val priceDesc: Int
) : ContentBlock() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(background)
        parcel.writeInt(title)
        parcel.writeInt(priceTitle)
        parcel.writeInt(priceDesc)
    }

    companion object CREATOR : Parcelable.Creator<SellHeaderBlock> {
        /**
         * Arguments are read by position, so they must stay in writeToParcel's order; swapping two
         * would silently exchange their values, since all are plain ints.
         */
        override fun createFromParcel(parcel: Parcel): SellHeaderBlock = SellHeaderBlock(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<SellHeaderBlock?> = Array(size) { null }
    }
}
