/*
 * Shows one non-swipeable pager page per MeditationRateType, driven by the view model's
 * currentRateTypePosition. Each state change goes through invalidate. A position inside the page
 * range turns the pager to that page. A position outside it closes this screen and reports
 * RESULT_OK to the target fragment. Back presses step the position down by one, and the skip
 * button sets it to -1. So backing out from the first page, skipping, or rating the last type all
 * end the flow.
 */
package mksm.youcan.ui.feedback

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentPagerAdapter
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.meditation.MeditationRateType
import mksm.youcan.navigation.FeedbackScreen
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.lesson.LessonArg
import mksm.youcan.ui.util.ButtonInfo
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.views.NotScrollableViewPager

class FeedbacksFragment : BaseFragment(), ArgumentedFragment<LessonArg> {
    override val arg: LessonArg by args()

    internal val feedbackViewModel: FeedbackViewModel by fragmentViewModel()

    override fun invalidate() {
        // With N rate types, a position of -1 or N leaves the screen. Position N is reached after
        // the last type is rated.
        withState(feedbackViewModel) { state ->
            if (
                state.currentRateTypePosition < 0
                || MeditationRateType.values().size <= state.currentRateTypePosition
            ) {
                navigateUp()
                // This runs after navigateUp, so the caller is told the flow has ended whether it
                // was finished or skipped.
                targetFragment?.onActivityResult(targetRequestCode, RESULT_OK, targetData)
            } else {
                requireView().findViewById<NotScrollableViewPager>(R.id.feedbacksPager)
                    .setCurrentItem(state.currentRateTypePosition, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<NotScrollableViewPager>(R.id.feedbacksPager).adapter = object :
            FragmentPagerAdapter(childFragmentManager) {

            override fun getCount(): Int {
                return MeditationRateType.values().size
            }

            // Page i shows the i-th rate type. Because pager index equals ordinal, the view
            // model's nextFeedback(ordinal) lands on the following page.
            override fun getItem(position: Int): BaseFragment =
                FeedbackScreen(MeditationRateType.values()[position]).fragment
        }

        // The callback is enabled from the start and tied to this fragment's lifecycle. While the
        // fragment is active, back steps to the previous page instead of leaving directly.
        baseActivity.onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    withState(feedbackViewModel) { state ->
                        feedbackViewModel.previous(state.currentRateTypePosition)
                    }
                }
            }
        )
    }

    /**
     * The action button tracks the skip event before ending the flow through skip.
     */
    override fun provideFragmentInfo() = FragmentInfo(
        layout = R.layout.feedbacks_fragment,
        actionButtonInfo = ButtonInfo(
            R.string.to_skip_all,
            backgroundColor = R.color.main_color,
            listener = {
                Analytics.track(AppEvents.MEDITATION_FEEDBACK_SKIPPED)
                feedbackViewModel.skip()
            }
        )
    )
}
