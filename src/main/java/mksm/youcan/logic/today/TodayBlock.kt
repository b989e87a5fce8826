/*
 * A sealed base class; of the blocks here, only NotCoursesBlock extends it directly.
 */
package mksm.youcan.logic.today

sealed class TodayBlock
