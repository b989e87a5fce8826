/*
 * Stateless singleton course feature that writes the int 1 to a Parcel. Reading it back yields
 * this same object for any nonzero int and null for zero.
 */
package mksm.youcan.logic.interfaces.course

import android.os.Parcel
import android.os.Parcelable

object TimeAndHearts : CourseFeature() {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TimeAndHearts> = object : Parcelable.Creator<TimeAndHearts> {
        override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) TimeAndHearts else null
        override fun newArray(size: Int): Array<TimeAndHearts?> = arrayOfNulls(size)
    }

}
