/*
 * Groups a lesson's info, its availability, button text and whether skipping is allowed.
 */
package mksm.youcan.logic.interfaces.lesson

data class NextLesson(
        val lessonInfo: LessonInfo,
        val availability: NextLessonAvailability,
        val buttonText: Int,
        val canBeSkipped: Boolean
)
