/*
 * A homework part that is also single-time, parceled as id, title and analyticsName.
 */
package mksm.youcan.logic.homework

import android.os.Parcel
import android.os.Parcelable

class CustomHomeworkPart(
    override val id: Long,
    override val title: Int,
    override val analyticsName: String
) :
    HomeworkPart(title, analyticsName), SingleTimeHomework {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(title)
        parcel.writeString(analyticsName)
    }

    companion object CREATOR : Parcelable.Creator<CustomHomeworkPart> {
        /**
         * Reads the fields in the order writeToParcel wrote them; the stored string is never null,
         * because analyticsName is a non-null String.
         */
        override fun createFromParcel(parcel: Parcel) = CustomHomeworkPart(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CustomHomeworkPart>(size)
    }
}
