/*
 * Callback that logs the history screen event, tagged with the course's string id, and then opens
 * the history screen for the course taken from the fragment's argument.
 */
package mksm.youcan.ui.course

import com.airbnb.epoxy.EpoxyController
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.navigation.HistoryScreen

internal class HistoryNavigation(
        val outer: CourseStateEpoxyBuilder,
        val simpleController: EpoxyController,
        val alarmState: AlarmState,
        val state: CourseState,
) : () -> Unit {
    override fun invoke() {
        // Logged before navigation.
        Analytics.track(
                AppEvents.HISTORY_FRAGMENT,
                "Course name" to outer.fragment.arg.courseInfo.stringId
        )
        outer.fragment.navigateTo(
                HistoryScreen(outer.fragment.arg.courseInfo)
        )
    }
}
