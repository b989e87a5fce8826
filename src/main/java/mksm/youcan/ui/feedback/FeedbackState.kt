/*
 * Immutable MvRx state whose defaults keep selection disabled and hold no feedback until it is
 * set.
 */
package mksm.youcan.ui.feedback

import com.airbnb.mvrx.MvRxState
import mksm.youcan.logic.meditation.MeditationFeedback

data class FeedbackState(val currentRateTypePosition: Int = 0,
                         val canSelect: Boolean = false,
                         val meditationFeedback: MeditationFeedback? = null) : MvRxState
