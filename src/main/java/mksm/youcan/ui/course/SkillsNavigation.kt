/*
 * Callback that logs the skills screen event, tagged with the course's string id from state, and
 * then opens the skills screen, which takes no argument.
 */
package mksm.youcan.ui.course

import com.airbnb.epoxy.EpoxyController
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.navigation.SkillsScreen

internal class SkillsNavigation(
        val outer: CourseStateEpoxyBuilder,
        val simpleController: EpoxyController,
        val alarmState: AlarmState,
        val state: CourseState,
) : () -> Unit {
    override fun invoke() {
        Analytics.track(
                AppEvents.MY_SKILL_FRAGMENT,
                "Course name" to state.courseInfo.stringId
        )
        outer.fragment.navigateTo(SkillsScreen)
    }
}
