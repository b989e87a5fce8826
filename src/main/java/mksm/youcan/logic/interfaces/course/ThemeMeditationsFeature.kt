/*
 * Singleton course feature with no data of its own. It parcels as a single int marker, and the
 * CREATOR returns this same object whenever the marker is nonzero, or null when it is zero.
 */
package mksm.youcan.logic.interfaces.course

import android.os.Parcel
import android.os.Parcelable

object ThemeMeditationsFeature : CourseFeature() {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ThemeMeditationsFeature> = object : Parcelable.Creator<ThemeMeditationsFeature> {
        override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) ThemeMeditationsFeature else null
        override fun newArray(size: Int): Array<ThemeMeditationsFeature?> = arrayOfNulls(size)
    }

}
