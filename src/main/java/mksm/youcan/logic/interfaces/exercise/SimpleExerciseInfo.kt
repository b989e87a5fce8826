/*
 * Exercise info with a title resource and nothing to persist.
 */
package mksm.youcan.logic.interfaces.exercise

import android.content.Context
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SimpleExerciseInfo(
    val title: Int,
    override val typeId: Int
) : ExerciseInfo {

    override fun getEventText(context: Context, full: Boolean): String {
        return context.getString(title)
    }

    /**
     * The parse for simple entries ignores content, so nothing is stored.
     */
    override fun serialize(): String = ""
}
