/*
 * Adapts an Exercise into a progress source: its length in milliseconds, a fixed green color, and
 * its border times as gap markers.
 */
package mksm.youcan.ui.exercise

import java.util.concurrent.TimeUnit
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.Exercise

data class ExerciseSource(val exercise: Exercise): ProgressSource() {

    /**
     * An exercise of 40 seconds gives 40000 ms.
     */
    override val lengthInMillis: Long = TimeUnit.SECONDS.toMillis(exercise.lengthInSeconds.toLong())

    override val color: Int = R.color.one_more_green

    /**
     * Removes the first border equal to the total length. For example, borders [10000, 25000,
     * 40000] with a length of 40000 give gaps [10000, 25000], so no marker is drawn at the end of
     * the bar.
     */
    override val gaps: List<Long> = exercise.bordersInMillis - lengthInMillis
}
