/*
 * Runs countdown timers inside a service. Timers arrive through a start intent or a direct call
 * from a bound client. Each is stored by title with an absolute finish time on the
 * elapsed-realtime clock, and all of them are polled once a second on one background thread. Each
 * poll removes the finished timers, pairs the rest with the millis left, and pushes that to
 * resultSubject. A second chain records a finished timer in shared preferences and shows a finish
 * notification. It then either refreshes the foreground notification listing the remaining timers
 * or stops the service when none remain. The timer map is touched by callers and by the ticker
 * thread, so every access to it locks on the map.
 */
package mksm.youcan.procedures

import android.annotation.SuppressLint
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.SystemClock
import android.preference.PreferenceManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.navigation.CourseScreen
import mksm.youcan.navigation.MainScreen
import mksm.youcan.navigation.YouCanScreen
import mksm.youcan.notifications.NotificationInfo
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.course.CourseArgument
import mksm.youcan.ui.main.MainTab
import mksm.youcan.ui.util.getPendingIntent
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Preference key for a string set that gains one entry per finished timer; this service only ever
 * adds to it.
 */
const val FINISHED_TIMERS_SET = "finished_timers_set"

class TimerService : Service() {
    /**
     * Lets a bound client get the service instance and call startTimer directly instead of sending
     * an intent.
     */
    inner class LocalBinder : Binder() {
        fun getService() = this@TimerService
    }

    /**
     * Keyed by the timer's title value, so starting a timer with a title already present replaces
     * its finish time and infos.
     */
    private val activeTimers = HashMap<Int, ExtendedTimerData>()
    /**
     * Each emission restarts the one-second ticker through switchMap, so a newly added timer is
     * polled at once.
     */
    private val updatesSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    private val resultSubject: PublishSubject<TimersInfoWithMillis> = PublishSubject.create()
    private val disposables = CompositeDisposable()
    /**
     * A single thread means ticks never overlap; it is shut down in onDestroy after the
     * subscriptions are disposed.
     */
    private val tickerExecutor = Executors.newSingleThreadExecutor()

