/*
 * Onboarding item located by looking up its view id under a root view.
 */
package mksm.youcan.ui.onboarding

import android.view.View

interface ViewOnboardingItem : OnboardingItem {
    val viewId: Int

    override fun getView(from: View): View {
        // Throws if no view with viewId exists under from.
        return from.findViewById<View>(viewId) ?: throw NullPointerException()
    }
}
