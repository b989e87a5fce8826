/*
 * Source of the list of courses on offer.
 */
package mksm.youcan.logic.interfaces

import mksm.youcan.logic.interfaces.course.CourseInfo

interface CoursesProvider {
    val availableCourses: List<CourseInfo>
}
