/*
 * Epoxy bind listener for the course header: each time the header model binds, it shows the
 * current onboarding tutorial anchored on the view the OnboardingItem picks from the header.
 */
package mksm.youcan.ui.course

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import mksm.youcan.ui.onboarding.OnboardingItem
import mksm.youcan.ui.views.CourseHeader
import mksm.youcan.ui.views.CourseHeaderModelBuilder
import mksm.youcan.ui.views.CourseHeaderModel_

internal class CourseHeaderListener<T : EpoxyModel<*>, V>(private val item: OnboardingItem, private val courseHeaderBuilder: CourseHeaderModelBuilder, private val builder: CourseStateEpoxyBuilder, private val state: CourseState) : OnModelBoundListener<CourseHeaderModel_, CourseHeader> {
    override fun onModelBound(model: CourseHeaderModel_, view: CourseHeader, position: Int) {
        builder.run {
            // onboardingStep must be non-null whenever this listener is attached, or binding
            // throws; its first value is the step number sent to analytics.
            fragment.showTutorial(state.onboardingStep!!.first, item.getView(view), item.text) {
                fragment.courseViewModel.onboardingStepFinished(state.onboardingStep)
            }
        }
    }

}
