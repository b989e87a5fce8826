/*
 * Parcelable counterpart of Optional. The wrapped value, which may be null, is written as one
 * nested parcelable and read back through Creator.
 */
package mksm.youcan.logic

import android.os.Parcel
import android.os.Parcelable

data class ParcelableOptional<T : Parcelable>(val value: T?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeParcelable(value, flags)

    class Creator : Parcelable.Creator<ParcelableOptional<*>> {
        // Reads with this class's class loader and returns ParcelableOptional<Parcelable>,
        // whatever the element type was when written.
        override fun createFromParcel(parcel: Parcel) =
            ParcelableOptional<Parcelable>(parcel.readParcelable(ParcelableOptional::class.java.classLoader))

        override fun newArray(size: Int): Array<ParcelableOptional<*>?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

        fun <T : Parcelable> empty() = ParcelableOptional<T>(null)
    }
}
