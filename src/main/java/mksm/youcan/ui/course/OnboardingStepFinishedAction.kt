/*
 * Callback that tells the fragment's course view model that the state's onboarding step is
 * finished.
 */
package mksm.youcan.ui.course

internal class OnboardingStepFinishedAction(
    val fragment: CourseFragment,
    val state: CourseState
) : () -> Unit {
    override fun invoke() {
        // The step is read when the callback runs, and !! throws if it is null.
        fragment.courseViewModel.onboardingStepFinished(state.onboardingStep!!)
    }
}
