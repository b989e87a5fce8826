/*
 * Builds a static contact screen: a title, two blocks of explanatory text, and three colored
 * buttons that each open a messaging link with an ACTION_VIEW intent. simpleController emits the
 * models in the order written, and spaceView entries supply fixed vertical gaps between them.
 * These listeners only start the activity and track no analytics event, unlike the social networks
 * screen.
 */
package mksm.youcan.ui.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import mksm.youcan.R
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.views.simpleColorButton
import mksm.youcan.ui.views.simpleTextView
import mksm.youcan.ui.views.spaceView
import mksm.youcan.ui.views.titleView

class WriteUsFragment : BaseEpoxyFragment(), ArgumentlessFragment {

    // Suppresses the resource-type lint check for the text models.
    @SuppressLint("ResourceType")
    override fun epoxyController(): MvRxEpoxyController = simpleController {
        titleView {
            id("title")
            title(R.string.to_write_to_us)
        }

        simpleTextView {
            id("текст")
            sizes(14 to 26)
            textColor(R.color.black_70)
            text(R.string.write_to_us_text)
        }

        spaceView {
            id("space1")
            heightInDp(32)
        }

        simpleTextView {
            // This id differs from the first text block's, so the two text models stay distinct;
            // Epoxy tells models apart by id, not by content.
            id("отвечаем быстро")
            sizes(14 to 26)
            textColor(R.color.black_70)
            text(R.string.write_to_us_not_so_fast)
        }

        spaceView {
            // Any unique string works as an id; this one only has to differ from space1 and the
            // later spacer ids.
            id("space1_5")
            heightInDp(16)
        }

        simpleColorButton {
            id("telegram")
            color(R.color.tg_color)
            text(R.string.write_to_telegram)
            listener {
                // When context is null, such as after the fragment is detached, the ?. call skips
                // startActivity and the tap does nothing.
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.example/sample_support")))
            }
        }

        spaceView {
            id("space2")
            heightInDp(16)
        }

        simpleColorButton {
            id("whatsapp")
            text(R.string.write_to_whatsapp)
            color(R.color.whatsapp_color)
            listener {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://whatsapp.example/15550000000")))
            }
        }

        spaceView {
            id("space3")
            heightInDp(16)
        }

        simpleColorButton {
            id("vk")
            text(R.string.write_to_vk)
            color(R.color.vk_color)
            listener {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.example/im?sel=-100000000")))
            }
        }

        spaceView {
            // This 80 dp gap is the last model, so it leaves empty space below the final button.
            id("space4")
            heightInDp(80)
        }
    }

    override fun provideFragmentInfo(): FragmentInfo {
        return FragmentInfo(
                epoxyLayout,
                defaultBackButton
        )
    }
}
