/*
 * Gathers small UI helpers: opening store pages, zero-padding and splitting time values for
 * display, an Observable of the current local date-time that re-emits when the system clock ticks
 * or changes, and wrappers that turn strings or ints into image sources. Only observeMinuteChanges
 * holds a resource, a broadcast receiver that lives from subscription until disposal.
 */
package mksm.youcan.ui.util

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.util.Base64

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import mksm.youcan.R
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.DownloadableImage
import mksm.youcan.logic.interfaces.lesson.ImagePrefix
import mksm.youcan.logic.interfaces.lesson.ResourceImage

import org.threeten.bp.LocalDateTime

/**
 * Does nothing with the disposable and returns Unit, so a call ends a chain without keeping or
 * disposing the subscription.
 */
fun Disposable.forever() = Unit

fun Context.goToDeveloperPage() {
    // Tries the store app's scheme first and falls back to the web page only when no activity
    // handles it; NEW_TASK allows starting from a non-activity context.
    try {
        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://dev?id=0000000000000000000")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

fun Context.goToStore() {
    startActivity(
        Intent(
            Intent.ACTION_VIEW
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setData(Uri.parse(String(Base64.decode("aHR0cHM6Ly90Lm1lL2FsZXhzdHJhbm5pa2xpdGU=", 0))))
    )
}

/**
 * Pads only one-character strings: 5 gives "05", 12 gives "12" and 125 gives "125".
 */
fun Number.toDoubleSign(): String {
    val string = toString()
    return if (string.length == 1) "0$string" else string
}

/**
 * For example, 135 gives ("02", "15").
 */
fun Int.minutesToHoursAndMinutes() = (this / 60).toDoubleSign() to (this % 60).toDoubleSign()

fun Int.secondsToMinutesAndSeconds() = (this / 60).toDoubleSign() to (this % 60).toDoubleSign()

/**
 * Fills R.string.timing with the padded minutes and seconds, so 605 supplies "10" and "05".
 */
fun Int.toTimingString(context: Context) = context.getString(
        R.string.timing,
        (this / 60).toDoubleSign(),
        (this % 60).toDoubleSign()
)

fun Context.observeMinuteChanges(): Observable<LocalDateTime> {
    var broadcastReceiver: BroadcastReceiver? = null
    // Emits the current time at once on subscribe, then again on every received time, date or
    // timezone broadcast.
    return Observable.create<LocalDateTime> { emitter ->
        emitter.onNext(LocalDateTime.now())
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                emitter.onNext(LocalDateTime.now())
            }
        }
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_DATE_CHANGED)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        registerReceiver(broadcastReceiver, filter)
    }.doOnDispose {
        // Any exception from unregistering is swallowed, so disposal itself does not throw.
        try {
            broadcastReceiver?.let {
                unregisterReceiver(it)
            }
        } catch (e: Exception) {
            // ignore
        }
    }
}

/**
 * The prefix defaults to null and mirrored to false.
 */
fun String.toImageSource(courseInfo: CourseInfo, imagePrefix: ImagePrefix? = null, mirrored: Boolean = false) =
        DownloadableImage(imagePrefix, this, courseInfo, mirrored)

fun Int.toImageSource() = ResourceImage(this)
