/*
 * Drives the course screen from a stream of course progress. The initial state is built by
 * blocking on the first progress value, and init then subscribes so each later value replaces the
 * progress and recomputes the onboarding step. Onboarding steps are positions in
 * courseInfo.beforeLessonOnboarding. The screen reports each finished step through
 * onboardingStepFinished, which moves to the next index. After the last step the manager records
 * completion, so later progress values leave the step null.
 */
package mksm.youcan.ui.course

import android.content.Context
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import mksm.youcan.logic.interfaces.CoursesInteractor
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel
import mksm.youcan.ui.lesson.GratsArgument
import mksm.youcan.ui.onboarding.OnboardingItem
import mksm.youcan.ui.onboarding.OnboardingManager

/**
 * View model of the course screen.
 */
class CourseViewModel(
    initialState: CourseState,
    val courseInfo: CourseInfo,
    val context: Context,
    coursesInteractor: CoursesInteractor,
    private val onboardingManager: OnboardingManager
) : MvRxViewModel<CourseState>(initialState) {

    init {
        // The subscription lasts until the view model is cleared.
        coursesInteractor
            .observeCourseProgress(courseInfo)
            .subscribe {
                // Each emission sets the step to index 0 while the course is unstarted and
                // onboarding is unfinished, or to null otherwise. An empty onboarding list also
                // gives null.
                setState {
                    copy(
                        courseProgress = it,
                        onboardingStep = if (!it.started && !onboardingManager.isOnboardingFinished(courseInfo))
                            courseInfo.beforeLessonOnboarding.getOrNull(0)?.let { 0 to it }
                        else null
                    )
                }
            }
            .disposeOnClear()
    }

    /**
     * With three onboarding items, finishing step (1, item) moves to (2, item). Finishing step 2
     * makes getOrNull(3) null, which clears the step and marks onboarding as finished.
     */
    fun onboardingStepFinished(step: Pair<Int, OnboardingItem>) {
        val (stepId, _) = step
        val newStep = courseInfo.beforeLessonOnboarding.getOrNull(stepId + 1)?.let { (stepId + 1) to it }
        setState { copy(onboardingStep = newStep) }
        if (newStep == null) {
            onboardingManager.markOnboardingFinished(courseInfo)
        }
    }

    companion object : MvRxViewModelFactory<CourseViewModel, CourseState> {

        override fun create(viewModelContext: ViewModelContext, state: CourseState): CourseViewModel? {
            // The navigation argument may be a GratsArgument, a CourseArgument or a bare
            // CourseInfo; any other type throws. initialState resolves it the same way.
            val courseInfo: CourseInfo = when (val arg = viewModelContext.args) {
                is GratsArgument  -> arg.courseInfo
                is CourseArgument -> arg.courseInfo
                is CourseInfo     -> arg
                else              -> error("Unknown arg type ${arg?.javaClass?.canonicalName}")
            }

            return CourseViewModel(
                state,
                courseInfo,
                viewModelContext.app(),
                BaseApp.locator.courseInteractor,
                BaseApp.locator.onboardingManager
            )
        }

        override fun initialState(viewModelContext: ViewModelContext): CourseState? {
            val courseInfo: CourseInfo = when (val args = viewModelContext.args) {
                is GratsArgument  -> args.courseInfo
                is CourseArgument -> args.courseInfo
                is CourseInfo     -> args
                else              -> error("Unknown arg type ${args?.javaClass?.canonicalName}")
            }

            // Blocks until the first progress value is available
            val courseProgress = BaseApp.locator.courseInteractor.observeCourseProgress(courseInfo).blockingFirst()

            // The onboarding step starts as null and is filled in once the subscription in init
            // delivers progress.
            return CourseState(courseInfo, courseProgress, null)
        }
    }
}
