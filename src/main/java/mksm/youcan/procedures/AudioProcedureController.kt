/*
 * Plays a lesson's audio through a MediaPlayer and publishes the playback position to observers in
 * seconds. play() starts the player plus a half-second poll that pushes positions into a
 * BehaviorSubject, and pause() stops that poll; each runs the base controller's handling first.
 * release() frees the player after the base release.
 */
package mksm.youcan.procedures

import android.content.Context
import android.media.MediaPlayer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import mksm.youcan.logic.interfaces.lesson.AudioSource
import mksm.youcan.ui.lesson.LessonArg

class AudioProcedureController(val source: AudioSource,
                               context: Context,
                               lessonArg: LessonArg,
                               startIntentSource: AlarmIntentSource? = null,
                               finishIntentSource: AlarmIntentSource? = null,
                               timedAlarms: List<TimedAlarmEventSource> = listOf())
: ProcedureController(context, lessonArg, startIntentSource, finishIntentSource, timedAlarms) {

    /**
     * Throws if the source yields no player; it is built during construction because
     * lengthInSeconds reads it.
     */
    private val player: MediaPlayer by lazy {
        source.createMediaPlayer(context)!!.apply {
            // On completion, pause and report the full length as the current position
            setOnCompletionListener {
                pause()
                // Truncated length, e.g. a 90500 ms track gives 90 s, reported as 90000 ms.
                currentLengthSubject.onNext(TimeUnit.SECONDS.toMillis(lengthInSeconds).toInt())
            }
        }
    }

    override val lengthInSeconds: Long =
            TimeUnit.MILLISECONDS.toSeconds(player.duration.toLong())

    private val currentLengthSubject = BehaviorSubject.createDefault(player.currentPosition)

    /**
     * Whole seconds, truncated: 1999 ms maps to 1.
     */
    override fun observeProgressInSeconds(): Observable<Long> = currentLengthSubject.map {
        TimeUnit.MILLISECONDS.toSeconds(it.toLong())
    }
    private var disposable: Disposable? = null

    override fun pause(onFinish: Boolean) {
        super.pause(onFinish)
        if (player.isPlaying) player.pause()
        disposable?.dispose()
    }

    override fun play() {
        super.play()
        if (!player.isPlaying) player.start()
        // Disposing first keeps repeated play() calls from stacking pollers.
        disposable?.dispose()
        // Polls from time zero on the main thread, emitting only while the player is playing.
        disposable = Observable.interval(0, 500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    if (player.isPlaying) currentLengthSubject.onNext(player.currentPosition)
                }
    }

    override fun release(success: Boolean) {
        super.release(success)
        player.release()
    }

    override fun rewind() {
        // Seeks back 15 s, e.g. 20000 ms becomes 5000 ms; the new position is pushed at once, even
        // when paused.
        player.seekTo(player.currentPosition - TimeUnit.SECONDS.toMillis(15).toInt())
        currentLengthSubject.onNext(player.currentPosition)
    }
}
