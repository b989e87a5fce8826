/*
 * Epoxy bind listener for the course state view: on each bind it shows the current onboarding
 * tutorial, anchored on the view the OnboardingItem selects within that view.
 */
package mksm.youcan.ui.course

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import mksm.youcan.ui.onboarding.OnboardingItem
import mksm.youcan.ui.views.CourseStateView
import mksm.youcan.ui.views.CourseStateViewModelBuilder
import mksm.youcan.ui.views.CourseStateViewModel_

internal class CourseStateListener<T : EpoxyModel<*>, V>(private val item: OnboardingItem, private val courseStateBuilder: CourseStateViewModelBuilder, private val builder: CourseStateEpoxyBuilder, private val controller: EpoxyController, private val state: CourseState) : OnModelBoundListener<CourseStateViewModel_, CourseStateView> {
    override fun onModelBound(model: CourseStateViewModel_, view: CourseStateView, position: Int) {
        builder.run {
            // onboardingStep is force-unwrapped, so it must be set while this listener is
            // attached; the finish callback passes the same step back to the view model.
            fragment.showTutorial(state.onboardingStep!!.first, item.getView(view), item.text) {
                fragment.courseViewModel.onboardingStepFinished(state.onboardingStep)
            }
        }
    }
}
