/*
 * Abstract timer for a lesson procedure that turns a subclass's per-second position into progress
 * snapshots and fires alarm intents along the way. Subclasses supply the length, the seconds
 * stream and rewind. observeProgress joins that stream with an internal playing flag. play takes
 * the first snapshot to send or schedule alarms and then marks playing; pause and release cancel
 * the scheduled ones.
 */
package mksm.youcan.procedures

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import mksm.youcan.ui.lesson.LessonArg

abstract class ProcedureController(
  protected val context: Context,
  internal val lessonArg: LessonArg,
  private val startIntentSource: AlarmIntentSource? = null,
  private val finishIntentSource: AlarmIntentSource? = null,
  protected open val timedAlarms: List<TimedAlarmEventSource> = emptyList(),
) {

  /**
   * Becomes overallSeconds in every snapshot and is the target second of the finish alarm.
   */
  abstract val lengthInSeconds: Long

  private val alarmManager by lazy {
    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
  }

  fun observeProgress(): Observable<ProcedureProgress> {
    return Observable.combineLatest(
      playingSubject,
      observeProgressInSeconds().distinctUntilChanged(),
      BiFunction<Boolean, Long, ProcedureProgress> { isGoing, seconds ->
        ProcedureProgress(
          isGoing,
          seconds,
          lengthInSeconds,
          lessonArg
        )
      }
    )
  }

  private val playingSubject = BehaviorSubject.createDefault(false)

  /**
   * Repeated values are dropped in observeProgress, so a subclass may emit the same second more
   * than once.
   */
  protected abstract fun observeProgressInSeconds(): Observable<Long>

  open fun play() {
    // Alarms are planned from the first snapshot, so scheduling starts from wherever the procedure
    // currently stands.
    observeProgress()
      .firstOrError()
      .subscribe(Consumer { startAlarms(it) })
    playingSubject.onNext(true)
  }

  open fun pause(onFinish: Boolean) {
    // With onFinish true, scheduled alarms are left in place; otherwise every finish and timed
    // alarm is cancelled.
    if (!onFinish) stopAlarms()
    playingSubject.onNext(false)
  }

  open fun release(success: Boolean) {
    stopAlarms()
  }

  abstract fun rewind()

  private fun startAlarms(progress: ProcedureProgress) {
    // The start intent goes out only at second 0, so resuming mid-way does not send it again.
    if (progress.currentSeconds == 0L) {
      startIntentSource?.pendingIntent?.send()
    }
    finishIntentSource?.pendingIntent?.let {
      setAlarm(progress.currentSeconds, progress.overallSeconds, it)
    }
    timedAlarms.forEach {
      setAlarm(progress.currentSeconds, it.seconds, it.alarmIntentSource.pendingIntent)
    }
  }

  private fun stopAlarms() {
    // The start intent is sent directly and never scheduled, so only the finish and timed alarms
    // need cancelling.
    finishIntentSource?.pendingIntent?.let { alarmManager.cancel(it) }
    timedAlarms.forEach { alarmManager.cancel(it.alarmIntentSource.pendingIntent) }
  }

  // Schedules the intent for the moment the procedure reaches alarmSeconds; alarms already passed are skipped.
  private fun setAlarm(currentSeconds: Long, alarmSeconds: Long, pendingIntent: PendingIntent) {
    if (currentSeconds > alarmSeconds) return
    // An alarm due at the current second is sent at once instead of being scheduled.
    if (currentSeconds == alarmSeconds) {
      pendingIntent.send()
      return
    }
    // For example, at second 30 an alarm at second 90 is set for now plus 60 000 ms of wall-clock
    // time.
    val awaitingTime = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(alarmSeconds - currentSeconds)
    alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(awaitingTime, pendingIntent), pendingIntent)
  }
}
