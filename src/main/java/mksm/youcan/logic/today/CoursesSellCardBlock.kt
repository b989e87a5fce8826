/*
 * General Today block wrapping sell card info, not a course block.
 */
package mksm.youcan.logic.today

import mksm.youcan.logic.interfaces.course.SellCardInfo

data class CoursesSellCardBlock(val sellCardInfo: SellCardInfo) : TodayBlock()
