/*
 * Screen that opens HistoryFragment for a CourseInfo. It parcels the argument with its class name
 * so the concrete type comes back on read.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.ui.history.HistoryFragment

class HistoryScreen(override val argument: CourseInfo) : ArgumentedScreen<CourseInfo>() {

    override fun createFragment(): HistoryFragment = HistoryFragment()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // readParcelable in createFromParcel pairs with this call. Writing the argument bare here
        // would leave the reader without the type name it expects first.
        parcel.writeParcelable(argument, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryScreen?> {
            // The HistoryScreen class loader loads the written class, and the !! throws if a null
            // was stored.
            override fun createFromParcel(parcel: Parcel) = HistoryScreen(parcel.readParcelable(HistoryScreen::class.java.classLoader)!!)

            override fun newArray(parcels: Int) = arrayOfNulls<HistoryScreen>(parcels)
        }
    }
}
