/*
 * Singleton NextButtonDialog that parcels as a single int flag, so unparceling hands back the same
 * object rather than a new instance.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

object HeadphonesDialog : NextButtonDialog() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<HeadphonesDialog?> {
        override fun createFromParcel(source: Parcel) : HeadphonesDialog? {
            // Nonzero gives the singleton and zero gives null, but writeToParcel only ever writes
            // 1.
            return if (source.readInt() != 0) HeadphonesDialog else null
        }
        override fun newArray(size: Int) = arrayOfNulls<HeadphonesDialog>(size)
    }
}
