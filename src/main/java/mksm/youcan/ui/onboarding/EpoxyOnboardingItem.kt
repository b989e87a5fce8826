/*
 * Marks an onboarding item with a string block id, alongside its on-screen view.
 */
package mksm.youcan.ui.onboarding

interface EpoxyOnboardingItem : OnboardingItem {
    val blockId: String
}
