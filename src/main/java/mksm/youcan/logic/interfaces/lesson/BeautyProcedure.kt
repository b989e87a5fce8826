/*
 * A procedure without audio that runs a timer for a set number of seconds. Its controller gets the
 * duration in milliseconds together with a vibration source. It is parcelled as the duration
 * followed by the push title.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import java.util.concurrent.TimeUnit

import mksm.youcan.procedures.TimedProcedureController
import mksm.youcan.procedures.VibrationSource
import mksm.youcan.ui.lesson.LessonArg

class BeautyProcedure(val durationInSeconds: Long, override val pushTitle: Int) : Procedure {
    override val audio: Nothing? = null
    override val withRewind: Boolean = false

    override fun describeContents(): Int = 0
    override fun getController(context: Context, lessonArg: LessonArg): TimedProcedureController {
        // TimeUnit converts seconds to milliseconds, so 90 seconds becomes 90000.
        return TimedProcedureController(TimeUnit.SECONDS.toMillis(durationInSeconds), null,
                context, lessonArg, null, VibrationSource(context))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(durationInSeconds)
        dest.writeInt(pushTitle)
    }

    companion object CREATOR : Parcelable.Creator<BeautyProcedure> {
        override fun createFromParcel(parcel: Parcel): BeautyProcedure {
            // Reads in write order: the long duration comes before the int title.
            return BeautyProcedure(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<BeautyProcedure?> = arrayOfNulls(size)
    }
}
