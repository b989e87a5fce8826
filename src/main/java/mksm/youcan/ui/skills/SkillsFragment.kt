/*
 * Renders, for each meditation rate type, one results row built from every stored feedback, framed
 * by a title, dividers and spacing. The Epoxy controller is rebuilt from the SkillsViewModel
 * state, so each new feedback list it publishes re-renders all rows.
 */
package mksm.youcan.ui.skills

import android.content.Context
import com.airbnb.mvrx.fragmentViewModel
import mksm.youcan.R
import mksm.youcan.logic.meditation.MeditationFeedbackInfoImpl
import mksm.youcan.logic.meditation.MeditationRateType
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.views.FeedbackResultsViewModel_
import mksm.youcan.ui.views.LineDividerModel_
import mksm.youcan.ui.views.SpaceViewModel_
import mksm.youcan.ui.views.TitleViewModel_

class SkillsFragment : BaseEpoxyFragment(), ArgumentlessFragment {

    private val viewModel: SkillsViewModel by fragmentViewModel()

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        TitleViewModel_().id("question").title(R.string.my_skills).addTo(this)
        LineDividerModel_().id("top_divider").addTo(this)
        SpaceViewModel_().id("top_space").heightInDp(8).addTo(this)

        MeditationRateType.values().forEach { type ->
            FeedbackResultsViewModel_().apply {
                // The enum ordinal gives each rate type a stable row id across rebuilds.
                id(type.ordinal)
                text(type.title)
                // Produces one value per feedback, in list order, read through the type's field; a
                // feedback whose info is not MeditationFeedbackInfoImpl makes the cast throw while
                // building models.
                results(state.feedbacks.map { type.field.get(it.feedbackInfo as MeditationFeedbackInfoImpl) })
            }.addTo(this)
        }

        SpaceViewModel_().id("bottom_space").heightInDp(8).addTo(this)
        LineDividerModel_().id("bottom_divider").addTo(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        targetFragment
    }

    override fun provideFragmentInfo(): FragmentInfo = FragmentInfo(
        epoxyLayout,
        defaultBackButton
    )
}
