/*
 * Bind listener that, each time the lesson item view is bound, shows the current onboarding
 * tutorial step pointing at the part of the view that item selects, with item's text as the title.
 * When the user taps next, the step is reported as finished to the course view model.
 */
package mksm.youcan.ui.course

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import mksm.youcan.ui.onboarding.OnboardingItem
import mksm.youcan.ui.views.LessonItemView
import mksm.youcan.ui.views.LessonItemViewModelBuilder
import mksm.youcan.ui.views.LessonItemViewModel_

internal class OnboardingTutorialBinder<T : EpoxyModel<*>, V>(
        private val item: OnboardingItem,
        private val builder: LessonItemViewModelBuilder,
        private val id: String,
        private val pair: Pair<Any, Any>,
        private val outer: CourseStateEpoxyBuilder,
        private val simpleController: EpoxyController,
        private val state: CourseState
) : OnModelBoundListener<LessonItemViewModel_, LessonItemView> {
    override fun onModelBound(model: LessonItemViewModel_, view: LessonItemView, index: Int) {
        outer.fragment.apply {
            showTutorial(
                    number = state.onboardingStep!!.first,
                    view = item.getView(view),
                    title = item.text,
                    onNextListener = {
                        outer.fragment.courseViewModel
                                .onboardingStepFinished(state.onboardingStep)
                    }
            )
        }
    }
}
