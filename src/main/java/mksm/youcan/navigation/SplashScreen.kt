/*
 * Singleton screen that opens a SplashFragment, parcelled as the int 1. The Creator reads it back
 * and returns this object when nonzero and null when zero, so restoring never builds another
 * instance.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.splash.SplashFragment

object SplashScreen : ArgumentlessScreen() {

    override fun createFragment() = SplashFragment()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<SplashScreen?> {
        override fun createFromParcel(parcel: Parcel): SplashScreen? {
            // For example, a parcel holding 1 returns SplashScreen, and 0 returns null.
            return if (parcel.readInt() != 0) SplashScreen else null
        }

        override fun newArray(size: Int): Array<SplashScreen?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SplashScreen?> = Creator()
}
