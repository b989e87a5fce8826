/*
 * Lists the CourseType values passing AppConfig.courseFilter, computed once at construction.
 */
package mksm.youcan.logic.interfaces

import mksm.youcan.AppConfig
import mksm.youcan.logic.CourseType

class CoursesProviderImpl : CoursesProvider {
    override val availableCourses: List<CourseType> = CourseType.values().filter(AppConfig.courseFilter)
}
