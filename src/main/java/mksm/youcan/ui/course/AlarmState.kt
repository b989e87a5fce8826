/*
 * MvRx state holding one optional AlarmInfo, null by default.
 */
package mksm.youcan.ui.course

import com.airbnb.mvrx.MvRxState

import mksm.youcan.logic.AlarmInfo

data class AlarmState(
        val alarmInfo: AlarmInfo? = null
): MvRxState
