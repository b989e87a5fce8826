/*
 * Parcelable settings for a lesson step's back button and its dialog. These are a flag plus title,
 * description, cancel and exit texts held as string resource ids, with the last two defaulting to
 * shared strings.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable
import mksm.youcan.R

class LessonStepBackButton(val withBackButton: Boolean, val dialogTitle: Int, val dialogDesc: Int, val cancelButton: Int = R.string.lesson_leave_cancel, val exitButton: Int = R.string.lesson_leave_exit): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and reading treats any nonzero int as true. Field order
        // must match the five reads in createFromParcel, and the defaulted button texts are always
        // written too.
        dest.writeInt(if (withBackButton) 1 else 0)
        dest.writeInt(dialogTitle)
        dest.writeInt(dialogDesc)
        dest.writeInt(cancelButton)
        dest.writeInt(exitButton)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonStepBackButton?> = object : Parcelable.Creator<LessonStepBackButton?> {
            override fun createFromParcel(source: Parcel): LessonStepBackButton? {
                return LessonStepBackButton(source.readInt() != 0, source.readInt(), source.readInt(), source.readInt(), source.readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<LessonStepBackButton>(size)
        }
    }
}
