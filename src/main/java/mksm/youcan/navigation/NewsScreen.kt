/*
 * Provides the news destination as an argumentless singleton that opens a NewsFragment. The parcel
 * holds only a marker int, and on restore the creator returns this object, or null if it reads
 * zero.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.news.NewsFragment

object NewsScreen : ArgumentlessScreen() {
    override fun createFragment() = NewsFragment()
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    final val CREATOR = object : Parcelable.Creator<NewsScreen?> {
        override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) NewsScreen else null
        override fun newArray(size: Int) = arrayOfNulls<NewsScreen>(size)
    }
}
