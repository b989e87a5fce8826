package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.settings.ProfileFragment

/**
 * Provides the profile destination as an argumentless singleton that opens a ProfileFragment. The
 * parcel stores a marker int of 1, and the creator returns this object for any non-zero value
 * read.
 */
object ProfileScreen : ArgumentlessScreen() {
    override fun createFragment() = ProfileFragment()
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    final val CREATOR = object : Parcelable.Creator<ProfileScreen?> {
        // A zero marker produces null, which is why the creator's element type is nullable.
        override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) ProfileScreen else null
        override fun newArray(size: Int) = arrayOfNulls<ProfileScreen>(size)
    }
}
