/*
 * Image source made of two color values. It is parceled by hand as from, then to, then mirrored as
 * an int flag, and createFromParcel reads the values back in that same order.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

class GradientImage(
    val from: Int,
    val to: Int,
    override val mirrored: Boolean = false
) : ImageSource() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(from)
            writeInt(to)
            writeInt(if (mirrored) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GradientImage> {
        /**
         * Mirrored comes back true for any nonzero int, so the 1 written above restores true.
         */
        override fun createFromParcel(source: Parcel) = GradientImage(
            from = source.readInt(),
            to = source.readInt(),
            mirrored = source.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<GradientImage>(size)
    }
}
