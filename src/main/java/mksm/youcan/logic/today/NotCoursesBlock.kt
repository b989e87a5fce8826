/*
 * A singleton block that extends TodayBlock rather than TodayCourseBlock and carries no course
 * data.
 */
package mksm.youcan.logic.today

object NotCoursesBlock : TodayBlock()
