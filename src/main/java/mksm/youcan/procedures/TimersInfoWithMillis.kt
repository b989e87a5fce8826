/*
 * Holds one poll's result: finished timers, and remaining timers with millis left.
 */
package mksm.youcan.procedures

data class TimersInfoWithMillis(
    val finishedTimers: List<ExtendedTimerData>,
    val remainingTimersWithMillis: List<Pair<ExtendedTimerData, Long>>
)
