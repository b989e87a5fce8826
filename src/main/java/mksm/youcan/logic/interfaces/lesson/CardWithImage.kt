/*
 * Pairs a text string resource with an image source and carries both through a Parcel.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class CardWithImage(
    @StringRes val text: Int,
    val image: ImageSource
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeInt(text)
        // The image is written as a typed Parcelable. Reading uses this class's loader, and the !!
        // matches the non-null image property.
        parcel.writeParcelable(image, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CardWithImage> {

        override fun createFromParcel(parcel: Parcel) =
            CardWithImage(
                parcel.readInt(),
                parcel.readParcelable<ImageSource>(CardWithImage::class.java.classLoader)!!
            )

        override fun newArray(size: Int) = arrayOfNulls<CardWithImage>(size)
    }
}
