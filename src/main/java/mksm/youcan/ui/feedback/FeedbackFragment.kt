/*
 * Renders one feedback question for the rate type passed as argument, reading state from the view
 * model owned by the enclosing FeedbacksFragment. The controller emits a title, one row per
 * variant and bottom padding, tinting the row whose value equals the rate already stored for this
 * rate type. A tap, when the state allows selection, records the choice through the parent's view
 * model and sends an analytics event. The fragment must be hosted by FeedbacksFragment, and it
 * rebuilds after each state change through the subscription made in onCreate.
 */
package mksm.youcan.ui.feedback

import android.os.Bundle
import com.airbnb.mvrx.args
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.meditation.MeditationFeedbackInfoImpl
import mksm.youcan.logic.meditation.MeditationRateType
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.views.feedbackVariantView
import mksm.youcan.ui.views.spaceView
import mksm.youcan.ui.views.titleView

class FeedbackFragment : BaseEpoxyFragment(), ArgumentedFragment<MeditationRateType> {

    override val arg: MeditationRateType by args()

    val parent: FeedbacksFragment by lazy { parentFragment as FeedbacksFragment }

    override fun epoxyController(): MvRxEpoxyController = simpleController(parent.feedbackViewModel) { state ->

        titleView {
            id("question")
            title(arg.question)
            linesCount(2)
        }

        arg.variants.forEach { (feedback, text) ->
            // Highlight the variant that matches the rate already stored for this rate type
            val selectedColor =
                if (state.meditationFeedback?.feedbackInfo?.let { arg.field.get(it as MeditationFeedbackInfoImpl) } == feedback) feedback.backgroundColor
                else null
            feedbackVariantView {
                // The ordinal gives each variant row a stable id that is unique within this page.
                id(feedback.ordinal)
                title(text)
                selectionColor(selectedColor)
                listener {
                    if (state.canSelect) {
                        // The non-null assertion holds only while canSelect is true alongside
                        // loaded feedback, as seen in the state captured when the rows were built.
                        parent.feedbackViewModel.select(state.meditationFeedback!!, arg, feedback)
                        Analytics.track(
                            AppEvents.MEDITATION_FEEDBACK,
                            "Rate Type" to arg.name,
                            "Rate" to feedback.ordinal + 1,
                            *parent.arg.eventParams.toList().toTypedArray()
                        )
                    }
                }
            }
        }

        spaceView {
            id("bottom space")
            heightInDp(150)
        }
    }

    override fun provideFragmentInfo(): FragmentInfo {
        return FragmentInfo(epoxyLayout, defaultBackButton)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each state emission calls invalidate, which rebuilds the rows so the highlighted variant
        // follows the stored rate.
        parent.feedbackViewModel.subscribe(this) { invalidate() }
    }
}
