/*
 * Course block pairing a sell button with a course's info.
 */
package mksm.youcan.logic.today

import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.course.SellButton

data class CourseSellButton(val sellButton: SellButton, val courseInfo: CourseInfo) : TodayCourseBlock()
