/*
 * Displays a course as an Epoxy list rebuilt from two states: the course view model, shared across
 * the activity per course id, and a fragment-scoped alarm view model. Each rebuild hands both
 * states to a fresh CourseStateEpoxyBuilder, whose listeners and actions call back into this
 * fragment to show tutorials and start lessons. On first creation it can also launch the course's
 * first lesson.
 */
package mksm.youcan.ui.course

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.annotation.StringRes
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.onUiThread

class CourseFragment : BaseEpoxyFragment(), ArgumentedFragment<CourseArgument> {

    companion object {
        const val COURSE_STATE = "course_state"
        const val LESSON_ITEM = "lesson_item"
        const val HEADER = "header_block"
    }

    override val arg: CourseArgument by args()

    // Shared at activity level, one instance per course id.
    internal val courseViewModel: CourseViewModel by activityViewModel { "courseViewModel" + arg.courseInfo.id }

    internal val alarmViewModel: AlarmViewModel by fragmentViewModel()

    override fun epoxyController(): MvRxEpoxyController {
        // Runs on every state change of either view model; a new builder is made each time and
        // fills this controller with its models.
        return simpleController(courseViewModel, alarmViewModel) { state, alarmState ->
            CourseStateEpoxyBuilder(this@CourseFragment)(this, state, alarmState)
        }
    }

    override fun provideFragmentInfo(): FragmentInfo = FragmentInfo(layout = epoxyLayout, leftButtonInfo = defaultBackButton, hasMeditationBlock = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posting to the main looper defers the lesson start until the current message, including
        // this onCreate, has finished. The lesson is started only on first creation, not on
        // restoration from saved state.
        Handler(baseActivity.mainLooper).post {
            if (arg.withLessonStart && savedInstanceState == null) {
                // Requires the course to have at least one lesson; an empty lessons list throws
                // here.
                startNewLesson("Description page", arg.courseInfo.lessons[0], arg.courseInfo)
            }
        }
    }

    internal fun showTutorial(number: Int, view: View, @StringRes title: Int, onNextListener: () -> Unit) {
        // Logs the onboarding step with the course's string id, then queues the tutorial overlay
        // on the UI thread.
        Analytics.track(AppEvents.ONBOARDING_SHOWN, "Course name" to arg.courseInfo.stringId, "Step number" to number)
        onUiThread(TutorialTargetAction(this, view, title, onNextListener))
    }

    internal fun startNextLesson(clickSource: String, state: CourseState) {
        // When nextLesson is null, the user is offered meditation exercises instead of a lesson.
        state.nextLesson?.let {
            startNewLesson(clickSource, it.lessonInfo, arg.courseInfo)
        } ?: run {
            startMeditationExercisesWithDialog(clickSource)
        }
    }
}
