/*
 * Describes the lesson-step destination. It carries a LessonStepArgument, opens a
 * TextLessonStepFragment, and parcels nothing but the argument, so an instance can be rebuilt
 * after the navigation state is saved and restored.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.lesson.LessonStepArgument
import mksm.youcan.ui.lesson.TextLessonStepFragment

class LessonStepScreen(override val argument: LessonStepArgument) : ArgumentedScreen<LessonStepArgument>() {
    override fun createFragment() = TextLessonStepFragment()
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds only the argument's own data, with no extra header, so createFromParcel
        // can hand the parcel straight to the argument's creator.
        argument.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<LessonStepScreen> {
            override fun createFromParcel(parcel: Parcel) = LessonStepScreen(creatorOf<LessonStepArgument>().createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<LessonStepScreen>(size)
        }
    }
}
