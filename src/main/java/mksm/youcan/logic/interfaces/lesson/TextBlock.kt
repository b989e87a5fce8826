/*
 * Pairs a text resource id with a TextStyle and parcels the id first, then the style.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable
import mksm.youcan.navigation.creatorOf

open class TextBlock(
        val text: Int,
        val textStyle: TextStyle
): ContentBlock() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(text)
        // The style writes its fields inline, with no class name before them, so the reader must
        // call TextStyle's creator directly after reading the int.
        textStyle.writeToParcel(dest, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<TextBlock> {
            override fun createFromParcel(source: Parcel) = TextBlock(
                    source.readInt(),
                    creatorOf<TextStyle>().createFromParcel(source)
            )
            override fun newArray(size: Int) = arrayOfNulls<TextBlock?>(size)
        }
    }
}
