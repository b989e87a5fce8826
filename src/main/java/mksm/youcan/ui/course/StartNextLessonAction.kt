/*
 * Callback that ignores its AppContext and starts the next lesson of state, labelled "Course
 * floating Button".
 */
package mksm.youcan.ui.course

import mksm.youcan.ui.base.AppContext

internal class StartNextLessonAction(
        val outer: CourseStateEpoxyBuilder,
        val state: CourseState,
) : (AppContext) -> Unit {
    override fun invoke(p1: AppContext) {
        outer.fragment
                .startNextLesson("Course floating Button", state)
    }
}
