/*
 * One entry of a numbered-points block: a text string resource plus an optional image, written to
 * and read from a Parcel.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class ComplexItem(
    @StringRes val text: Int,
    val image: ImageSource? = null
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeInt(text)
        // A null image is written as null and read back as null, so an absent image survives the
        // round trip.
        parcel.writeParcelable(image, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ComplexItem> {

        override fun createFromParcel(parcel: Parcel) =
            ComplexItem(
                parcel.readInt(),
                parcel.readParcelable(ComplexItem::class.java.classLoader)
            )

        override fun newArray(size: Int) = arrayOfNulls<ComplexItem>(size)
    }
}
