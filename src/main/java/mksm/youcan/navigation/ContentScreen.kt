/*
 * Screen that opens ContentFragment with a ContentArgument. Parceling stores only that argument,
 * and the screen is rebuilt around it on read.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.content.ContentArgument
import mksm.youcan.ui.content.ContentFragment

class ContentScreen(override val argument: ContentArgument) : ArgumentedScreen<ContentArgument>() {
    override fun createFragment() = ContentFragment()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The argument is written bare, with no class name, so createFromParcel must read it back
        // through ContentArgument.CREATOR. Changing only one side breaks reading.
        argument.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentScreen?> {
            override fun createFromParcel(parcel: Parcel) = ContentScreen(ContentArgument.CREATOR.createFromParcel(parcel))

            override fun newArray(parcels: Int) = arrayOfNulls<ContentScreen>(parcels)
        }
    }
}
