/*
 * Content block of ComplexItem points, whose images may be absent. It reports downloadable images
 * and parcels the points as a count followed by each item.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

open class ComplexNumberedPointsBlock(val points: List<ComplexItem>) : ContentBlock()
{
    /**
     * filterIsInstance drops null images as well as non-downloadable ones, so points without an
     * image add nothing.
     */
    override val downloadableParts by lazy { points
        .map { it.image }
        .filterIsInstance<DownloadableResource>()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // An empty list writes only a zero, and reading maps over 0 until 0, which yields an empty
        // list.
        parcel.writeInt(points.size)
        points.forEach { block -> block.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<ComplexNumberedPointsBlock> {

        override fun createFromParcel(parcel: Parcel) =
            ComplexNumberedPointsBlock((0 until parcel.readInt())
                .map { ComplexItem.createFromParcel(parcel) })

        override fun newArray(size: Int) = arrayOfNulls<ComplexNumberedPointsBlock>(size)
    }
}
