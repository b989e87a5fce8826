/*
 * Bundles an integer title and a list of content blocks so they can travel through an Android
 * Parcel, and the secondary constructor copies both from a ContentFeature. writeToParcel writes
 * the title, then the block count, then each block, and CREATOR reads them back in that same
 * order, so the two sides must change together.
 */
package mksm.youcan.ui.content

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.interfaces.course.ContentFeature
import mksm.youcan.logic.interfaces.lesson.ContentBlock

data class ContentArgument(
        val title: Int,
        val contentBlocks: List<ContentBlock>
): Parcelable {
    constructor(contentFeature: ContentFeature): this(
            title = contentFeature.title,
            contentBlocks = contentFeature.content
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(contentBlocks.size)
        contentBlocks.forEach { parcel.writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ContentArgument> {
        override fun createFromParcel(parcel: Parcel): ContentArgument {
            val title = parcel.readInt()
            val size = parcel.readInt()
            // Reads exactly `size` blocks using this class's class loader; the cast throws if a
            // block comes back null or is not a ContentBlock.
            val contentBlocks = List(size) { parcel.readParcelable(ContentArgument::class.java.classLoader) as ContentBlock }
            return ContentArgument(
                    title = title,
                    contentBlocks = contentBlocks
            )
        }

        override fun newArray(size: Int): Array<ContentArgument?> {
            return arrayOfNulls(size)
        }
    }

}
