/*
 * A content block holding one quote text id, parceled as that single int.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

class QuoteBlock(
        val text: Int
) : ContentBlock() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(text)
    }

    companion object CREATOR : Parcelable.Creator<QuoteBlock> {
        override fun createFromParcel(parcel: Parcel): QuoteBlock {
            // Restores the block from the single int written by writeToParcel.
            return QuoteBlock(parcel.readInt())
        }

        override fun newArray(size: Int): Array<QuoteBlock?> {
            return arrayOfNulls(size)
        }
    }
}
