/*
 * A Parcelable holder of three resource ids for a dialog's title, text and button label, written
 * and read as three ints in that fixed order.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

data class FeedbackDialog(val dialogTitle: Int, val dialogText: Int, val dialogButtonText: Int) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(dialogTitle)
            writeInt(dialogText)
            writeInt(dialogButtonText)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedbackDialog> {
        /**
         * The reads are positional; since all three fields are ints, swapping writes would
         * silently put ids into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): FeedbackDialog = with(parcel) {
            FeedbackDialog(
                readInt(),
                readInt(),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<FeedbackDialog?> {
            return arrayOfNulls(size)
        }
    }
}
