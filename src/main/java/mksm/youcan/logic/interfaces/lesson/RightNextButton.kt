/*
 * A singleton next-button marker that parcels as a single int 1, and its CREATOR returns this same
 * instance rather than building a new one.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

object RightNextButton : LessonStepNextButton {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<RightNextButton?> {
        override fun createFromParcel(parcel: Parcel): RightNextButton? =
                if (parcel.readInt() != 0) RightNextButton else null

        override fun newArray(size: Int): Array<RightNextButton?> {
            return Array(size) { null }
        }
    }
}
