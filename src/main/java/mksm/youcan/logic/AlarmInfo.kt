/*
 * Pairs an alarm's on/off flag with its time of day.
 */
package mksm.youcan.logic

data class AlarmInfo(val enabled: Boolean, val time: TimeInfo) {

}
