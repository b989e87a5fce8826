/*
 * Stateless screen singleton that opens a SettingsFragment. It parcels as a single int marker of
 * 1, and its Creator maps any nonzero marker back to this same object, so restoring never creates
 * a second instance.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.settings.SettingsFragment

object SettingsScreen : ArgumentlessScreen() {

    override fun createFragment() = SettingsFragment()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<SettingsScreen?> {
        override fun createFromParcel(parcel: Parcel): SettingsScreen? {
            return if (parcel.readInt() != 0) {
                SettingsScreen
            } else {
                // A zero marker restores as null instead of the screen.
                null
            }
        }

        override fun newArray(size: Int): Array<SettingsScreen?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SettingsScreen?> = Creator()
}
