/*
 * Describes one screen: its layout resource and up to five optional button setups, each defaulting
 * to null. It also holds a meditation-block flag and a pair of progress-indicator colors that
 * default to white and white_20.
 */
package mksm.youcan.ui.util

import mksm.youcan.R

data class FragmentInfo(
    val layout: Int,
    val leftButtonInfo: FloatingButtonInfo? = null,
    val centerButtonInfo: FloatingButtonInfo? = null,
    val rightButtonInfo: FloatingButtonInfo? = null,
    val actionButtonInfo: ButtonInfo? = null,
    val menuButtonInfo: FloatingButtonInfo? = null,
    val hasMeditationBlock: Boolean = false,
    /** Colors for the progress indicator (R.color id's) */
    val progressColors: Pair<Int, Int> = R.color.white to R.color.white_20
)
