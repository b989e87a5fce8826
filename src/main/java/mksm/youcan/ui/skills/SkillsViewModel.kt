/*
 * Keeps SkillsState in step with the stored meditation feedbacks by subscribing to the interactor
 * on creation.
 */
package mksm.youcan.ui.skills

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import mksm.youcan.logic.meditation.MeditationFeedbackInteractor
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel

class SkillsViewModel(initialState: SkillsState,
                      feedbackInteractor: MeditationFeedbackInteractor
) : MvRxViewModel<SkillsState>(initialState) {

    init {
        feedbackInteractor.observeFeedbacks()
                .subscribe { list ->
                    val shownElements = list.toMutableList()
                    // Each emission replaces the whole list rather than appending to it.
                    setState { copy(feedbacks = shownElements) }
                }
                .disposeOnClear()
    }

    companion object : MvRxViewModelFactory<SkillsViewModel, SkillsState> {
        /**
         * MvRx builds the view model through this companion, which takes the interactor from the
         * app locator.
         */
        override fun create(viewModelContext: ViewModelContext, state: SkillsState): SkillsViewModel {
            return SkillsViewModel(state, BaseApp.locator.feedbackInteractor)
        }
    }
}
