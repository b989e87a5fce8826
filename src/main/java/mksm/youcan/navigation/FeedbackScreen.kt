/*
 * Screen that opens FeedbackFragment with a MeditationRateType. The argument is parceled by its
 * constant name instead of through its own writeToParcel.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.meditation.MeditationRateType
import mksm.youcan.ui.feedback.FeedbackFragment

class FeedbackScreen(override val argument: MeditationRateType) : ArgumentedScreen<MeditationRateType>() {

    override fun createFragment(): FeedbackFragment = FeedbackFragment()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Storing the name ties parcels to constant names: if a constant is renamed, valueOf
        // throws IllegalArgumentException on read.
        parcel.writeString(argument.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackScreen?> {
            // The !! throws if the string read is null, which writeToParcel never produces because
            // name is non-null.
            override fun createFromParcel(parcel: Parcel) = FeedbackScreen(MeditationRateType.valueOf(parcel.readString()!!))

            override fun newArray(parcels: Int) = arrayOfNulls<FeedbackScreen>(parcels)
        }
    }
}
