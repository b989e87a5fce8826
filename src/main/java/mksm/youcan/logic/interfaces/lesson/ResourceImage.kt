/*
 * Pairs an integer image resource id with a mirrored flag and writes both to a Parcel as two ints,
 * which CREATOR reads back in the same order.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

class ResourceImage(val imageRes: Int, override val mirrored: Boolean = false) : ImageSource() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageRes)
        // The flag travels as 1 or 0, and reading treats any non-zero int as true.
        parcel.writeInt(if (mirrored) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResourceImage> {
        override fun createFromParcel(parcel: Parcel) =
                ResourceImage(parcel.readInt(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<ResourceImage?> = Array(size) { null }
    }
}
