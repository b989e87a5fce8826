/*
 * Shows a course's meditation lessons as a two-column grid of cards built from the shared course
 * view model state. Finished lessons show their image and minutes and replay on tap. Unfinished
 * ones show a blocked state and a lesson-order dialog. On each controller build, if any lesson is
 * finished, the fragment subscribes to the parent fragment's page changes. On the lessons tab it
 * passes a random-lesson button to the parent, and on other tabs it passes null.
 */
package mksm.youcan.ui.meditation_exercises

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mksm.youcan.R
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.course.CourseViewModel
import mksm.youcan.ui.course.repeatLesson
import mksm.youcan.ui.dialogs.DialogButtonInfo
import mksm.youcan.ui.dialogs.DialogInfo
import mksm.youcan.ui.dialogs.DialogReaction
import mksm.youcan.ui.util.ButtonInfo
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.toPixels
import mksm.youcan.ui.views.BlockedState
import mksm.youcan.ui.views.ExerciseCardMinutes
import mksm.youcan.ui.views.ExerciseCardModel_
import mksm.youcan.ui.views.SpaceViewModel_

class MeditationLessonExercisesFragment : BaseEpoxyFragment(), ArgumentedFragment<CourseInfo> {
    override val arg: CourseInfo by args()
    override val backgroundType = transparentBackground

    /**
     * The view model is scoped to the activity and keyed by course id, so every fragment built
     * with the same key gets the same instance and state.
     */
    protected val courseViewModel: CourseViewModel by activityViewModel(CourseViewModel::class) {
        "courseViewModel" + arg.id
    }
    /**
     * This cast throws unless the parent fragment is a MeditationExercisesFragment.
     */
    internal val superFragment: MeditationExercisesFragment by lazy { parentFragment as MeditationExercisesFragment }

    /**
     * Kept so that each controller rebuild can dispose the previous page subscription before
     * creating a new one.
     */
    internal var pagesDisposable: Disposable? = null

    override fun epoxyController() = simpleController(courseViewModel) { state ->
        state.courseProgress.courseLessons.forEach { (lesson, lessonUserData) ->
            ExerciseCardModel_()
                .id(lesson.id)
                .title(lesson.desc(baseActivity))
                .image(if (lessonUserData.finished) lesson.image else null)
                .listener {
                    if (lessonUserData.finished) {
                        // A finished lesson replays only its audio part, built from the lesson and
                        // this course.
                        repeatLesson(arg, MeditationOnlyLessonInfo(lesson, arg), "repeat audio", "exercise card")
                    } else {
                        // Tapping a lesson that is not yet finished shows a one-button dialog
                        // instead of opening the lesson.
                        showDialog(DialogInfo("LESSON_ORDER", getString(R.string.lesson_order_dialog_title),
                                getString(R.string.lesson_order_dialog_desc), listOf(
                                DialogButtonInfo(getString(R.string.good)) { DialogReaction.AGREES }
                        )))
                    }
                }
                .state(if (lessonUserData.finished) ExerciseCardMinutes(lesson.minutesCount ?: 0) else BlockedState)
                .addTo(this)
        }
        // The 100dp spacer is added after all cards, so it is always the last grid item.
        SpaceViewModel_()
                .id("bottom space")
                .heightInDp(100)
                .addTo(this)

        // The random button's listener captures this list of finished lessons from the build that
        // created it.
        val availableLessons = state.courseProgress.courseLessons.filter { (_, userData) -> userData.finished }.map { (lesson, _) -> lesson }
        if (availableLessons.isNotEmpty()) {
            // Without this, every state change that rebuilds the controller would stack another
            // subscription that also sets up the button.
            pagesDisposable?.dispose()
            pagesDisposable = superFragment.observePages()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The transition targets the parent's action button, so the change in the
                        // next line animates as a slide.
                        TransitionManager.beginDelayedTransition(view!!.findViewById<ConstraintLayout>(R.id.baseNavigationRoot),
                                Slide().addTarget(superFragment.view!!.findViewById<AppCompatButton>(R.id.baseActionButton)))
                        val buttonInfo = if (it == MeditationExerciseTab.LESSONS) {
                            // The index is the current time modulo the count. For example, with 3
                            // finished lessons at a time ending in 7, 7 % 3 = 1, which picks the
                            // second lesson.
                            ButtonInfo(R.string.random_lesson,
                                    listener = {
                                        // Picks a finished lesson based on the current time
                                        val position = (System.currentTimeMillis() % availableLessons.size).toInt()
                                        val randomLesson = availableLessons[position]
                                        repeatLesson(arg, MeditationOnlyLessonInfo(randomLesson, arg), "repeat audio", "exercise random button")
                                    })
                        } else {
                            // Any tab other than LESSONS hands null to the parent's button setup.
                            null
                        }
                        superFragment.setupActionButton(buttonInfo)
                    }.beforeViewDestroy()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns per row.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // Adds 16 units of horizontal padding, converted to pixels for this activity, and no
        // vertical padding.
        recyclerView.setPadding(16.toPixels(baseActivity), 0, 16.toPixels(baseActivity), 0)
    }

    override fun provideFragmentInfo() = FragmentInfo(epoxyLayout)
}
