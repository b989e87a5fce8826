/*
 * Fans app events and user properties out to analytics loggers, and keeps its flags in the default
 * shared preferences. Each public call checks the enabled flag on the caller's thread, then queues
 * the work on one background thread. On a fresh install, creating the object stores the start time
 * and version and reports them. Later runs mark the install as old.
 */
package mksm.youcan.analytics

import android.preference.PreferenceManager
import android.util.Log
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.util.BooleanPrefDelegate
import mksm.youcan.ui.util.IntPrefDelegate
import mksm.youcan.ui.util.OptStringPrefDelegate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoField
import java.io.Serializable
import java.util.concurrent.Executors

object Analytics {
    /**
     * One thread runs the tasks in the order they were submitted, so a property set before an
     * event reaches the loggers first.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(BaseApp.context)
    private var enabled by BooleanPrefDelegate(prefs, "analytics_enabled", true)
    private var firstLaunch by BooleanPrefDelegate(prefs, "first_launch", true)
    private var refSetted by BooleanPrefDelegate(prefs, "refs_setted", false)
    var firstLaunchDateTime: String? by OptStringPrefDelegate(prefs, "first_launch_date_time", null)
    var firstLessonInfoSetuped by BooleanPrefDelegate(prefs, "first_lesson_info_setuped", false)
    val initialVersion by IntPrefDelegate(prefs, "app created with version", 330)

    internal fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setAnalyticsEnabled(enabled: Boolean) {
        // The comparison runs on the caller's thread, but the write happens later on the executor,
        // so two quick calls with the same new value are both queued.
        if (this.enabled != enabled) {
            executor.execute {
                setEnabled(enabled)
                loggers.forEach { it.setEnabled(enabled) }
            }
        }
    }

    fun setProperties(vararg params: Pair<String, Serializable>) {
        if (enabled) {
            executor.execute {
                loggers.forEach { it.setProperties(params.toMap()) }
            }
        }
    }

    fun track(appEvent: AppEvent, arguments: Map<String, Any>) {
        if (enabled) {
            executor.execute {
                loggers.forEach { it.logEvent(appEvent, arguments) }
            }
        }
    }

    /**
     * Null pairs are skipped, and a repeated key keeps its last value: ("a" to 1, null, "a" to 2)
     * gives {a=2}.
     */
    fun track(appEvent: AppEvent, vararg params: Pair<String, Any>?) = track(appEvent, params.filterNotNull().toMap())

    /**
     * The list is chosen once, from the flag at creation, and stays empty for the life of the
     * process if analytics was disabled then. It is declared above init so that it is set before
     * init queues work that reads it.
     */
    private val loggers: List<AnalyticsLogger> = if (enabled) listOf(AmplitudeLogger(BaseApp.context), FirebaseLogger(BaseApp.context)) else emptyList()
    /**
     * True when this run is not the first launch.
     */
    var isOld: Boolean = false

    init {
        loggers.forEach { it.setEnabled(enabled) }

        // On the very first launch remember the initial version and report the start properties
        if (firstLaunch) {
            prefs.edit().putInt("app created with version", 330).apply()
            BaseApp.locator.newsManager.onNewsShown()
            firstLaunch = false
            val time = LocalDateTime.now()
            firstLaunchDateTime = time.toString()
            // The week is an aligned week, so days 1–7 are week 1 and day 10 is week 2.
            setProperties(
                "start date" to time.toLocalDate().toString(),
                "start time" to time.toLocalTime().toString(),
                "start month" to time.monthValue,
                "start week" to time.get(ChronoField.ALIGNED_WEEK_OF_YEAR),
                "start day" to time.dayOfYear,
                "start week day" to time.dayOfWeek,
                "start version" to 330
            )
            track(AppEvents.FIRST_LAUNCH)
        } else isOld = true

        if (!refSetted) {
            Log.i("YouCanApp", "Install Referrer connection started")
        }
    }
}
