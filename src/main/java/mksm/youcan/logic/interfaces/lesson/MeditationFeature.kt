/*
 * Singleton finisher feature whose parcel form is a single int marker.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

object MeditationFeature: FinisherFeature() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<MeditationFeature?> = object : Parcelable.Creator<MeditationFeature?> {
        override fun createFromParcel(source: Parcel): MeditationFeature? {
            // A nonzero marker, as written by writeToParcel, yields the same singleton instance. A
            // zero gives null rather than a new object.
            val fullMotivation = source.readInt()
            if (fullMotivation != 0) {
                return MeditationFeature
            }
            return null
        }
        override fun newArray(size: Int) = arrayOfNulls<MeditationFeature>(size)
    }
}
