/*
 * A content block holding two integer ids, text and author, that crosses a Parcel as two ints;
 * CREATOR must read them in the order writeToParcel writes them, text first.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

class ReviewBlock(
        val text: Int,
        val author: Int
) : ContentBlock() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(text)
        parcel.writeInt(author)
    }

    companion object CREATOR : Parcelable.Creator<ReviewBlock> {
        override fun createFromParcel(parcel: Parcel): ReviewBlock = ReviewBlock(
                parcel.readInt(),
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<ReviewBlock?> = Array(size) { null }
    }
}
