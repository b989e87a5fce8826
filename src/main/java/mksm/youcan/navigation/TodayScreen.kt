/*
 * Stateless screen singleton for the TodayFragment. It parcels as one int marker, and the Creator
 * restores it as the same object when the marker is nonzero, or as null when it is zero.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.today.TodayFragment

object TodayScreen : ArgumentlessScreen() {

    override fun createFragment() = TodayFragment()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<TodayScreen?> {
        override fun createFromParcel(parcel: Parcel): TodayScreen? {
            // Only 1 is ever written here, so zero appears only when the parcel did not come from
            // writeToParcel.
            return if (parcel.readInt() != 0) {
                TodayScreen
            } else {
                null
            }
        }

        override fun newArray(size: Int): Array<TodayScreen?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TodayScreen?> = Creator()
}
