/*
 * Holds one purchasable offer: optional title and header, a description, the SKU, full and sale
 * prices, a percent value and the courses the offer covers. It can be passed through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the fields in exactly the same
 * order, because a Parcel is read back as a flat sequence.
 */
package mksm.youcan.logic.interfaces.course

import android.os.Parcel
import android.os.Parcelable

data class SaleItem(
    val title: Int?,
    val desc: Int,
    val header: Int?,

    val sku: String,
    val fullPrice: Int,
    val salePrice: Int,
    val percents: Int,
    val courseInfos: List<CourseInfo>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (title != null) {
            parcel.writeInt(1)
            parcel.writeInt(title)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(desc)
        if (header != null) {
            parcel.writeInt(1)
            parcel.writeInt(header)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(sku)
        parcel.writeInt(fullPrice)
        parcel.writeInt(salePrice)
        parcel.writeInt(percents)

        // The count goes before the items so the reader knows how many CourseInfo entries to
        // rebuild. An empty list writes just 0 and reads back as an empty list.
        parcel.writeInt(courseInfos.size)
        for (courseInfo in courseInfos) {
            parcel.writeParcelable(courseInfo, flags)
        }
    }

    class Creator : Parcelable.Creator<SaleItem> {
        /**
         * Each read here mirrors one write in writeToParcel. Title 3 with no header is written as
         * 1, 3, desc, 0 and is read back the same way.
         */
        override fun createFromParcel(parcel: Parcel) = SaleItem(
            title = if (parcel.readInt() != 0) parcel.readInt() else null,
            desc = parcel.readInt(),
            header = if (parcel.readInt() != 0) parcel.readInt() else null,

            sku = parcel.readString()!!,
            fullPrice = parcel.readInt(),
            salePrice = parcel.readInt(),
            percents = parcel.readInt(),

            courseInfos = List(parcel.readInt()) {
                // The class loader of SaleItem is used to find the CourseInfo class while reading.
                parcel.readParcelable<CourseInfo>(SaleItem::class.java.classLoader)
            }
        )

        override fun newArray(size: Int): Array<SaleItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
