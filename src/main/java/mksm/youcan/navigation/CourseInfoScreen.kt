/*
 * Screen that opens CourseInfoFragment with a CourseInfoArg. It parcels nothing but that argument
 * and rebuilds itself from it on read.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.course.CourseInfoArg
import mksm.youcan.ui.course.CourseInfoFragment

class CourseInfoScreen(override val argument: CourseInfoArg) : ArgumentedScreen<CourseInfoArg>() {

    override fun createFragment(): CourseInfoFragment = CourseInfoFragment()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flags are passed as 0 rather than the incoming flags. The bare argument carries no class
        // name, so createFromParcel reads it with the creator from creatorOf rather than
        // readParcelable.
        argument.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourseInfoScreen?> {
            override fun createFromParcel(parcel: Parcel) = CourseInfoScreen(creatorOf<CourseInfoArg>().createFromParcel(parcel))

            override fun newArray(parcels: Int) = arrayOfNulls<CourseInfoScreen>(parcels)
        }
    }
}
