/*
 * Pairs a homework with its course, lesson and date as one today block. The integer-pair progress
 * is optional and defaults to null.
 */
package mksm.youcan.logic.today

import kotlin.Pair
import mksm.youcan.logic.homework.Homework
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import org.threeten.bp.LocalDate

data class HomeworkBlock(
        val courseInfo: CourseInfo,
        val lessonInfo: LessonInfo,
        val homework: Homework,
        val progress: Pair<Int, Int>? = null,
        val date: LocalDate)
    : TodayCourseBlock()
