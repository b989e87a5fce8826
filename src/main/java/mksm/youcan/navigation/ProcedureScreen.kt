/*
 * Describes the procedure destination. It holds a ProcedureArgument, creates a ProcedureFragment
 * on navigation, and writes only the argument when parceled; the creator rebuilds it through the
 * creator that creatorOf returns for ProcedureArgument.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.procedure.ProcedureArgument
import mksm.youcan.ui.procedure.ProcedureFragment

class ProcedureScreen(override val argument: ProcedureArgument) : ArgumentedScreen<ProcedureArgument>() {
    override fun createFragment() = ProcedureFragment()
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        argument.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<ProcedureScreen> {
            // The parcel must hold exactly the fields that ProcedureArgument's writeToParcel
            // wrote, because nothing else is read here.
            override fun createFromParcel(parcel: Parcel) = ProcedureScreen(creatorOf<ProcedureArgument>().createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<ProcedureScreen>(size)
        }
    }
}
