/*
 * Click action that skips the state's header lesson, reporting "course header" as the source.
 */
package mksm.youcan.ui.course

internal class CourseHeaderSkipAction(private val builder: CourseStateEpoxyBuilder, private val state: CourseState) : () -> Unit {
    override fun invoke() {
        builder.fragment.skipLesson("course header", state.headerLesson.lessonInfo, builder.fragment.arg.courseInfo)
    }

}
