/*
 * Describes the main destination, keyed by the selected MainTab. It opens a MainScreenFragment and
 * parcels the tab as its enum constant name, which the creator maps back with valueOf.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.main.MainScreenFragment
import mksm.youcan.ui.main.MainTab

class MainScreen(override val argument: MainTab) : ArgumentedScreen<MainTab>() {
    override fun createFragment() = MainScreenFragment()
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constant's name is stored instead of its ordinal, so reordering MainTab does not
        // change which tab is restored.
        parcel.writeString(argument.name)
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<MainScreen> {
            // Renaming a constant makes valueOf throw IllegalArgumentException on restore, and a
            // missing string fails the non-null assertion.
            override fun createFromParcel(parcel: Parcel) = MainScreen(MainTab.valueOf(parcel.readString()!!))
            override fun newArray(size: Int) = arrayOfNulls<MainScreen>(size)
        }
    }
}
