/*
 * Screen that opens CourseFragment with a CourseArgument; parceling writes and reads only that
 * argument.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.course.CourseArgument
import mksm.youcan.ui.course.CourseFragment

class CourseScreen(override val argument: CourseArgument) : ArgumentedScreen<CourseArgument>() {

    override fun createFragment(): CourseFragment = CourseFragment()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The argument goes in bare, with flags 0 and no class name, so createFromParcel must call
        // CourseArgument.CREATOR directly. Keep the writer and reader in step.
        argument.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseScreen?> = object : Parcelable.Creator<CourseScreen?> {
            override fun createFromParcel(parcel: Parcel) = CourseScreen(CourseArgument.CREATOR.createFromParcel(parcel))

            override fun newArray(parcels: Int) = arrayOfNulls<CourseScreen>(parcels)
        }
    }
}
