/*
 * Lists the settings menu entries, each pairing a title string and an icon drawable with an
 * optional text taken from ProfileState and a click action that receives the hosting BaseFragment.
 * Most actions log an analytics event and then navigate to a screen. RATING instead opens the
 * store through the fragment's activity, and ABOUT_APP navigates without tracking anything.
 */
package mksm.youcan

import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.navigation.AboutAppScreen
import mksm.youcan.navigation.DonationScreen
import mksm.youcan.navigation.ProfileScreen
import mksm.youcan.navigation.PurchasesRecoveryScreen
import mksm.youcan.navigation.SocialNetworksScreen
import mksm.youcan.navigation.WriteUsScreen
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.settings.ProfileState
import mksm.youcan.ui.util.goToStore

/**
 * valueProvider defaults to a lambda returning null, so entries that omit it yield null for any
 * ProfileState.
 */
enum class SettingsBlock(
    val title: Int,
    val icon: Int,
    val valueProvider: (ProfileState) -> CharSequence? = { null },
    val listener: (BaseFragment) -> Unit
) {
    // Only PROFILE supplies a value, the profile name, passed positionally; the others name
    // listener to skip the default.
    PROFILE(R.string.profile, R.drawable.profile_ic, { it.name }, { fragment ->
        Analytics.track(AppEvents.PROFILE_FRAGMENT)
        fragment.navigateTo(ProfileScreen)
    }),
    SUPPORT(R.string.to_write_to_us, R.drawable.bubble_ic, listener = { fragment ->
        Analytics.track(AppEvents.SUPPORT_FRAGMENT)
        fragment.navigateTo(WriteUsScreen)
    }),
    PURCHASE_RECOVERY(R.string.purchases_recovery, R.drawable.refresh_ic, listener = { fragment ->
        Analytics.track(AppEvents.PURCHASES_RECOVERY_BUTTON)
        fragment.navigateTo(PurchasesRecoveryScreen)
    }),
    RATING(R.string.rate_us, R.drawable.star_ic, listener = { fragment ->
        Analytics.track(AppEvents.RATE_US_BUTTON)
        fragment.baseActivity.goToStore()
    }),
    DONATIONS(R.string.to_donate_developers, R.drawable.donate_gray_ic, listener = { fragment ->
        Analytics.track(AppEvents.OPEN_DONATION, "Source" to "Settings")
        fragment.navigateTo(DonationScreen)
    }),
    SOCIAL_NETWORKS(R.string.our_social_networks, R.drawable.share_ic, listener = { fragment ->
        Analytics.track(AppEvents.SOCIAL_NETWORKS_FRAGMENT)
        fragment.navigateTo(SocialNetworksScreen)
    }),
    ABOUT_APP(R.string.about_app, R.drawable.not_selected_news, listener = { fragment ->
        fragment.navigateTo(AboutAppScreen)
    })
}
