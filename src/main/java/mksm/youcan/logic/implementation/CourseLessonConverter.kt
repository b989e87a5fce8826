/*
 * Lets Room store a CourseLesson as one Long and rebuild it by splitting that Long with
 * COURSE_MULTIPLIER, which must equal the 1000 used in CourseLesson.id.
 */
package mksm.youcan.logic.implementation

import androidx.room.TypeConverter
import mksm.youcan.logic.CourseType

class CourseLessonConverter {
    companion object {
        const val COURSE_MULTIPLIER = 1_000
    }

    @TypeConverter
    fun getHasId(id: Long?): CourseLesson? {
        if (id == null) {
            return null
        }
        val courses = CourseType.getById(id / COURSE_MULTIPLIER) ?: return null
        return CourseLesson(
                courses,
                courses.lessons
                        .first {
                            it.id == id % COURSE_MULTIPLIER
                        }
        )
    }

    @TypeConverter
    fun getLong(courseLesson: CourseLesson?) = courseLesson?.id
}
