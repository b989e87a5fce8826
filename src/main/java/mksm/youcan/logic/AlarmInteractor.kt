package mksm.youcan.logic

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.LocalTime

/**
 * Stores the reminder of each AlarmType in prefs under its enabledKey and valueKey, and reports
 * every change.
 */
class AlarmInteractor(private val prefs: SharedPreferences) {

    private val changes = PublishSubject.create<Pair<AlarmType, AlarmInfo>>()

    /**
     * Null until a time was stored for this type.
     */
    fun getCurrentAlarmInfo(alarmType: AlarmType): AlarmInfo? =
        TimeInfo.fromString(prefs.getString(alarmType.valueKey, null))?.let { time ->
            AlarmInfo(prefs.getBoolean(alarmType.enabledKey, false), time)
        }

    /**
     * A new reminder starts switched off, at the type's default time or else at the current time.
     */
    fun getOrCreateAlarmInfo(alarmType: AlarmType): AlarmInfo =
        getCurrentAlarmInfo(alarmType) ?: AlarmInfo(false, alarmType.defaultTime ?: LocalTime.now().let {
            TimeInfo(it.hour.toString(), "%02d".format(it.minute))
        }).also { setAlarmInfo(alarmType, it) }

    fun setAlarmInfo(alarmType: AlarmType, alarmInfo: AlarmInfo) {
        prefs.edit()
            .putBoolean(alarmType.enabledKey, alarmInfo.enabled)
            .putString(alarmType.valueKey, alarmInfo.time.toString())
            .apply()
        changes.onNext(alarmType to alarmInfo)
    }

    fun observeChanges(): Observable<Pair<AlarmType, AlarmInfo>> = changes
}
