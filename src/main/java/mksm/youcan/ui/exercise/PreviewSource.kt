/*
 * A ProgressSource for one exercise part, silver and without gaps. Its length converts the part's
 * seconds to milliseconds, for example 45 seconds give 45000.
 */
package mksm.youcan.ui.exercise

import java.util.concurrent.TimeUnit

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ExercisePart

data class PreviewSource(
    val exercisePart: ExercisePart
) : ProgressSource() {
    override val color: Int = R.color.silver
    override val gaps: List<Long> = listOf()
    override val lengthInMillis: Long = TimeUnit.SECONDS.toMillis(exercisePart.seconds.toLong())
}
