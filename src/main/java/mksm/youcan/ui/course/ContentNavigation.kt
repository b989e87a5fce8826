/*
 * Callback that logs the feature's own analytics event and then opens the content screen, passing
 * the whole feature inside a ContentArgument.
 */
package mksm.youcan.ui.course

import com.airbnb.epoxy.EpoxyController
import mksm.youcan.analytics.Analytics
import mksm.youcan.logic.interfaces.course.ContentFeature
import mksm.youcan.logic.interfaces.course.CourseFeature
import mksm.youcan.navigation.ContentScreen
import mksm.youcan.ui.content.ContentArgument

internal class ContentNavigation(
        val feature: CourseFeature,
        val outer: CourseStateEpoxyBuilder,
        val simpleController: EpoxyController,
        val alarmState: AlarmState,
        val state: CourseState,
) : () -> Unit {
    override fun invoke() {
        // The cast throws unless feature is a ContentFeature; tracking runs before navigation, so
        // the event is logged even if navigation fails.
        Analytics.track((feature as ContentFeature).event)
        outer.fragment.navigateTo(
                ContentScreen(
                        ContentArgument(feature)
                )
        )
    }
}
