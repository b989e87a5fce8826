/*
 * Shows one timed exercise page inside a LessonExercisesFragment pager and renders
 * LessonExerciseViewModel state into its views. onViewCreated wires the progress drawable, button
 * listeners and a subscription to the parent's current page. That subscription starts the exercise
 * when this page becomes current and stops it otherwise. invalidate redraws views, progress and
 * the image animation from each state. Each completed exercise calls the parent's nextSlide, and
 * the parent's shownPreviews map is shared across pages so the first-visit info dialog appears at
 * most once per position.
 */
package mksm.youcan.ui.exercise

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.exercise_fragment.view.*
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.interfaces.lesson.ImageSource
import mksm.youcan.logic.interfaces.lesson.setupImageSource
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.buildBottomDialog
import mksm.youcan.ui.util.secondsToMinutesAndSeconds

class LessonExerciseFragment : BaseFragment(), ArgumentedFragment<LessonExerciseArg> {

  override val arg: LessonExerciseArg by args()

  private val exerciseViewModel: LessonExerciseViewModel by fragmentViewModel()

  /**
   * The cast throws unless this fragment is a child of LessonExercisesFragment; lazy defers it
   * until first use.
   */
  private val workoutExercisesFragment: LessonExercisesFragment by lazy { parentFragment as LessonExercisesFragment }

  /**
   * Last image passed to setupImageSource, so invalidate re-binds the image only when the part's
   * image changes.
   */
  private var imageSource: ImageSource? = null

  /**
   * Created in onViewCreated; invalidate reads it, so it must not run earlier.
   */
  private lateinit var progress: ExerciseProgressDrawable

  private fun showBottomDialog(additionalInfo: Int) {
    Analytics.track(
        AppEvents.EXERCISE_INFO_SHOWN,
        "Current exercise" to arg.position,
        arg.exerciseType?.let { "ExerciseType" to it.getName() },
        *arg.lessonArg.eventParams.toList().toTypedArray()
    )

    // Paused first so the timer does not run behind the dialog; the dismiss callback resumes it
    // and advances the pager when it finishes.
    exerciseViewModel.pauseExercise()
    appContext.dialogShower.showBottomDialog("exercise_info",
        baseActivity.buildBottomDialog(
            null,
            getString(additionalInfo),
            getString(R.string.i_got_it)
        ) {},
        { exerciseViewModel.startExercise { workoutExercisesFragment.nextSlide() } }
    )
  }

  override fun invalidate() = withState(exerciseViewModel) { state ->
    with(requireView()) {

      exerciseGroupName.setText(state.exercisePart.groupName)
      exerciseTitle.setText(state.exercisePart.title)
      // Rebinding the same source on every state change would reset the image view and its
      // animation.
      if (state.exercisePart.image != imageSource) {
        imageSource = state.exercisePart.image
        exerciseImage.setupImageSource(
            state.exercisePart.image
        )
      }

      if (state.exerciseForeground == null) {
        exercisePreview.visibility = View.GONE
      } else {
        exercisePreview.visibility = View.VISIBLE
      }

      if (state.exerciseForeground !is Pause) {
        exerciseResumeButton.visibility = View.GONE
      } else {
        exerciseResumeButton.visibility = View.VISIBLE
        // Only a paused foreground makes the preview tappable to resume.
        exercisePreview.setOnClickListener { exerciseViewModel.startExercise { workoutExercisesFragment.nextSlide() } }
      }

      if (state.exercisePart.additionalInfo != null) {
        exerciseAdditionalInfo.visibility = View.VISIBLE
        exerciseInfoBlock.setOnClickListener {
          showBottomDialog(state.exercisePart.additionalInfo!!)
        }
      } else {
        exerciseAdditionalInfo.visibility = View.GONE
        exerciseInfoBlock.setOnClickListener {}
      }

      val exerciseText = (state.exerciseForeground as? Text)?.text
      if (exerciseText == null) {
        exercisePreviewText.visibility = View.GONE
      } else {
        exercisePreviewText.visibility = View.VISIBLE
        exercisePreviewText.setText(exerciseText)
        // Runs after the pause branch, so a text foreground leaves the preview with a do-nothing
        // click listener.
        exercisePreview.setOnClickListener {}
      }


      // Preview mode draws progress for the current part alone, otherwise for the whole exercise.
      if (state.isPreview) {
        progress.previewPart = state.exercisePart
      } else {
        progress.exercise = arg.exercise
      }
      progress.millis = state.currentMillis

      // Conversion truncates, so 75999 ms becomes 75 seconds before the minutes-and-seconds split
      // fills the timing string.
      val secondsLeft = TimeUnit.MILLISECONDS.toSeconds(state.remainingMills).toInt().secondsToMinutesAndSeconds()
      exerciseProgressText.text = getString(R.string.timing, secondsLeft.first, secondsLeft.second)

      // The isRunning checks keep the drawable from restarting on every invalidate while already
      // playing.
      if (state.isRunning) {
        with(exerciseImage.drawable) {
          if (this is Animatable && !isRunning) {
            start()
          }
        }
      } else {
        with(exerciseImage.drawable) {
          if (this is Animatable && isRunning) {
            stop()
          }
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    progress = ExerciseProgressDrawable(baseActivity)

    with(requireView()) {
      exerciseProgressLine.setImageDrawable(progress)

      // distinctUntilChanged stops repeated emissions of the same page from restarting the
      // exercise.
      workoutExercisesFragment.currentItemObservable.distinctUntilChanged().subscribe {
        if (it == arg.position) {
          // On the first visit to a fromPause exercise, the first part's info dialog is shown
          // instead of starting at once. The position is marked in shownPreviews first, so later
          // visits start directly.
          if (arg.exercise.fromPause && it !in workoutExercisesFragment.shownPreviews) {
            workoutExercisesFragment.shownPreviews[it] = true
            val additionalInfo = arg.exercise.parts[0].additionalInfo
            if (additionalInfo != null) {
              showBottomDialog(additionalInfo)
            } else {
              exerciseViewModel.startExercise { workoutExercisesFragment.nextSlide() }
            }
          } else {
            exerciseViewModel.startExercise { workoutExercisesFragment.nextSlide() }
          }
        } else {
          // Any other page being current stops this one, so only the visible page's timer runs.
          exerciseViewModel.stopExercise()
        }
      }.apply { beforeViewDestroy() }

      exerciseImage.setOnClickListener { exerciseViewModel.pauseExercise() }

      exerciseForwardButton.setOnClickListener {
        workoutExercisesFragment.nextSlide()
        Analytics.track(
            AppEvents.EXERCISE_NEXT_PART,
            "Current exercise" to arg.position,
            arg.exerciseType?.let { "ExerciseType" to it.getName() },
            *arg.lessonArg.eventParams.toList().toTypedArray()
        )
      }

      exerciseRewindButton.setOnClickListener {
        workoutExercisesFragment.previousSlide()
        Analytics.track(
            AppEvents.EXERCISE_PREVIOUS_PART,
            "Current exercise" to arg.position,
            arg.exerciseType?.let { "ExerciseType" to it.getName() },
            *arg.lessonArg.eventParams.toList().toTypedArray()
        )
      }
      // INVISIBLE rather than GONE keeps the buttons' space in the layout.
      exerciseRewindButton.visibility = if (arg.withButtons) View.VISIBLE else View.INVISIBLE
      exerciseForwardButton.visibility = if (arg.withButtons) View.VISIBLE else View.INVISIBLE
    }
  }

  override fun provideFragmentInfo(): FragmentInfo = FragmentInfo(R.layout.exercise_fragment)
}
