/*
 * Packs a procedure and its lesson argument into one Parcelable so both travel through a Parcel
 * together.
 */
package mksm.youcan.procedures

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.interfaces.lesson.Procedure
import mksm.youcan.ui.lesson.LessonArg
import mksm.youcan.navigation.creatorOf

data class ProcedureArgument(val procedure: Procedure, val lessonArg: LessonArg) : Parcelable {
    override fun describeContents() = 0

    /**
     * Procedure goes first with its class name; the lesson argument follows inline, and Creator
     * reads them in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(procedure, flags)
        lessonArg.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ProcedureArgument> {
        override fun createFromParcel(parcel: Parcel) = ProcedureArgument(
                parcel.readParcelable(ProcedureArgument::class.java.classLoader),
                creatorOf<LessonArg>().createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<ProcedureArgument>(size)

    }
}
