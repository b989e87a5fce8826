/*
 * The evening routine: daily homework made of parts, with a fixed title and analytics name and no
 * text. It is parceled as its part list followed by its id.
 */
package mksm.youcan.logic.homework

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.R

class EveningRitual(
    override val homeworkParts: List<HomeworkPart>,
    override val id: Long = 5001
) : ComplexHomework(
    homeworkParts,
    R.string.evening_routine,
    null,
    "evening routine"
), DailyHomework {

    override fun describeContents() = 0

    /**
     * Parts come before id here, unlike CustomHomework; the reader below mirrors this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(homeworkParts.size)
        homeworkParts.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<EveningRitual> {
        override fun createFromParcel(parcel: Parcel): EveningRitual {
            val size = parcel.readInt()
            val parts = mutableListOf<HomeworkPart>()
            repeat(size) {
                // Each part is rebuilt by its own class, found through the class loader; a null
                // entry fails on !!.
                parts.add(parcel.readParcelable(EveningRitual::class.java.classLoader)!!)
            }
            val id = parcel.readLong()
            return EveningRitual(parts, id)
        }

        override fun newArray(size: Int) = arrayOfNulls<EveningRitual>(size)
    }
}
