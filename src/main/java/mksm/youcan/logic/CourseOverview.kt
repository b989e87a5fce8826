/*
 * Bundles a course's content blocks, background color and button string resource, plus optional
 * display flags and a precourse lesson.
 */
package mksm.youcan.logic

import mksm.youcan.logic.interfaces.lesson.ContentBlock

data class CourseOverview(
    val blocks: List<ContentBlock>,
    val backgroundColor: Int,
    val buttonName: Int,
    val withBorder: Boolean = false,
    val withScrollDownView: Boolean = true,
    val precourseLesson: PrecourseLesson? = null
)
