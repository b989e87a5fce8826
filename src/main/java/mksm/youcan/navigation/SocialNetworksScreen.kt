/*
 * Singleton screen that opens a SocialNetworksFragment. Writing it to a parcel stores only the int
 * 1, and the Creator reads that int back, returning this object when it is nonzero and null
 * otherwise.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.settings.SocialNetworksFragment

object SocialNetworksScreen : ArgumentlessScreen() {

    override fun createFragment() = SocialNetworksFragment()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker is the only state written, because the object itself carries no data.
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<SocialNetworksScreen?> {
        override fun createFromParcel(parcel: Parcel): SocialNetworksScreen? {
            return if (parcel.readInt() != 0) SocialNetworksScreen else null
        }

        override fun newArray(size: Int): Array<SocialNetworksScreen?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SocialNetworksScreen?> = Creator()
}
