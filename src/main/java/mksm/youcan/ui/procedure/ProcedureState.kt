/*
 * State of a procedure step screen: timer seconds, play and active flags, finish eligibility, a
 * one-shot finished event and god mode.
 */
package mksm.youcan.ui.procedure

import com.airbnb.mvrx.MvRxState
import mksm.youcan.ui.base.NotYet
import mksm.youcan.ui.base.SingleEvent

data class ProcedureState(
        val currentSeconds: Long = 0,
        val overallSeconds: Long = 0,
        val isPlaying: Boolean = false,
        val isActive: Boolean = false,
        val canBeFinished: Boolean = false,
        val finished: SingleEvent<Unit> = NotYet,
        val isGod: Boolean = false
) : MvRxState
