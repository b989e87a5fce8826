/*
 * Carries a survey url as a finisher feature and parcels it as one string. Because it is a data
 * class, two instances with the same url are equal.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

data class SurveyFeature(val url: String): FinisherFeature() {
    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SurveyFeature> {
            override fun createFromParcel(source: Parcel) = SurveyFeature(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<SurveyFeature?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }
}
