/*
 * Singleton screen for the WriteUsFragment. It parcels as a single int marker, and the Creator
 * returns this same object for a nonzero marker and null for zero, so no duplicate instance is
 * created.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.settings.WriteUsFragment

object WriteUsScreen : ArgumentlessScreen() {

    override fun createFragment() = WriteUsFragment()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<WriteUsScreen?> {
        override fun createFromParcel(parcel: Parcel): WriteUsScreen? {
            return if (parcel.readInt() != 0) {
                WriteUsScreen
            } else {
                // A zero marker yields null.
                null
            }
        }

        override fun newArray(size: Int): Array<WriteUsScreen?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WriteUsScreen?> = Creator()
}
