/*
 * Singleton screen for the SkillsFragment, parcelled as one int marker. The Creator returns this
 * same object for any nonzero marker and null for zero, so object identity survives a parcel round
 * trip.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.skills.SkillsFragment

object SkillsScreen : ArgumentlessScreen() {

    override fun createFragment() = SkillsFragment()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A constant 1, so reading it back always takes the nonzero branch.
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<SkillsScreen?> {
        override fun createFromParcel(parcel: Parcel): SkillsScreen? {
            return if (parcel.readInt() != 0) SkillsScreen else null
        }

        override fun newArray(size: Int): Array<SkillsScreen?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SkillsScreen?> = Creator()
}
