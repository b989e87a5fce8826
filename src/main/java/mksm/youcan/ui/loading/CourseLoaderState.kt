package mksm.youcan.ui.loading

import com.airbnb.mvrx.MvRxState

/**
 * Starts waiting for the user's approval, with no phrase until loading begins.
 */
data class CourseLoaderState(
        val state: FragmentState = FragmentState.WAIT_APPROVE,
        val phrase: String = ""
) : MvRxState
