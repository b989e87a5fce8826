/*
 * Purchase-recovery screen state: billing reload progress plus each course mapped to whether it
 * counts as purchased.
 */
package mksm.youcan.ui.purchase_recovery

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

import mksm.youcan.logic.interfaces.course.CourseInfo

data class PurchaseRecoveryState(
		val loading: Async<*> = Uninitialized,
		val courses: Map<CourseInfo, Boolean> = mapOf()
) : MvRxState
