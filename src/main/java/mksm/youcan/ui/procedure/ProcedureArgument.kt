/*
 * Parcelable bundle of the lesson argument, this step's position in the lesson and the procedure
 * step it shows.
 */
package mksm.youcan.ui.procedure

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import mksm.youcan.logic.interfaces.lesson.ProcedureLessonStep
import mksm.youcan.ui.lesson.LessonArg

@Parcelize
data class ProcedureArgument(
        val lessonArg: LessonArg,
        val position: Int,
        val procedureStep: ProcedureLessonStep
) : Parcelable
