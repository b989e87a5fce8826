/*
 * Content block holding two ints, text and link, parcelled in that order. The creator reads them
 * back by position, so reordering either side swaps the values.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

class LinkBlock(val text: Int, val link: Int): ContentBlock() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(text)
        dest.writeInt(link)
    }
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkBlock?> = object : Parcelable.Creator<LinkBlock?> {
            override fun createFromParcel(source: Parcel): LinkBlock? {
                return LinkBlock(source.readInt(), source.readInt())
            }
            override fun newArray(size: Int) = arrayOfNulls<LinkBlock>(size)
        }
    }
}
