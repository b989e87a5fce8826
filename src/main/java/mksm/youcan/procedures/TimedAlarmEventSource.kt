/*
 * Pairs a delay in seconds with the AlarmIntentSource fired for it, like the release alarm
 * TimedProcedureController appends.
 */
package mksm.youcan.procedures

data class TimedAlarmEventSource(
    val seconds: Long,
    val alarmIntentSource: AlarmIntentSource
)
