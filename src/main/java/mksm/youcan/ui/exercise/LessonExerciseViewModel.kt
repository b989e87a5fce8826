/*
 * Runs a timed exercise as an optional preview countdown followed by the exercise itself, ticking
 * every INTERVAL milliseconds with RxJava and writing progress into MvRx state. startExercise
 * resumes from state.currentMillis, so pausing only disposes the running stream and keeps the
 * position, while stopExercise resets the position and the shown part. On each exercise tick the
 * part whose time range holds the new position is looked up; a vibration plays at its end, and a
 * text foreground shows during the first two seconds of each later part. The companion factory
 * builds both the view model and its initial state from the exercise argument.
 */
package mksm.youcan.ui.exercise

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.Exercise
import mksm.youcan.logic.interfaces.lesson.PreviewPart
import mksm.youcan.ui.base.MvRxViewModel

// todo there is a bug: when exercise finish, button to start seems as paused

class LessonExerciseViewModel(
    initialState: LessonExerciseState,
    private val context: Context,
    private val exercise: Exercise
) : MvRxViewModel<LessonExerciseState>(initialState) {

    /**
     * Built from the first part; its seconds set how long the preview countdown lasts.
     */
    private val previewPart = PreviewPart(exercise.parts[0])

    private var exerciseDisposable: Disposable? = null

    /**
     * Pairs each part with an inclusive range from the previous border to its own. For example,
     * borders [10000, 25000] give 0..10000 and 10000..25000. Adjacent ranges share their border,
     * so a lookup for exactly 10000 matches the earlier part first.
     */
    private val partsRanges = exercise.bordersInMillis.mapIndexed { index, finish ->
        val start = if (index == 0) {
            0L
        } else {
            exercise.bordersInMillis[index - 1]
        }

        (start..finish) to exercise.parts[index]
    }

    fun pauseExercise() {
        // Disposal also triggers the doFinally set up in startExercise, which clears isRunning and
        // shows Pause, while currentMillis stays where it was.
        exerciseDisposable?.dispose()
    }

    fun startExercise(onFinished: () -> Unit) {
        // Stops any stream still running, so that two timers never advance the same state.
        exerciseDisposable?.dispose()

        withState { state ->
            val previewMillis = TimeUnit.SECONDS.toMillis(previewPart.seconds.toLong())
            val exerciseMillis = TimeUnit.SECONDS.toMillis(exercise.lengthInSeconds.toLong())

            val preview = if (state.isPreview) {
                // The tick count is the preview time still left. For example, a 5 s preview
                // resumed at 1000 ms gives (5000 - 1000) / 50 = 80 ticks.
                Observable.intervalRange(
                    0,
                    (previewMillis - state.currentMillis) / INTERVAL,
                    INTERVAL,
                    INTERVAL,
                    TimeUnit.MILLISECONDS
                )
                    .doOnSubscribe {
                        setState {
                            copy(
                                remainingMills = previewMillis - currentMillis,
                                isPreview = true,
                                exerciseForeground = null
                            )
                        }
                    }
                    .doOnNext {
                        setState { copy(currentMillis = currentMillis + INTERVAL, remainingMills = remainingMills - INTERVAL) }
                    }
                    .doOnComplete {
                        // Resets the position so the exercise timer that follows counts from zero.
                        setState { copy(currentMillis = 0, remainingMills = 0) }
                    }
            } else {
                Observable.empty()
            }

            // concatWith subscribes to the exercise timer only after the preview completes. Its
            // count skips currentMillis when starting from the preview, because the preview's
            // completion has already reset it to 0.
            val exerciseDisposable = preview
                .concatWith(
                    Observable.intervalRange(
                        0,
                        (exerciseMillis - if (state.isPreview) 0L else state.currentMillis) / INTERVAL,
                        INTERVAL,
                        INTERVAL,
                        TimeUnit.MILLISECONDS
                    )
                        .doOnSubscribe {
                            setState {
                                copy(
                                    isPreview = false,
                                    remainingMills = exerciseMillis - currentMillis,
                                    isRunning = true
                                )
                            }
                        }
                        .doOnNext {
                            setState {
                                val newCurrentMillis = currentMillis + INTERVAL
                                // first throws if no range holds the new position, so ticks must
                                // not run past the last border.
                                val (range, part) = partsRanges.first { (range, _) -> range.contains(newCurrentMillis) }
                                // Positions are always multiples of INTERVAL, so this only fires
                                // when a border is such a multiple.
                                if (range.last == newCurrentMillis) {
                                    part.finishVibrationPattern?.let { pattern ->
                                        val s = pattern.toLongArray()
                                        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                        // On API 26 and later VibrationEffect is used; a repeat
                                        // index of -1 plays the pattern once.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            v.vibrate(VibrationEffect.createWaveform(s, -1))
                                        } else {
                                            v.vibrate(s, -1)
                                        }
                                    }
                                }

                                // With range 10000..25000, the foreground shows for positions
                                // 10050 to 11950. Position 10000 itself still resolves to the
                                // first range, which starts at 0 and gets no foreground.
                                copy(
                                    exercisePart = part,
                                    currentMillis = newCurrentMillis,
                                    remainingMills = remainingMills - INTERVAL,
                                    exerciseForeground = if (range.first != 0L && (newCurrentMillis - range.first) < TimeUnit.SECONDS.toMillis(2)) Text(
                                        R.string.change
                                    ) else null
                                )
                            }
                        }
                )
                .doFinally { setState { copy(isRunning = false, exerciseForeground = Pause) } }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // Runs on the main thread because observeOn comes before it. After the
                    // callback, the whole-exercise pattern vibrates once.
                    onFinished()
                    exercise.finishVibrationPattern?.let { pattern ->
                        val s = pattern.toLongArray()
                        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            v.vibrate(VibrationEffect.createWaveform(s, -1))
                        } else {
                            v.vibrate(s, -1)
                        }
                    }
                }
                .subscribe()

            // Tied to the view model's lifetime, and kept in the field so that pause, stop and a
            // later start can dispose it.
            this.exerciseDisposable = exerciseDisposable.disposeOnClear()
        }
    }

    fun stopExercise() {
        exerciseDisposable?.dispose()
        // isRunning is not set here; the disposal above clears it through doFinally.
        setState {
            copy(
                exercisePart = if (exercise.withPreview) previewPart else exercise.parts[0],
                isPreview = exercise.withPreview,
                currentMillis = 0,
                remainingMills = 0
            )
        }
    }

    companion object : MvRxViewModelFactory<LessonExerciseViewModel, LessonExerciseState> {
        /**
         * Tick period in milliseconds; each position and remaining time changes in steps of this
         * size.
         */
        const val INTERVAL = 50L

        override fun create(viewModelContext: ViewModelContext, state: LessonExerciseState): LessonExerciseViewModel {
            val context: Context = viewModelContext.app()
            val exercise = (viewModelContext.args<LessonExerciseArg>()).exercise
            return LessonExerciseViewModel(state, context, exercise)
        }

        override fun initialState(viewModelContext: ViewModelContext): LessonExerciseState? {
            val arg = viewModelContext.args as LessonExerciseArg
            return LessonExerciseState(
                exercisePart = if (arg.exercise.withPreview) {
                    // Matches the part that stopExercise restores, so a fresh and a stopped
                    // exercise look the same.
                    PreviewPart(arg.exercise.parts[0])
                } else {
                    arg.exercise.parts[0]
                },
                isPreview = arg.exercise.withPreview
            )
        }
    }
}
