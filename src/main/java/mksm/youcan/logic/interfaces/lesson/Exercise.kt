package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable
import java.util.concurrent.TimeUnit
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Exercise(
    val parts: List<ExercisePart>,
    val withPreview: Boolean,
    val fromPause: Boolean = false,
    val canBeSkipped: Boolean = true,
    val finishVibrationPattern: List<Long>? = listOf(0L, 500L, 100L, 500L)
) : Parcelable {

    /**
     * Equals the last border divided by 1000. Empty parts give 0 and empty borders.
     */
    val lengthInSeconds = parts.sumBy { it.seconds }

    /**
     * Time borders - time in milliseconds at which each exercise
     * part ends, counted from the start of the exercise.
     *
     *    Time borders are calculated in the following order:
     *      - borders[0] = seconds[0] * 1000
     *      - borders[1] = seconds[1] * 1000 + borders[0]
     *      - (i + 1) border := seconds[i + 1] * 1000 + borders[i]
     */

    val bordersInMillis: List<Long> = parts.fold(mutableListOf<Long>() to 0) { rawBordersToTotal, i ->
        val rawBorders = rawBordersToTotal.first
        // Running total of seconds. For parts of 5, 10 and 3 seconds the borders are 5000, 15000
        // and 18000.
        val total = rawBordersToTotal.second + i.seconds
        rawBorders.add(TimeUnit.SECONDS.toMillis(total.toLong()))
        rawBorders to total
    }.first

}
