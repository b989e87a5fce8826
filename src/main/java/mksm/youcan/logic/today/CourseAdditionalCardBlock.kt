package mksm.youcan.logic.today

import mksm.youcan.logic.interfaces.course.SimpleCardInfo

/* Moduł - dotyczący danego kursu */
data class CourseAdditionalCardBlock(val simpleCardInfo: SimpleCardInfo) : TodayCourseBlock()
