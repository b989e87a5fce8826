/*
 * Describes the quote destination. It carries a QuoteArgument, builds a QuoteFragment on
 * navigation, and parcels nothing but the argument, which the creator from creatorOf reads back.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.lesson.QuoteArgument
import mksm.youcan.ui.lesson.QuoteFragment

class QuoteScreen(override val argument: QuoteArgument): ArgumentedScreen<QuoteArgument>() {
    override fun createFragment() = QuoteFragment()
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        argument.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<QuoteScreen> {
            // The reader expects the argument's fields at the start of the parcel, matching
            // writeToParcel, which writes no prefix.
            override fun createFromParcel(parcel: Parcel) = QuoteScreen(creatorOf<QuoteArgument>().createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<QuoteScreen>(size)
        }
    }
}
