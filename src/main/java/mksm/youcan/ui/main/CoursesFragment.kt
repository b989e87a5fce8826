/*
 * Renders the course list screen with Epoxy and decides where a tapped course card leads. Each
 * state emission rebuilds the models in a fixed order: a logo header, one card per course in the
 * state map's order, one card per AnnounceInfo value, then a bottom spacer. A tapped course opens
 * directly once started or purchased. Otherwise it leads to the course info screen, first through
 * a dialog offering a precourse lesson when one exists. Announce cards only open a dialog and log
 * analytics events.
 */
package mksm.youcan.ui.main

import com.airbnb.mvrx.activityViewModel

import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.interfaces.AnnounceInfo
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.course.CourseProgress
import mksm.youcan.navigation.CourseInfoScreen
import mksm.youcan.navigation.CourseScreen
import mksm.youcan.navigation.LessonScreen
import mksm.youcan.navigation.ReplaceScreen
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.course.CourseArgument
import mksm.youcan.ui.course.CourseInfoArg
import mksm.youcan.ui.dialogs.DialogButtonInfo
import mksm.youcan.ui.dialogs.DialogInfo
import mksm.youcan.ui.dialogs.DialogReaction
import mksm.youcan.ui.lesson.LessonArg
import mksm.youcan.ui.lesson.SimpleStepsSource
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.showCustomToast
import mksm.youcan.ui.views.AnnounceCardModel_
import mksm.youcan.ui.views.CourseCardModel_
import mksm.youcan.ui.views.LogoWithTitleModel_
import mksm.youcan.ui.views.Progress
import mksm.youcan.ui.views.SpaceViewModel_
import mksm.youcan.ui.views.Tag

private const val BUTTON_TEXT = "Buttons text"

class CoursesFragment : BaseEpoxyFragment(), ArgumentlessFragment {
    /**
     * activityViewModel scopes the view model to the host activity, so fragments in that activity
     * share one course state.
     */
    private val viewModel: CoursesListViewModel by activityViewModel()

    /**
     * Logs the tap, then navigates. The analytics "Is started" value is the combined
     * started-or-purchased flag, not just the started flag.
     */
    private fun openCourse(courseInfo: CourseInfo, courseProgress: CourseProgress) {
        // A null courseSell counts as not purchased: the safe call yields null, and only an
        // explicit true passes the comparison.
        val isStartedOrPurchased = courseProgress.started ||
                courseInfo.courseSell?.isPurchased(BaseApp.locator.purchaseManager) == true
        Analytics.track(
            AppEvents.COURSE_CARD_PRESSED,
            "Course name" to courseInfo.stringId,
            "Is started" to isStartedOrPurchased
        )

        if (isStartedOrPurchased) {
            val screen = CourseScreen(CourseArgument(courseInfo))
            navigateTo(screen)
        } else {
            val screen = CourseInfoScreen(CourseInfoArg(courseInfo, true))
            val precourseLesson = courseInfo.overview.precourseLesson

            // With a precourse lesson, the dialog picks the path: the negative button goes
            // straight to the info screen, and the positive one starts the lesson instead.
            if (precourseLesson != null) {
                appContext.dialogShower.showDialog(baseActivity, DialogInfo(
                    "PRECOURSE_LESSON",
                    getString(precourseLesson.dialogInfo.title),
                    getString(precourseLesson.dialogInfo.desc),
                    listOf(
                        DialogButtonInfo.negativeButton(getString(precourseLesson.dialogInfo.negativeButton)) {
                            navigateTo(screen)
                            DialogReaction.AGREES
                        },
                        DialogButtonInfo(getString(precourseLesson.dialogInfo.positiveButton)) {
                            // The lesson runs the precourse blocks and carries the info screen
                            // wrapped in ReplaceScreen, plus analytics properties naming the
                            // course and marking the type as a precourse lesson.
                            val argument = LessonArg(
                                SimpleStepsSource(precourseLesson.blocks),
                                ReplaceScreen(screen),
                                null,
                                courseInfo,
                                false,
                                0,
                                mapOf(
                                    "Course name" to courseInfo.stringId,
                                    "Type" to "Precourse lesson"
                                )
                            )
                            navigateTo(LessonScreen(argument))
                            DialogReaction.AGREES
                        }
                    )
                ))
            } else {
                navigateTo(screen)
            }
        }
    }

    /**
     * Epoxy reruns this block on every state change and diffs models by id, so each id must be
     * unique and stable across rebuilds.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        LogoWithTitleModel_().id("logo_with_title").addTo(this)

        // Course ids come from the title, so titles must be unique. Progress appears only for
        // started courses longer than one day and counts only real lessons: with 5 real lessons
        // and 2 finished, it is Progress(2, 5). Otherwise null is passed for the progress.
        state.courses.forEach { (courseInfo, courseProgress) ->
            CourseCardModel_()
                .id(courseInfo.title)
                .title(courseInfo.title)
                .progress(
                    if (courseProgress.started && courseInfo.daysCount > 1) Progress(
                        courseProgress.courseLessons.filter { it.first.isReal }.count { it.second.finished },
                        courseInfo.lessons.count { it.isReal }
                    ) else null
                )
                .tags(courseInfo.tags())
                .background(courseInfo.cardImage)
                .listener { openCourse(courseInfo, courseProgress) }
                .addTo(this)
        }


        // Announce ids combine an "announce" prefix with the title resource id, so they stay
        // stable across rebuilds.
        AnnounceInfo.values().forEach { announce ->
            val name = baseActivity.getString(announce.title)

            AnnounceCardModel_()
                .id("announce", announce.title.toString())
                .title(name)
                .buttonListener {
                    // The listener's argument is logged as the buttons text before the dialog
                    // opens.
                    Analytics.track(
                        AppEvents.ANNOUNCE_DIALOG_SHOWN,
                        "Course name" to name,
                        "Buttons text" to it
                    )
                    // The dialog is keyed by the announce's display name. Cancel only logs, while
                    // OK also shows a "see it soon" toast in the button color.
                    showDialog(
                        DialogInfo(
                            name,
                            getString(announce.dialogTitle),
                            getString(announce.dialogDesc),
                            listOf(
                                DialogButtonInfo.negativeButton(getString(announce.dialogCancel)) {
                                    Analytics.track(AppEvents.ANNOUNCE_DIALOG_CANCEL, "Course name" to name)
                                    DialogReaction.IGNORES
                                },
                                DialogButtonInfo(getString(announce.dialogOk)) {
                                    baseActivity.showCustomToast(
                                        getString(R.string.see_it_soon),
                                        R.color.button_color
                                    )
                                    Analytics.track(AppEvents.ANNOUNCE_DIALOG_OK, "Course name" to name)
                                    DialogReaction.AGREES
                                }
                            )
                        )
                    )
                }
                .tags(listOf(Tag(baseActivity.getString(R.string.in_development), R.color.black, R.color.white)))
                .addTo(this)
        }

        // A fixed 40dp spacer always closes the list after the announce cards.
        SpaceViewModel_()
            .id("bottom_space")
            .heightInDp(40)
            .addTo(this)
    }

    override fun provideFragmentInfo() = FragmentInfo(epoxyLayout)
}
