/*
 * Course block holding an ordered list of finished steps.
 */
package mksm.youcan.logic.today

data class FinishedLessonsBlock(val steps: List<FinishedStep>) : TodayCourseBlock()
