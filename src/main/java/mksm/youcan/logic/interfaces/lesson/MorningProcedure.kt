/*
 * Defines a fixed-length timed procedure with vibration and no audio or rewind. getController
 * turns the stored seconds into milliseconds for a TimedProcedureController, and parceling stores
 * the duration and then the push title.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit
import mksm.youcan.procedures.TimedProcedureController
import mksm.youcan.procedures.VibrationSource
import mksm.youcan.ui.lesson.LessonArg

class MorningProcedure(
        private val durationInSeconds: Long,
        override val pushTitle: Int
): Procedure {
    /**
     * For example, a durationInSeconds of 60 is passed as 60000 milliseconds, together with a
     * VibrationSource built on the same context.
     */
    override fun getController(context: Context, lessonArg: LessonArg): TimedProcedureController {
        return TimedProcedureController(
                TimeUnit.SECONDS.toMillis(durationInSeconds),
                null,
                context,
                lessonArg,
                null,
                VibrationSource(context))
    }

    /**
     * The order, a long and then an int, must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(durationInSeconds)
        parcel.writeInt(pushTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MorningProcedure> {
        override fun createFromParcel(parcel: Parcel): MorningProcedure {
            return MorningProcedure(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<MorningProcedure?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Typed Nothing?, so this can only ever be null.
     */
    override val audio: Nothing? = null

    override val withRewind: Boolean = false

}
