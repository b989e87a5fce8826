/*
 * Packs a sale screen's four integer fields and its sale items into a Parcel and rebuilds them
 * from it, so writeToParcel and createFromParcel must keep the same field order.
 */
package mksm.youcan.ui.sale

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.interfaces.course.SaleItem

data class SaleArg(
    val emoji: Int,
    val title: Int,
    val desc: Int,
    val background: Int,
    val items: List<SaleItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(emoji)
        parcel.writeInt(title)
        parcel.writeInt(desc)
        parcel.writeInt(background)
        // The count goes before the items so createFromParcel knows how many to read; an empty
        // list writes only this zero.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SaleArg> {
        override fun createFromParcel(parcel: Parcel): SaleArg = SaleArg(
            emoji = parcel.readInt(),
            title = parcel.readInt(),
            desc = parcel.readInt(),
            background = parcel.readInt(),
            items = ArrayList<SaleItem>().apply {
                // The loop reads exactly as many items as the count written above.
                repeat(parcel.readInt()) {
                    add(SaleItem.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<SaleArg?> = arrayOfNulls(size)
    }
}
