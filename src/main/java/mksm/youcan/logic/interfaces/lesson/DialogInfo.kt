/*
 * Holds four string resource IDs for a dialog's title, description and two buttons, parcelled as
 * four ints.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class DialogInfo(
    @StringRes val title: Int,
    @StringRes val desc: Int,
    @StringRes val positiveButton: Int,
    @StringRes val negativeButton: Int
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // Reads are positional, so the write order (title, desc, positive, negative) must match
        // the argument order in createFromParcel.
        parcel.writeInt(title)
        parcel.writeInt(desc)
        parcel.writeInt(positiveButton)
        parcel.writeInt(negativeButton)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DialogInfo> {
        override fun createFromParcel(parcel: Parcel) = DialogInfo(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<DialogInfo>(size)
    }
}
