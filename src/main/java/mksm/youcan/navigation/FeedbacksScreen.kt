/*
 * Screen that opens FeedbacksFragment with a LessonArg; writing and reading the parcel handle that
 * argument alone.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.feedback.FeedbacksFragment
import mksm.youcan.ui.lesson.LessonArg

class FeedbacksScreen(override val argument: LessonArg) : ArgumentedScreen<LessonArg>() {

    override fun createFragment(): FeedbacksFragment = FeedbacksFragment()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The argument's own writeToParcel runs with flags 0 and no class-name prefix, so
        // createFromParcel reads it with the creatorOf creator for LessonArg. A change on either
        // side must be mirrored on the other.
        argument.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbacksScreen?> {
            override fun createFromParcel(parcel: Parcel) = FeedbacksScreen(creatorOf<LessonArg>().createFromParcel(parcel))

            override fun newArray(parcels: Int) = arrayOfNulls<FeedbacksScreen>(parcels)
        }
    }
}
