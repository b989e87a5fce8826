package mksm.youcan.ui.course

import com.airbnb.epoxy.EpoxyController
import mksm.youcan.navigation.CourseInfoScreen

internal class CourseInfoNavigation(
        val outer: CourseEpoxyController,
        val simpleController: EpoxyController,
        val alarmState: AlarmState,
        val state: CourseState,
) : () -> Unit {
    override fun invoke() {
        // startCourse = false opens the info screen without asking it to start the course.
        outer.fragment.navigateTo(
                CourseInfoScreen(
                        arg = CourseInfoArg(
                                courseInfo = outer.fragment.arg.courseInfo,
                                startCourse = false
                        )
                )
        )
    }
}
