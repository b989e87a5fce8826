/*
 * Singleton course feature with no data: it parcels only the marker 1, and the creator maps any
 * nonzero marker back to this object and zero to null.
 */
package mksm.youcan.logic.interfaces.course

import android.os.Parcel
import android.os.Parcelable

object HistoryFeature : CourseFeature() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField val CREATOR = object: Parcelable.Creator<HistoryFeature> {

        override fun createFromParcel(parcel: Parcel) =
            if (parcel.readInt() != 0) HistoryFeature else null

        override fun newArray(size: Int) = arrayOfNulls<HistoryFeature>(size)
    }
}
