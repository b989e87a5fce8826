/*
 * Wraps one WarningManager warning as a block on the today screen.
 */
package mksm.youcan.logic.today

import mksm.youcan.logic.WarningManager

data class WarningBlock(val warning: WarningManager.Warning) : TodayBlock()
