/*
 * Onboarding item that is found by view id and tagged with a block id.
 */
package mksm.youcan.ui.onboarding

import androidx.annotation.StringRes

open class EpoxyViewItem(override val blockId: String, override val viewId: Int, @StringRes override val text: Int) :
    EpoxyOnboardingItem, ViewOnboardingItem
