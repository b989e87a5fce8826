/*
 * A sealed base for the course-related blocks; it does not itself extend TodayBlock.
 */
package mksm.youcan.logic.today

sealed class TodayCourseBlock
