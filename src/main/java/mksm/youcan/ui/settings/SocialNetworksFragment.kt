/*
 * Builds a static settings screen that lists social networks: a title, an explanatory text, and
 * two colored buttons separated by fixed-height spacers. simpleController emits the models in the
 * order written, which is also their order on screen. Each button logs a SOCIAL_NETWORK_PRESSED
 * event tagged with its network name and the "Settings" source, then opens its page through an
 * ACTION_VIEW intent.
 */
package mksm.youcan.ui.settings

import android.content.Intent
import android.net.Uri
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.views.simpleColorButton
import mksm.youcan.ui.views.simpleTextView
import mksm.youcan.ui.views.spaceView
import mksm.youcan.ui.views.titleView

class SocialNetworksFragment : BaseEpoxyFragment(), ArgumentlessFragment {

    /**
     * Every id in this builder is distinct, as Epoxy requires, so models can be matched across
     * rebuilds; giving two models the same id breaks that matching.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController {
        titleView {
            id("title")
            title(R.string.our_social_networks)
        }

        simpleTextView {
            id("текст")
            sizes(14 to 26)
            textColor(R.color.black_70)
            text(R.string.our_social_networks_text)
        }

        spaceView {
            id("space1")
            heightInDp(32)
        }

        simpleColorButton {
            id("insta")
            color(R.color.insta_color)
            text(R.string.our_instagram)
            listener {
                // Tracking runs first and unconditionally. Only the following startActivity
                // depends on context, so a press on a detached fragment is still logged but opens
                // nothing.
                Analytics.track(
                        AppEvents.SOCIAL_NETWORK_PRESSED,
                        "Name" to "Instagram",
                        "Source" to "Settings")
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.example/sample_app")))
            }
        }

        spaceView {
            id("space2")
            heightInDp(16)
        }

        simpleColorButton {
            id("vk")
            text(R.string.our_vk)
            color(R.color.vk_color)
            listener {
                Analytics.track(
                        AppEvents.SOCIAL_NETWORK_PRESSED,
                        "Name" to "VK",
                        "Source" to "Settings")
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.example/sample_app")))
            }
        }

        spaceView {
            id("space3")
            heightInDp(80)
        }
    }

    /**
     * Pairs the inherited epoxyLayout with defaultBackButton; nothing is read from arguments, in
     * line with ArgumentlessFragment.
     */
    override fun provideFragmentInfo(): FragmentInfo {
        return FragmentInfo(
                epoxyLayout,
                defaultBackButton
        )
    }
}
