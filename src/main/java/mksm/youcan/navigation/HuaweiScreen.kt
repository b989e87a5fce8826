package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.warning.HuaweiFragment

/**
 * Restored from a parcel as this same singleton, which keeps screen identity stable.
 */
object HuaweiScreen : ArgumentlessScreen() {
    override fun createFragment() = HuaweiFragment()

    override fun describeContents(): Int = 0

    // Only a presence marker is written; the singleton itself is restored on read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<HuaweiScreen?> {
        // A zero marker returns null; any non-zero value gives HuaweiScreen.
        override fun createFromParcel(`in`: Parcel) = if (`in`.readInt() != 0) HuaweiScreen else null

        override fun newArray(size: Int) = arrayOfNulls<HuaweiScreen>(size)
    }
}
