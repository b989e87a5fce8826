/*
 * Describes a blank gap whose height is given in dp, and parcels it as one int that
 * createFromParcel reads back into the same field.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

class SpaceBlock(val heightInDp: Int): ContentBlock() {
    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SpaceBlock> {
            override fun createFromParcel(source: Parcel) = SpaceBlock(source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<SpaceBlock?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(heightInDp)
    }
}
