/*
 * Keeps the state for a run of rating pages and saves each rating as the user picks it. When the
 * state passed in has no feedback record, the view model asks the interactor to create one. Each
 * call to select writes one rate into a copy of that record, shows the copy at once, saves it and
 * then moves to the next page. The page index moves by one in nextFeedback and previous, and skip
 * sets it to -1; the fragment reads that index to choose a page or to leave.
 */
package mksm.youcan.ui.feedback

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import mksm.youcan.logic.meditation.MeditationFeedback
import mksm.youcan.logic.meditation.MeditationFeedbackImpl
import mksm.youcan.logic.meditation.MeditationFeedbackInteractor
import mksm.youcan.logic.meditation.MeditationRate
import mksm.youcan.logic.meditation.MeditationRateType
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel

class FeedbackViewModel(
    initialState: FeedbackState,
    val feedbackInteractor: MeditationFeedbackInteractor
) :
    MvRxViewModel<FeedbackState>(initialState) {

    init {
        // A record is created only when the incoming state has none, so a state that already holds
        // one does not add another.
        if (initialState.meditationFeedback == null) {
            feedbackInteractor.addFeedback()
                .subscribeOn(Schedulers.io())
                .subscribe({ feedback ->
                    setState {
                        copy(canSelect = true, meditationFeedback = feedback)
                    }
                }, { })
                .disposeOnClear()
        }
    }


    fun nextFeedback(currentPosition: Int) {
        setState { copy(currentRateTypePosition = currentPosition + 1) }
    }

    fun previous(currentPosition: Int) {
        setState { copy(currentRateTypePosition = currentPosition - 1) }
    }

    fun select(
        meditationFeedback: MeditationFeedback,
        rateType: MeditationRateType,
        rate: MeditationRate
    ) {
        // This cast works as a smart cast for the lines below and throws if the feedback is some
        // other implementation.
        meditationFeedback as MeditationFeedbackImpl
        // The rate is written into a copy, so the record held in the current state is not changed
        // in place.
        val feedbackInfo = meditationFeedback.feedbackInfo.copy()
        rateType.field.set(feedbackInfo, rate)

        val meditationFeedbackUpdated = meditationFeedback.copy(feedbackInfo = feedbackInfo)

        // The edited record is shown before saving, and selection stays blocked until the save
        // ends.
        setState {
            copy(canSelect = false, meditationFeedback = meditationFeedbackUpdated)
        }

        feedbackInteractor.updateFeedback(meditationFeedbackUpdated)
            .doFinally { setState { copy(canSelect = true) } }
            .subscribeOn(Schedulers.io())
            .delay(100, TimeUnit.MILLISECONDS)
            .subscribe({ feedback ->
                setState { copy(meditationFeedback = feedback) }
                // The next position comes from the rate type's ordinal, not from the state. For
                // example, rating ordinal 2 moves to position 3. A failed save does not advance.
                nextFeedback(rateType.ordinal)
            }, { })
            .disposeOnClear()
    }

    /**
     * -1 is outside the page range, and the fragment takes that as a signal to close.
     */
    fun skip() {
        setState {
            copy(currentRateTypePosition = -1)
        }
    }

    companion object : MvRxViewModelFactory<FeedbackViewModel, FeedbackState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: FeedbackState
        ) = FeedbackViewModel(state, BaseApp.locator.feedbackInteractor)
    }
}
