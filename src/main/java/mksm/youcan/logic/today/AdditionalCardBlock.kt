package mksm.youcan.logic.today

import mksm.youcan.logic.interfaces.course.SimpleCardInfo

/* Moduł - ogólnie */
data class AdditionalCardBlock(val simpleCardInfo: SimpleCardInfo) : TodayBlock()
