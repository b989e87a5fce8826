/*
 * Singleton course state with no data: writeToParcel stores only the marker 1, and the creator
 * returns this same object for any nonzero marker and null for zero.
 */
package mksm.youcan.logic.interfaces.course

import android.os.Parcel
import android.os.Parcelable

object CourseFinished : TodayCourseState() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField val CREATOR = object: Parcelable.Creator<CourseFinished> {

        override fun createFromParcel(parcel: Parcel) =
            if (parcel.readInt() != 0) CourseFinished else null

        override fun newArray(size: Int) = arrayOfNulls<CourseFinished>(size)
    }
}
