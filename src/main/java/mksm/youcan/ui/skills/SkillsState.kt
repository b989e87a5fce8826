/*
 * Holds the feedbacks the skills screen renders, empty before the first update.
 */
package mksm.youcan.ui.skills

import com.airbnb.mvrx.MvRxState
import mksm.youcan.logic.meditation.MeditationFeedback

data class SkillsState(val feedbacks: List<MeditationFeedback> = emptyList()) : MvRxState
