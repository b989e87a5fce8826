/*
 * Shows the ContentArgument it receives as an Epoxy list: a title row, the shared content blocks,
 * then a 100 dp spacer at the end, inside the common Epoxy layout with the default back button on
 * the left.
 */
package mksm.youcan.ui.content

import com.airbnb.mvrx.args

import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.setupCommonBlocks
import mksm.youcan.ui.views.SpaceViewModel_
import mksm.youcan.ui.views.TitleViewModel_

class ContentFragment: BaseEpoxyFragment(), ArgumentedFragment<ContentArgument> {

    override val arg: ContentArgument by args()

    override fun epoxyController(): MvRxEpoxyController = simpleController {
        TitleViewModel_().apply {
            // Fixed ids such as "title" and "bottom_block" let Epoxy match these rows across
            // rebuilds, so they must stay unique within this controller.
            id("title")
            title(arg.title)
        }.addTo(this)
        setupCommonBlocks(baseActivity, arg.contentBlocks) { }
        SpaceViewModel_().apply {
            id("bottom_block")
            heightInDp(100)
        }.addTo(this)
    }

    override fun provideFragmentInfo(): FragmentInfo {
        return FragmentInfo(
                layout = epoxyLayout,
                leftButtonInfo = defaultBackButton
        )
    }
}
