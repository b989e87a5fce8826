package mksm.youcan.logic.interfaces.exercise

import android.content.Context
import android.os.Parcelable

interface ExerciseInfo : Parcelable {

    fun getEventText(context: Context, full: Boolean): String
    /**
     * Together with typeId, the result must be enough for the course's provider to rebuild this
     * info.
     */
    fun serialize(): String

    val typeId: Int

}
