/*
 * Onboarding item identified only by view id and text.
 */
package mksm.youcan.ui.onboarding

import androidx.annotation.StringRes

class SimpleViewItem(override val viewId: Int, @StringRes override val text: Int) : ViewOnboardingItem
