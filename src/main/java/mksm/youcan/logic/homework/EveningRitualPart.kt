/*
 * One step of the evening routine: a daily homework part parceled as title, id and analytics name.
 */
package mksm.youcan.logic.homework

import android.os.Parcel
import android.os.Parcelable

class EveningRitualPart(
    override val title: Int,
    override val id: Long,
    override val analyticsName: String
) : HomeworkPart(title, analyticsName),
    DailyHomework {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeLong(id)
        parcel.writeString(analyticsName)
    }

    companion object CREATOR : Parcelable.Creator<EveningRitualPart> {
        /**
         * Reads in the same title, id, name order as the writer, which is also the constructor's
         * parameter order; swapping either side mixes up the Int and Long fields.
         */
        override fun createFromParcel(parcel: Parcel): EveningRitualPart {
            return EveningRitualPart(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<EveningRitualPart>(size)
    }
}
