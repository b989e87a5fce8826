/*
 * Keeps the daily reminder jobs in line with alarm settings. From construction on, each alarm
 * change either schedules the alarm type's scheduler at the new time, when enabled, or cancels it.
 */
package mksm.youcan.notifications

import android.content.Context
import io.reactivex.functions.Consumer
import mksm.youcan.logic.AlarmInfo
import mksm.youcan.logic.AlarmInteractor
import mksm.youcan.logic.AlarmType

class NotificationInteractor(
    val context: Context,
    alarmInteractor: AlarmInteractor
) {

    init {
        alarmInteractor.observeChanges()
            .subscribe(Consumer { processAlarmInfo(it.first, it.second) })
    }

    private fun processAlarmInfo(alarmType: AlarmType, alarmInfo: AlarmInfo) {
        if (alarmInfo.enabled) alarmType.scheduler.schedule(alarmInfo.time)
        else alarmType.scheduler.cancel()
    }
}
