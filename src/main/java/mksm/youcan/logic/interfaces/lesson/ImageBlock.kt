/*
 * Content block that shows one ImageSource with a margin and optional ImageView scale settings,
 * parceled by hand. Each nullable field is written as a presence flag followed by its value, so
 * createFromParcel must read them in exactly the same order.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView

open class ImageBlock(
    val imageSource: ImageSource,
    val marginDp: Int,
    val scaleType: ImageView.ScaleType? = null,
    val adjustViewBounds: Boolean? = null
) : ContentBlock() {
    /**
     * Holds the image source only when it is a DownloadableResource and is empty otherwise. The
     * list is built once, on first access.
     */
    override val downloadableParts by lazy { listOf(imageSource).filterIsInstance<DownloadableResource>() }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(imageSource, flags)
        dest.writeInt(marginDp)
        // Scale type travels as its enum name: CENTER_CROP writes 1 and then the string, and
        // valueOf on read restores the constant.
        scaleType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)

        // A null value writes only 0, while true writes 1 then 1, so reading the flag first
        // decides whether a second int follows.
        adjustViewBounds?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ImageBlock> {
        override fun createFromParcel(source: Parcel): ImageBlock {
            return ImageBlock(
                    imageSource = source.readParcelable(ImageBlock::class.java.classLoader),
                    marginDp = source.readInt(),
                    scaleType = if (source.readInt() != 0) ImageView.ScaleType.valueOf(source.readString()) else null,
                    adjustViewBounds = if (source.readInt() != 0) source.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<ImageBlock?> = arrayOfNulls(size)
    }
}