    private val notificationFactory by lazy { BaseApp.locator.notificationFactory }
    private val sharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
    }

    @SuppressLint("RxSubscribeOnError")
    override fun onCreate() {
        super.onCreate()
        updatesSubject
            .switchMap {
                // Initial delay 0 makes the first tick fire immediately, then every second until
                // the next update replaces this interval.
                Observable.interval(
                    0L, 1L, TimeUnit.SECONDS,
                    Schedulers.from(tickerExecutor)
                )
            }
            .map { SystemClock.elapsedRealtime() }
            // Finished timers are taken out of the active ones; the rest are paired with the millis left
            .map { synchronized(activeTimers) {
                // A timer is finished once its finish time is at or before now, e.g. finish 10000
                // with now 10000; filter returns a new map, so removing from activeTimers while
                // walking that copy does not disturb the iteration.
                val finishedTimers = activeTimers.filter { (hash, data) ->
                    data.finishMillis <= it
                }.mapNotNull { (hash, _) ->
                    activeTimers.remove(hash)
                }

                // Every millis value here is positive, because entries with finish time at or
                // before now were just removed.
                val millis = activeTimers.map { (_, data) ->
                    data to (data.finishMillis - it)
                }

                finishedTimers to millis
            } }
            .map {
                // Data-class equality lets the next distinctUntilChanged drop the repeated empty
                // result once no timers are left, so stopSelf is not called again each second
                // while the interval keeps ticking.
                TimersInfoWithMillis(it.first, it.second)
            }
            .distinctUntilChanged()
            .subscribe {
                resultSubject.onNext(it)
            }.also { disposables.add(it) }

        resultSubject
            .distinctUntilChanged()
            .doOnNext {
                // Only the first finished timer of a tick is recorded and notified.
                if (it.finishedTimers.isNotEmpty()) {
                    val timerData = it.finishedTimers.first()
                    // The low 32 bits of the finish time, made non-negative, serve as both the
                    // dialog entry id and the notification id; e.g. finish 123456 gives 123456.
                    val hashCode = abs(timerData.finishMillis.toInt())

                    // The set returned by getStringSet must not be modified, so plus builds a new
                    // set with the old entries and the new one before it is written back.
                    val newSet = sharedPreferences
                        .getStringSet(FINISHED_TIMERS_SET, emptySet())!!
                        .plus(
                            timerData
                                .timerData
                                .timerFinishDialog
                                .toStringVersion(
                                    applicationContext,
                                    hashCode,
                                    System.currentTimeMillis()
                                )
                                .toPrefString()
                        )

                    sharedPreferences
                        .edit()
                        .putStringSet(FINISHED_TIMERS_SET, newSet)
                        .apply()

                    Analytics.track(
                        AppEvents.PUSH_TIMER_STARTED,
                        "Course name" to timerData.courseInfo.stringId,
                        "Lesson number" to timerData.lessonInfo.number
                    )
                    showFinishedNotification(timerData, hashCode)
                }
            }
            .map { info ->
                val body = info.remainingTimersWithMillis.joinToString("\n") { (timer, left) ->
                    "${getString(timer.timerData.title)}: ${getRemainingTimeString(TimeUnit.MILLISECONDS.toMinutes(left))}"
                }

                body
            }
            .subscribe {
                // An empty body means no timers remain, so the service stops itself; otherwise the
                // fixed NOTIFICATION_ID makes each call replace the same foreground notification.
                if (it.isEmpty()) {
                    stopSelf()
                } else {
                    startForeground(NOTIFICATION_ID, createForegroundNotification(body = it))
                }
            }.also { disposables.add(it) }
    }

    override fun onDestroy() {
        // Disposing first stops the interval before its executor is shut down.
        disposables.dispose()
        tickerExecutor.shutdown()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?) = LocalBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Intents without timer data are ignored; the course and lesson extras are handed on as
        // read.
        val timerData = intent?.getParcelableExtra<TimerData>(TIMER_DATA)
        if (intent != null && timerData != null) {
            val millis = intent.getLongExtra(MILLIS, 0)

            startTimer(
                timerData,
                millis,
                intent.getParcelableExtra(COURSE_INFO),
                intent.getParcelableExtra(LESSON_INFO)
            )
        }

        return super.onStartCommand(intent, flags, startId)
    }

    fun startTimer(
        data: TimerData,
        millis: Long,
        courseInfo: CourseInfo,
        lessonInfo: LessonInfo
    ) {
        Analytics.track(
            AppEvents.PUSH_TIMER_STARTED,
            "Course name" to courseInfo.stringId,
            "Lesson number" to lessonInfo.number,
            "Time overall" to TimeUnit.MILLISECONDS.toSeconds(millis)
        )
        synchronized(activeTimers) {
            // The finish time is absolute on the elapsed-realtime clock, which ignores wall-clock
            // changes; e.g. now 50000 plus 60000 millis finishes at 110000.
            activeTimers[data.title] =
                ExtendedTimerData(
                    data,
                    SystemClock.elapsedRealtime() + millis,
                    courseInfo,
                    lessonInfo
                )
        }

        // Restarts the ticker so the new timer shows in the notification without waiting for the
        // next second.
        updatesSubject.onNext(Unit)
    }

    private fun getRemainingTimeString(min: Long): String {
        // toMinutes truncates, so one is added: 90000 ms gives 1 then 2, and 30000 ms gives 0 then
        // 1.
        val minutes = min + 1
        return resources.getQuantityString(R.plurals.less_minutes, minutes.toInt(), minutes)
    }

    private fun createForegroundNotification(body: String): Notification {
        val title = "Напоминания таймера"
        return notificationFactory.getNotification(
            NotificationInfo(5, title, true),
            title = "Мы еще не закончили",
            desc = body,
            autoCancel = false
        )
    }

    private fun showFinishedNotification(
        extendedTimerData: ExtendedTimerData,
        notifId: Int
    ) {
        // Builds a navigation intent for the main screen's courses tab followed by the finished
        // timer's course screen.
        val pendingIntent = applicationContext.getPendingIntent(
            arrayListOf<YouCanScreen>(
                MainScreen(MainTab.COURSES),
                CourseScreen(CourseArgument(extendedTimerData.courseInfo))
            )
        )

        val notificationFactory = BaseApp.locator.notificationFactory
        val notificationInfo = NotificationInfo(notifId, "Завершение таймеров")

        notificationFactory.showNotification(
            notificationInfo,
            notificationFactory.getNotification(
                notificationInfo,
                getString(R.string.timer_finished_notification_title),
                getString(R.string.timer_finished_notification_desc),
                pendingIntent = pendingIntent
            )
        )
    }

    companion object {
        /**
         * A fixed id, so each startForeground call updates the same ongoing notification.
         */
        const val NOTIFICATION_ID = 511

        const val TIMER_DATA = "timer data"
        const val MILLIS = "millis"
        const val COURSE_INFO = "course info"
        const val LESSON_INFO = "lesson info"

        /**
         * Packs the arguments under the keys onStartCommand reads, then starts the service, which
         * creates it first if it is not running.
         */
        fun startTimer(
            context: Context,
            data: TimerData,
            millis: Long,
            courseInfo: CourseInfo,
            lessonInfo: LessonInfo
        ) {
            val intent = Intent(context, TimerService::class.java)

            intent.putExtra(TIMER_DATA, data)
            intent.putExtra(MILLIS, millis)
            intent.putExtra(COURSE_INFO, courseInfo)
            intent.putExtra(LESSON_INFO, lessonInfo)

            context.startService(intent)
        }
    }
}
