/*
 * Drives a fixed-length timed procedure. Elapsed time is kept in milliseconds in a
 * BehaviorSubject, advanced by a 200 ms main-thread interval while playing and clamped at
 * lengthInMillis, and observers see it in whole seconds. When backgroundSound is set, construction
 * builds a looping ExoPlayer for that raw resource and stores it in the companion. play and pause
 * call the base class first, then restart or stop both the ticker and that player, and release
 * frees the player. rewind moves progress back 15 seconds, never below zero.
 */
package mksm.youcan.procedures

import android.content.Context
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import mksm.youcan.ui.lesson.LessonArg

class TimedProcedureController(
    val lengthInMillis: Long,
    val backgroundSound: Int? = null,
    context: Context,
    lessonArg: LessonArg,
    startIntentSource: AlarmIntentSource? = null,
    finishIntentSource: AlarmIntentSource? = null,
    timedAlarms: List<TimedAlarmEventSource> = emptyList()
) : ProcedureController(context, lessonArg, startIntentSource, finishIntentSource, timedAlarms) {

    /**
     * Tick period in ms, and each tick adds exactly this amount instead of measuring the time that
     * actually passed.
     */
    private val DELAY = 200L
    private var disposable: Disposable? = null
    private val dataSourceFactory: DataSource.Factory =
        DefaultDataSourceFactory(context, Util.getUserAgent(context, "YouCan"))
    /**
     * Truncates, so 90500 ms gives 90 s.
     */
    override val lengthInSeconds = TimeUnit.MILLISECONDS.toSeconds(lengthInMillis)
    // With a background sound, an extra alarm releases the player when the time is up
    override val timedAlarms = if (backgroundSound != null) {
        super.timedAlarms + TimedAlarmEventSource(
            TimeUnit.MILLISECONDS.toSeconds(lengthInMillis),
            ReleaseTimedMediaPlayer(context)
        )
    } else {
        super.timedAlarms
    }
    /**
     * Starts at 0 ms and holds the elapsed time shared by play, rewind and observers.
     */
    private val currentLengthSubject = BehaviorSubject.createDefault(0L)

    init {
        if (backgroundSound != null) {
            val player = SimpleExoPlayer.Builder(context).build()
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(RawResourceDataSource.buildRawResourceUri(backgroundSound))
                .apply {
                    player.prepare(this)
                }
            player.repeatMode = Player.REPEAT_MODE_ONE
            // Kept in the companion, so building another controller with background sound replaces
            // this reference.
            Companion.player = player
        }
    }

    override fun observeProgressInSeconds(): Observable<Long> {
        // Emits for every 200 ms tick, so 1000 ms and 1200 ms both map to 1 s.
        return currentLengthSubject.map { TimeUnit.MILLISECONDS.toSeconds(it) }
    }

    override fun pause(onFinish: Boolean) {
        super.pause(onFinish)
        // Stops the ticker so progress stays at its current value until play runs again.
        disposable?.dispose()
        player?.let {
            if (it.isPlaying) {
                it.playWhenReady = false
            }
        }
    }

    override fun play() {
        super.play()
        // Disposing first keeps repeated play calls from running two tickers that would advance
        // progress twice as fast.
        disposable?.dispose()
        disposable = Observable.interval(DELAY, DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                // With lengthInMillis 1000, a value of 800 becomes 1000 and then stays at 1000 on
                // every later tick.
                currentLengthSubject.onNext(min(currentLengthSubject.value!! + DELAY, lengthInMillis))
            }
        player?.let {
            if (!it.isPlaying) {
                it.playWhenReady = true
            }
        }
    }

    override fun release(success: Boolean) {
        super.release(success)
        // Clearing the shared reference makes later play and pause calls skip the player.
        player?.release()
        player = null
    }

    override fun rewind() {
        val millis = currentLengthSubject.value!!
        val secondsMillis = TimeUnit.SECONDS.toMillis(15)
        // For example, 10000 ms becomes 0 and 40000 ms becomes 25000.
        val result = max(millis - secondsMillis, 0L)
        currentLengthSubject.onNext(result)
    }

    companion object {
        var player: Player? = null
    }
}
