/*
 * Meditation onboarding item: view-based and block-tagged, carrying an extra heartsHalfsCount.
 */
package mksm.youcan.ui.onboarding

import androidx.annotation.StringRes

class MeditationOnboardingItem(blockId: String, viewId: Int, @StringRes text: Int, val heartsHalfsCount: Int) :
    EpoxyViewItem(blockId, viewId, text)
