/*
 * Singleton screen that builds a DonationFragment with no arguments. Its parceled form is one int,
 * and reading it back hands out the same DonationScreen instance.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.donation.DonationFragment

object DonationScreen : ArgumentlessScreen() {

    override fun createFragment() = DonationFragment()

    override fun describeContents(): Int = 0

    // Only a presence marker is written; the singleton itself is restored on read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<DonationScreen?> {
        override fun createFromParcel(`in`: Parcel) = if (`in`.readInt() != 0) DonationScreen else null

        override fun newArray(size: Int) = arrayOfNulls<DonationScreen>(size)
    }
}
