/*
 * Singleton screen for CoursesFragment. Parceling stores a single int marker, and reading returns
 * the same CoursesScreen object, so no state needs restoring.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.main.CoursesFragment

object CoursesScreen : ArgumentlessScreen() {

    override fun createFragment() = CoursesFragment()

    override fun describeContents(): Int = 0

    // Only a presence marker is written; the singleton itself is restored on read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<CoursesScreen?> {
        override fun createFromParcel(`in`: Parcel) = if (`in`.readInt() != 0) CoursesScreen else null

        override fun newArray(size: Int) = arrayOfNulls<CoursesScreen>(size)
    }
}
