/*
 * Describes the presell destination. It carries a PresellArgument, opens a PresellFragment, and
 * parcels only that argument, which the creator from creatorOf reads back to rebuild the screen.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.presell.PresellArgument
import mksm.youcan.ui.presell.PresellFragment

class PresellScreen(override val argument: PresellArgument) : ArgumentedScreen<PresellArgument>() {
    override fun createFragment() = PresellFragment()
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No header precedes the argument's data, so createFromParcel can pass the parcel straight
        // to the argument's creator.
        argument.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<PresellScreen> {
            override fun createFromParcel(parcel: Parcel) = PresellScreen(creatorOf<PresellArgument>().createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<PresellScreen>(size)
        }
    }
}
