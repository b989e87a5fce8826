/*
 * A content block holding a list of integer points plus a text style. It is flattened to a Parcel
 * as a count, then each point, then the style, and restored by reading in that same order.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable
import mksm.youcan.navigation.creatorOf

open class NumberedPointsBlock(
        val points: List<Int>,
        val textStyle: TextStyle
) : ContentBlock() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many ints to read, e.g. points [3, 7]
        // are written as 2, 3, 7.
        dest.writeInt(points.size)
        points.forEach { dest.writeInt(it) }
        textStyle.writeToParcel(dest, 0)
    }

    companion object CREATOR : Parcelable.Creator<NumberedPointsBlock> {
        override fun createFromParcel(parcel: Parcel): NumberedPointsBlock {
            val points = List(parcel.readInt()) { parcel.readInt() }
            // The style is read only after all points are consumed, mirroring the write order, and
            // !! throws if the creator yields null.
            val textStyle = creatorOf<TextStyle>().createFromParcel(parcel)!!
            return NumberedPointsBlock(points, textStyle)
        }

        override fun newArray(size: Int): Array<NumberedPointsBlock?> {
            return arrayOfNulls(size)
        }
    }
}
