/*
 * Single-time homework with its own parts and optional text, titled with R.string.homework. It is
 * written to a Parcel field by field and rebuilt from it.
 */
package mksm.youcan.logic.homework

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.R

class CustomHomework(
    override val id: Long,
    override val homeworkParts: List<HomeworkPart>,
    override val text: Int?
) :
    ComplexHomework(homeworkParts, R.string.homework, text, "homework"), SingleTimeHomework {

    override fun describeContents() = 0

    /**
     * The layout is id, part count, each part, then the text flag; createFromParcel must read in
     * exactly this order or later fields are misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(homeworkParts.size)
        homeworkParts.forEach {
            parcel.writeParcelable(it, flags)
        }
        // presence flag followed by the value when text is set
        if (text != null) {
            parcel.writeInt(1)
            parcel.writeInt(text)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CustomHomework> {
        override fun createFromParcel(parcel: Parcel): CustomHomework {
            val id = parcel.readLong()
            val size = parcel.readInt()
            val parts = mutableListOf<HomeworkPart>()
            repeat(size) {
                // The class loader lets the framework instantiate each part's own class; a null
                // part fails on !!.
                parts.add(
                    parcel.readParcelable(CustomHomework::class.java.classLoader)!!
                )
            }
            // Flag 0 means no text, so the second readInt runs only when the flag was 1, matching
            // the writer.
            val text = if (parcel.readInt() == 0) null else parcel.readInt()
            return CustomHomework(id, parts, text)
        }

        override fun newArray(size: Int) = arrayOfNulls<CustomHomework>(size)
    }
}
