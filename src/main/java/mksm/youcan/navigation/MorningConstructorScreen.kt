/*
 * Provides the morning constructor as an argumentless singleton screen that opens a
 * MorningFragment. Parceling writes a marker int of 1, and the creator returns the same object
 * whenever it reads a non-zero value.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.morning.MorningFragment

object MorningConstructorScreen : ArgumentlessScreen() {
    override fun createFragment() = MorningFragment()
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    final val CREATOR = object : Parcelable.Creator<MorningConstructorScreen?> {
        // Reading zero yields null, which is why the creator is typed for a nullable screen.
        override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) MorningConstructorScreen else null
        override fun newArray(size: Int) = arrayOfNulls<MorningConstructorScreen>(size)
    }
}
