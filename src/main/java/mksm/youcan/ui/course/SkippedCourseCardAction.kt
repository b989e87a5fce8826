/*
 * Handles a tap on the skipped-lesson card by passing checkForComingProcedure a callback that
 * offers to start the skipped lesson.
 */
package mksm.youcan.ui.course

import mksm.youcan.logic.interfaces.course.LessonSkipped
import mksm.youcan.logic.interfaces.course.TodayCourseState
import mksm.youcan.ui.base.AppContext

internal class SkippedCourseCardAction(private val builder: CourseStateEpoxyBuilder, private val todayLessonState: TodayCourseState) : (AppContext) -> Unit {
    override fun invoke(appContext: AppContext) {
        builder.fragment.checkForComingProcedure {
            // The cast succeeds only when today's state is LessonSkipped; any other
            // TodayCourseState throws when this callback runs.
            builder.fragment.showStartSkippedLessonDialog("course skipped card", builder.fragment.arg.courseInfo, (todayLessonState as LessonSkipped).lessonInfo)
        }
    }
}
