/*
 * Parcelable content block carrying two ints, a LabelInfo and a TextStyle. writeToParcel and
 * CREATOR must keep the same field order: text, background, label info, then style.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable
import mksm.youcan.navigation.creatorOf

open class LabelInfoBlock(val text: Int, val background: Int, val labelInfo: LabelInfo, val textStyle: TextStyle): ContentBlock() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(text)
        dest.writeInt(background)
        // The nested objects are written inline with no presence flag, so neither may be null. The
        // reader relies on their creators consuming exactly what was written here.
        labelInfo.writeToParcel(dest, 0)
        textStyle.writeToParcel(dest, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelInfoBlock?> = object : Parcelable.Creator<LabelInfoBlock?> {
            override fun createFromParcel(source: Parcel): LabelInfoBlock? {
                return LabelInfoBlock(source.readInt(), source.readInt(), creatorOf<LabelInfo>().createFromParcel(source) as LabelInfo, creatorOf<TextStyle>().createFromParcel(source) as TextStyle)
            }

            override fun newArray(size: Int) = arrayOfNulls<LabelInfoBlock>(size)
        }
    }
}
