/*
 * Singleton screen that builds an AboutAppFragment without arguments. It survives parceling by
 * writing one int and resolving back to the same object instance.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.settings.AboutAppFragment

object AboutAppScreen : ArgumentlessScreen() {

    override fun createFragment() = AboutAppFragment()

    override fun describeContents(): Int = 0

    // Only a presence marker is written; the singleton itself is restored on read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<AboutAppScreen?> {
        override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) AboutAppScreen else null

        override fun newArray(parcels: Int) = arrayOfNulls<AboutAppScreen>(parcels)
    }
}
