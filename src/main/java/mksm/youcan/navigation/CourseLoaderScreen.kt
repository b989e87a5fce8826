/*
 * Screen that opens CourseLoaderFragment for a CourseInfo. Unlike screens that write their
 * argument bare, it parcels the argument through writeParcelable.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.ui.loading.CourseLoaderFragment

class CourseLoaderScreen(override val argument: CourseInfo) : ArgumentedScreen<CourseInfo>() {

    override fun createFragment(): CourseLoaderFragment = CourseLoaderFragment()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable prefixes the data with the concrete class name, so readParcelable can
        // restore that same type using the class loader.
        parcel.writeParcelable(argument, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourseLoaderScreen?> {
            // The !! turns a null read into a NullPointerException; writeToParcel always receives
            // a non-null argument from the constructor.
            override fun createFromParcel(parcel: Parcel) = CourseLoaderScreen(parcel.readParcelable(CourseLoaderScreen::class.java.classLoader)!!)

            override fun newArray(parcels: Int) = arrayOfNulls<CourseLoaderScreen>(parcels)
        }
    }
}
