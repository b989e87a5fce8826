/*
 * Callback that takes an AlarmInfo and passes it to the fragment's alarm view model together with
 * the alarm type of the feature it was built for.
 */
package mksm.youcan.ui.course

import com.airbnb.epoxy.EpoxyController
import mksm.youcan.logic.AlarmInfo
import mksm.youcan.logic.interfaces.course.AlarmFeature
import mksm.youcan.logic.interfaces.course.CourseFeature

internal class AlarmTypeSetter(
        val feature: CourseFeature,
        val outer: CourseStateEpoxyBuilder,
        val simpleController: EpoxyController,
        val alarmState: AlarmState,
        val state: CourseState,
) : (AlarmInfo) -> Unit {
    override fun invoke(p1: AlarmInfo) {
        // The cast throws unless feature is an AlarmFeature.
        outer.fragment.alarmViewModel
                .setAlarmType((feature as AlarmFeature).alarmType, alarmInfo = p1)
    }
}
