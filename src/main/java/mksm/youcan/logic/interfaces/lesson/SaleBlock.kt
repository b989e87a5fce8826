/*
 * A content block with a text id, a new price and an optional old price, parcelled as ints with a
 * presence marker for the nullable old price.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

class SaleBlock(
        val text: Int,
        val newPrice: Int,
        val oldPrice: Int? = null
) : ContentBlock() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(text)
        parcel.writeInt(newPrice)
        // A 1 or 0 marker comes first, so oldPrice 500 writes text, newPrice, 1, 500, while null
        // writes text, newPrice, 0.
        if (oldPrice != null) {
            parcel.writeInt(1)
            parcel.writeInt(oldPrice)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SaleBlock> {
        override fun createFromParcel(parcel: Parcel): SaleBlock = SaleBlock(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int): Array<SaleBlock?> = Array(size) { null }
    }
}
