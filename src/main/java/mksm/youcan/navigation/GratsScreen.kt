/*
 * Screen that opens GratsFragment with a GratsArgument. It parcels that argument alone and
 * rebuilds the screen around it on read.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.lesson.GratsArgument
import mksm.youcan.ui.lesson.GratsFragment

class GratsScreen(override val argument: GratsArgument) : ArgumentedScreen<GratsArgument>() {

    override fun createFragment() = GratsFragment()

    override fun describeContents(): Int = 0

    /**
     * The expression body returns writeToParcel's Unit. No class name is written, so reading goes
     * straight through GratsArgument.CREATOR, and both sides must match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = argument.writeToParcel(parcel, 0)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GratsScreen?> {
            override fun createFromParcel(parcel: Parcel) = GratsScreen(GratsArgument.CREATOR.createFromParcel(parcel))

            override fun newArray(parcels: Int) = arrayOfNulls<GratsScreen>(parcels)
        }
    }
}
