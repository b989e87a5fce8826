/*
 * A stateless singleton course feature that can be passed through a Parcel. It writes a single
 * marker integer, and the Creator turns that marker back into the same object.
 */
package mksm.youcan.logic.interfaces.course

import android.os.Parcel
import android.os.Parcelable

object SilenceMeditationsFeature : CourseFeature() {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    class Creator : Parcelable.Creator<SilenceMeditationsFeature?> {
        override fun createFromParcel(parcel: Parcel): SilenceMeditationsFeature? {
            // A nonzero marker gives back the singleton and 0 gives null. The value 1 written
            // above therefore always round-trips to this object.
            return if (parcel.readInt() != 0) SilenceMeditationsFeature else null
        }

        override fun newArray(size: Int): Array<SilenceMeditationsFeature?> {
            return arrayOfNulls(size)
        }
    }

    @JvmField
    val CREATOR = Creator()
}
