/*
 * Base onboarding contract: resolves the item's on-screen view and its text resource.
 */
package mksm.youcan.ui.onboarding

import android.view.View

import androidx.annotation.StringRes

interface OnboardingItem {
    fun getView(from: View): View
    @get:StringRes
    val text: Int
}
