/*
 * Screen that opens HomeworkFragment with a HomeworkArgument; the parcel holds only that argument,
 * written without a class name.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.homework.HomeworkArgument
import mksm.youcan.ui.homework.HomeworkFragment

class HomeworkScreen(override val argument: HomeworkArgument) : ArgumentedScreen<HomeworkArgument>() {

    override fun createFragment(): HomeworkFragment = HomeworkFragment()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flags are passed as 0 and no type tag is written, so createFromParcel must decode with
        // HomeworkArgument.CREATOR. Change both sides together, or restored screens misread the
        // parcel.
        argument.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeworkScreen?> {
            override fun createFromParcel(parcel: Parcel) = HomeworkScreen(HomeworkArgument.CREATOR.createFromParcel(parcel))

            override fun newArray(parcels: Int) = arrayOfNulls<HomeworkScreen>(parcels)
        }
    }
}
