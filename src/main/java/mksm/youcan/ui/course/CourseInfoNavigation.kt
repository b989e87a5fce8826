/*
 * Callback that opens the course info screen for the course in the fragment's argument, taking
 * courseInfo from outer.fragment.arg rather than from state.
 */
package mksm.youcan.ui.course

import com.airbnb.epoxy.EpoxyController
import mksm.youcan.navigation.CourseInfoScreen

internal class CourseInfoNavigation(
        val outer: CourseStateEpoxyBuilder,
        val simpleController: EpoxyController,
        val alarmState: AlarmState,
        val state: CourseState,
) : () -> Unit {
    /**
     * A new CourseInfoArg is built on every call, so it reflects the fragment argument at the time
     * of the call.
     */
    override fun invoke() {
        // canBeFinished = false opens the info screen without the button that starts the course.
        outer.fragment.navigateTo(
                CourseInfoScreen(
                        argument = CourseInfoArg(
                                courseInfo = outer.fragment.arg.courseInfo,
                                canBeFinished = false
                        )
                )
        )
    }
}
