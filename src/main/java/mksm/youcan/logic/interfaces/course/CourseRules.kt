package mksm.youcan.logic.interfaces.course

/**
 * Rules of a course. Only the course with both rules on (MEDITATION) counts skipped and missed
 * days; the others neither record missed days nor offer to skip a lesson.
 */
data class CourseRules(
    val forbiddenOtherCourseStarts: Boolean,
    val forbiddenPurchaseBuyAfterOpenedNewCourse: Boolean
) {
    val lessonCanBeMissed: Boolean
        get() = forbiddenOtherCourseStarts && forbiddenPurchaseBuyAfterOpenedNewCourse

    val lessonCanBeSkipped: Boolean
        get() = lessonCanBeMissed
}
