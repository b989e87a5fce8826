/*
 * Levels a course can be marked with.
 */
package mksm.youcan.logic.interfaces.course

enum class CourseLevel {
    LOW, MEDIUM
}
