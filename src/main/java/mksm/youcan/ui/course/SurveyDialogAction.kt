/*
 * Callback that logs that the survey dialog was shown and then shows a single-button dialog built
 * from the SurveyFeature's title, description and button text. Every analytics call here carries
 * the course's string id from state, so the shown, accepted and cancelled events can be matched
 * per course.
 */
package mksm.youcan.ui.course

import android.content.Intent
import android.net.Uri
import com.airbnb.epoxy.EpoxyController
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.interfaces.course.CourseFeature
import mksm.youcan.logic.interfaces.course.SurveyFeature
import mksm.youcan.ui.dialogs.DialogButtonInfo
import mksm.youcan.ui.dialogs.DialogInfo
import mksm.youcan.ui.dialogs.DialogReaction

internal class SurveyDialogAction(
        val feature: CourseFeature,
        val outer: CourseStateEpoxyBuilder,
        val simpleController: EpoxyController,
        val alarmState: AlarmState,
        val state: CourseState,
) : () -> Unit {
    override fun invoke() {
        // Logged each time invoke runs, before the dialog is built, so a shown event is recorded
        // even if the cast below throws.
        Analytics.track(
                AppEvents.SURVEY_DIALOG_SHOWN,
                "Course name" to state.courseInfo.stringId
        )
        outer.fragment.apply {
            // feature must be a SurveyFeature, or the first cast throws. The button tracks
            // SURVEY_DIALOG_OK first. It then opens surveyURL with ACTION_VIEW and returns AGREES.
            showDialog(DialogInfo("MEDITATION SURVEY",
                    title = getString((feature as SurveyFeature).title),
                    desc = getString(feature.desc),
                    buttons = listOf(DialogButtonInfo(getString(feature.button),
                            reaction = {
                                Analytics.track(
                                        AppEvents.SURVEY_DIALOG_OK,
                                        "Course name" to state.courseInfo.stringId
                                )

                                val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(feature.surveyURL)
                                )
                                startActivity(intent)
                                DialogReaction.AGREES
                            }))
            )) {
                // Trailing lambda given to showDialog; it logs the cancel event with the same
                // course tag as the other two events.
                Analytics.track(
                        AppEvents.SURVEY_DIALOG_CANCEL,
                        "Course name" to state.courseInfo.stringId
                )
            }
        }
    }
}
