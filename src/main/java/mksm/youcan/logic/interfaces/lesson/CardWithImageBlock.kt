/*
 * Content block holding image cards. It exposes their downloadable images and parcels the list as
 * a count followed by each card.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

data class CardWithImageBlock(val cards: List<CardWithImage>) : ContentBlock()
{
    /**
     * Only images that are DownloadableResource instances are kept, computed once on first access.
     * For example, three cards with one downloadable image give a one-element list.
     */
    override val downloadableParts by lazy { cards
        .map { it.image }
        .filterIsInstance<DownloadableResource>()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // The size prefix tells createFromParcel how many cards to read back in sequence.
        parcel.writeInt(cards.size)
        cards.forEach { block -> block.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<CardWithImageBlock> {

        override fun createFromParcel(parcel: Parcel) =
            CardWithImageBlock(
                (0 until parcel.readInt()).map { CardWithImage.createFromParcel(parcel) }
            )

        override fun newArray(size: Int) = arrayOfNulls<CardWithImageBlock>(size)
    }
}
