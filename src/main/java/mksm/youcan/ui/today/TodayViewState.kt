/*
 * Holds the immutable MvRx state of the Today screen: the date, the overall blocks and the blocks
 * grouped by course, which TodayViewModel replaces through copy.
 */
package mksm.youcan.ui.today

import com.airbnb.mvrx.MvRxState

import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.today.TodayBlock
import mksm.youcan.logic.today.TodayCourseBlock

import org.threeten.bp.LocalDate

/**
 * The defaults give an empty screen for the current day.
 */
data class TodayViewState(
        val localDate: LocalDate = LocalDate.now(),
        val overallBlocks: List<TodayBlock> = listOf(),
        val courseBlocks: Map<CourseInfo, List<TodayCourseBlock>> = mapOf()
) : MvRxState
