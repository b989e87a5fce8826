/*
 * Renders a static news feed from AppConfig.news as an Epoxy list. It starts with a 64 dp top gap,
 * then for each pair shows the date from first and the linked body text from second. Each item is
 * framed by 20 dp gaps and closed by a divider.
 */
package mksm.youcan.ui.news

import mksm.youcan.AppConfig
import mksm.youcan.R
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.views.LineDividerModel_
import mksm.youcan.ui.views.SimpleTextViewModel_
import mksm.youcan.ui.views.SpaceViewModel_

class NewsFragment : BaseEpoxyFragment(), ArgumentlessFragment {

    override fun provideFragmentInfo(): FragmentInfo = FragmentInfo(
        epoxyLayout
    )

    override fun epoxyController(): MvRxEpoxyController = simpleController {
        SpaceViewModel_().id("top space").heightInDp(64).addTo(this)
        // Every model id is built from the entry's text (second), so entries need distinct texts
        // for their ids to stay unique.
        AppConfig.news.forEach {
            SpaceViewModel_().id("top space for ${it.second}").heightInDp(20).addTo(this)
            SimpleTextViewModel_().id("date for ${it.second}").text(it.first)
                .sizes(16 to 20).textColor(R.color.grey_text).addTo(this)
            SpaceViewModel_().id("mid space for ${it.second}").heightInDp(20).addTo(this)
            // hasLinks lets links inside the body text be shown as links.
            SimpleTextViewModel_().id("text for ${it.second}").hasLinks(true).text(it.second)
                .text(it.second).sizes(16 to 20).textColor(R.color.black).addTo(this)
            SpaceViewModel_().id("bot space for ${it.second}").heightInDp(20).addTo(this)
            LineDividerModel_().id("divider for ${it.second}").addTo(this)
        }
    }
}
