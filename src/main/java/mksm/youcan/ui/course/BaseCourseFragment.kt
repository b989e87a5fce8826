/*
 * Extension functions on BaseFragment that check whether a lesson may start, then start it, skip
 * it or open meditation exercises, using services from BaseApp.locator. Starting a lesson passes
 * through three nested checks, each running its callback only when its check passes:
 * checkForComingProcedure, then checkAvailability, then checkNeedLoading. The innermost step
 * builds a LessonArg and navigates. When a check sends the user to a purchase or loader screen
 * instead, that screen is wrapped in a TargetedScreen carrying an integer code and an Intent with
 * the original call's arguments.
 */
package mksm.youcan.ui.course

import android.content.Intent
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.interfaces.CoursesInteractor
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.course.LessonFinished
import mksm.youcan.logic.interfaces.course.LessonMissed
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.NextLessonAvailability
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage
import mksm.youcan.navigation.CourseLoaderScreen
import mksm.youcan.navigation.GratsScreen
import mksm.youcan.navigation.LessonScreen
import mksm.youcan.navigation.MainScreen
import mksm.youcan.navigation.MeditationExercisesScreen
import mksm.youcan.navigation.NewRoot
import mksm.youcan.navigation.QuoteScreen
import mksm.youcan.navigation.ReplaceScreen
import mksm.youcan.navigation.TargetedScreen
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.dialogs.DialogButtonInfo
import mksm.youcan.ui.dialogs.DialogInfo
import mksm.youcan.ui.dialogs.DialogReaction
import mksm.youcan.ui.lesson.GratsArgument
import mksm.youcan.ui.lesson.LessonArg
import mksm.youcan.ui.lesson.LessonStepsSource
import mksm.youcan.ui.lesson.QuoteArgument
import mksm.youcan.ui.main.MainTab
import mksm.youcan.ui.meditation_exercises.MeditationExerciseTab

/**
 * Repeats skip every check and run ifAvailable at once. Otherwise the course progress is read and
 * the next lesson's availability decides the outcome. NOT_PURCHASED opens the sell page.
 * NOT_AVAILABLE proceeds only for a profile with isGod set, and otherwise shows a dialog chosen by
 * today's course state. Any other availability, including a null nextLesson, runs ifAvailable.
 */
fun BaseFragment.checkAvailability(
    courseInfo: CourseInfo,
    isRepeat: Boolean,
    clickSource: String,
    targetInfo: Pair<Int, Intent>?,
    ifAvailable: () -> Unit
) {
    if (isRepeat) {
        ifAvailable()
        return
    }
    BaseApp.locator.courseInteractor
        .getCourseProgress(courseInfo)
        .subscribe { progress ->
            when (progress.nextLesson?.availability) {
                NextLessonAvailability.NOT_PURCHASED ->
                    showPurchaseScreen(courseInfo, clickSource, targetInfo)
                NextLessonAvailability.NOT_AVAILABLE -> {
                    if (BaseApp.locator.profileRepository.isGod) {
                        ifAvailable()
                        return@subscribe
                    }
                    // Only LessonFinished and LessonMissed show a dialog. Any other state shows
                    // nothing and never calls ifAvailable.
                    when (progress.todayCourseState) {
                        is LessonFinished -> showDialog(DialogInfo(
                            "NOT_TODAY",
                            getString(R.string.not_so_fast),
                            getString(R.string.next_lesson_will_be_tommorow),
                            listOf(DialogButtonInfo(getString(R.string.faster_by)) { DialogReaction.AGREES })
                        ))
                        is LessonMissed -> showDialog(DialogInfo(
                            "MISSED_LESSON",
                            getString(R.string.missed_lesson_title),
                            getString(R.string.missed_lesson_desc),
                            listOf(DialogButtonInfo(getString(R.string.missed_lesson_button)) { DialogReaction.AGREES })
                        ))
                    }
                }
                else -> ifAvailable()
            }
        }
}

/**
 * Takes the first emission of procedure progress, waiting at most five seconds, and handles it on
 * the main thread. An emission with a null value runs ifEmpty. A non-null value opens a dialog
 * that offers to go to that procedure's lesson instead. An error, including the timeout, also runs
 * ifEmpty.
 */
fun BaseFragment.checkForComingProcedure(ifEmpty: () -> Unit) {
    val success = BaseApp.locator
        .procedureManager
        .observeProgress()
        .firstOrError()
        .timeout(5, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ it ->
            when (it.value) {
                null -> ifEmpty()
                else -> {
                    showDialog(DialogInfo(
                        "MEDITATION_STOP",
                        getString(R.string.procedure_coming_dialog_title),
                        getString(R.string.procedure_coming_dialog_desc),
                        listOf(
                            DialogButtonInfo(getString(R.string.procedure_coming_dialog_ok)) {
                                // The non-null assertion relies on this branch being reached only
                                // when value was non-null.
                                navigateTo(LessonScreen(it.value!!.lessonArg))
                                DialogReaction.AGREES
                            },
                            DialogButtonInfo.negativeButton(getString(R.string.procedure_coming_dialog_cancel), { DialogReaction.IGNORES })
                    )))
                }
            }
        }, { ifEmpty() })
    if (success == null) ifEmpty()
}

/**
 * Looks only at the first element. If the observable completes without emitting, neither branch
 * runs, so ifDoesnt is not called.
 */
fun BaseFragment.checkNeedLoading(
    courseInfo: CourseInfo,
    targetInfo: Pair<Int, Intent>?,
    ifDoesnt: () -> Unit
) {
    BaseApp.locator.courseLoader
        .observeCourseNeedsLoading(courseInfo)
        .firstElement()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { loading ->
            when {
                loading -> {
                    val next = CourseLoaderScreen(courseInfo)
                    // With targetInfo, for example (201, intent) from startLesson, the loader
                    // screen is wrapped so the code and intent travel with it. With null
                    // targetInfo, the bare loader screen is used.
                    val targeted = (targetInfo?.let { TargetedScreen(next, this, it.first, it.second) }) ?: next
                    navigateTo(targeted)
                }
                else -> {
                    ifDoesnt()
                }
            }
        }
}

/**
 * The lesson is wrapped in LessonRepeatInfo and repeat is true, so checkAvailability skips its
 * purchase and date checks for this call.
 */
fun BaseFragment.repeatLesson(courseInfo: CourseInfo, lessonInfo: LessonInfo, type: String, source: String) {
    startLesson(type, courseInfo, LessonRepeatInfo(lessonInfo, courseInfo), source, repeat = true)
}

/**
 * With no tab given, the first declared MeditationExerciseTab is opened.
 */
private fun BaseFragment.showMeditationExercisesPage(clickSource: String, tab: MeditationExerciseTab = MeditationExerciseTab.values()[0]) {
    Analytics.track(AppEvents.MEDITATION_EXERCISES_OPENED,
        "New source" to clickSource
    )
    navigateTo(MeditationExercisesScreen(tab))
}

fun BaseFragment.showPurchaseScreen(courseInfo: CourseInfo, source: String, targetInfo: Pair<Int, Intent>?) {
    Analytics.track(AppEvents.SELL_PAGE,
        "Course name" to courseInfo.stringId,
        "Source" to source
    )
    // Requires courseSell to be non-null, or this line throws. The sell screen navigates through
    // the router directly rather than through the fragment's navigateTo.
    val default = courseInfo.courseSell!!.sellScreen.getScreen(courseInfo)
    val next = (targetInfo?.let { TargetedScreen(default, this, it.first, it.second) }) ?: default
    BaseApp.locator.router.navigateTo(next)
}

/**
 * A confirmation dialog. Only the start button goes on to startNewLesson, which runs the full
 * startLesson checks.
 */
fun BaseFragment.showStartSkippedLessonDialog(clickSource: String, courseInfo: CourseInfo, lessonInfo: LessonInfo) {
    showDialog(DialogInfo(
        "SKIPPED LESSON BLOCK",
        getString(R.string.are_you_ready),
        getString(R.string.start_lesson_dialog_text),
        listOf(
            DialogButtonInfo.negativeButton(getString(R.string.to_cancel), { DialogReaction.IGNORES }),
            DialogButtonInfo(getString(R.string.to_start_lesson)) {
                startNewLesson(clickSource, lessonInfo, courseInfo)
                DialogReaction.AGREES
            }
        )
    ))
}

/**
 * Records the skip through the interactor, then logs analytics with the lesson number and course
 * id.
 */
private fun skipLesson(coursesInteractor: CoursesInteractor, clickSource: String, lessonInfo: LessonInfo, courseInfo: CourseInfo) {
    coursesInteractor.skipLesson(courseInfo, lessonInfo)
    Analytics.track(AppEvents.LESSON_SKIPPED,
        "New source" to clickSource,
        "Lesson number" to lessonInfo.number,
        "Course name" to courseInfo.stringId
    )
}

/**
 * Skipping first goes through checkAvailability with repeat false. If the lesson cannot be
 * accessed yet, the sell or info dialog appears instead of the skip prompt. The Intent and code
 * 202 travel with the sell page.
 */
fun BaseFragment.skipLesson(clickSource: String, lessonInfo: LessonInfo, courseInfo: CourseInfo) {
    val targetData = Intent().apply {
        putExtra("course_info", courseInfo)
        putExtra("lesson_info", lessonInfo)
        putExtra("click_source", clickSource)
    }

    val targetCode = 202

    checkAvailability(courseInfo, false, clickSource, targetCode to targetData) {

        showDialog(DialogInfo(
            "SKIPPED LESSON",
            getString(R.string.do_you_want_skip_lesson),
            getString(R.string.skip_dialog_text),
            listOf(
                DialogButtonInfo.negativeButton(getString(R.string.skip_lesson), {
                    skipLesson(
                        BaseApp.locator.courseInteractor,
                        clickSource, lessonInfo, courseInfo
                    )
                    DialogReaction.IGNORES
                }),
                DialogButtonInfo(getString(R.string.i_change_decision)) {
                    DialogReaction.AGREES
                }
            )
        ))
    }
}

/**
 * The order matters. A pending procedure is handled before any availability check, and loading is
 * checked only after availability passes. initialStep defaults to 0 and is passed on to both the
 * Intent and the LessonArg.
 */
fun BaseFragment.startLesson(type: String, courseInfo: CourseInfo, lessonInfo: LessonInfo, clickSource: String, repeat: Boolean, initialStep: Int = 0) {
    checkForComingProcedure {
        val targetData = Intent().apply {
            putExtra("lesson_type", type)
            putExtra("course_info", courseInfo)
            putExtra("lesson_info", lessonInfo)
            putExtra("click_source", clickSource)
            putExtra("repeat_lesson", repeat)
            putExtra("initial_step", initialStep)
        }
        val targetCode = 201

        checkAvailability(courseInfo, repeat, clickSource, targetCode to targetData) {

            checkNeedLoading(courseInfo, targetCode to targetData) {

                // The same map is logged here and stored in LessonArg, so later lesson code can
                // reuse these properties.
                val map = mutableMapOf(
                        "Type" to "Lesson",
                        "Name" to type,
                        "Lesson number" to lessonInfo.number,
                        "Course name" to courseInfo.stringId,
                        "New source" to clickSource)

                Analytics.track(
                        AppEvents.LESSON_START, map)

                val nextScreen = MainScreen(MainTab.TODAY)

                // For repeats, the course's lessonRepeat finisher wins, falling back to the
                // lesson's own finisher. New lessons always use the lesson's finisher.
                val finisher = if (repeat) courseInfo.lessonRepeat.lessonFinisher ?: lessonInfo.lessonFinisher else lessonInfo.lessonFinisher

                // With no finisher, the app resets to the main screen on the TODAY tab. With one,
                // the lesson screen is replaced by a Grats screen whose next step is that same
                // main screen.
                val directionAfterLesson = when (finisher) {
                    null -> NewRoot(nextScreen)
                    else -> ReplaceScreen(GratsScreen(GratsArgument(finisher, courseInfo, listOf(nextScreen))))
                }

                val arg = LessonArg(
                        LessonStepsSource(lessonInfo),
                        directionAfterLesson, lessonInfo, courseInfo,
                        repeat, initialStep, map)

                val prelessonPage = lessonInfo.prelessonPage

                // An ImageQuotePage pre-lesson page shows a quote screen first, carrying the
                // lesson argument forward. Anything else, including null, opens the lesson
                // directly.
                when (prelessonPage) {
                    is ImageQuotePage -> navigateTo(QuoteScreen(QuoteArgument(prelessonPage, arg)))
                    else -> navigateTo(LessonScreen(arg))
                }

            }

        }
    }
}

/**
 * The silence-meditation dialog is shown until its OK button is pressed. The shown flag is set
 * only there, so cancelling or ignoring leaves it unset and the dialog appears again next time.
 */
fun BaseFragment.startMeditationExercisesWithDialog(clickSource: String) {
    Analytics.track(AppEvents.EXERCISES_BUTTON_PRESSED)
    val shown = BaseApp.locator.dialogManager.silenceMeditationNotificationShown

    if (!shown) {
        Analytics.track(AppEvents.SILENCE_LESSON_DIALOG_SHOWN)

        showDialog(DialogInfo(
                "Silence meditation",
                getString(R.string.silence_meditation_dialog_lesson_title),
                getString(R.string.silence_meditation_dialog_lesson_desc),
                listOf(
                        DialogButtonInfo(getString(R.string.to_start)) {
                            Analytics.track(AppEvents.SILENCE_LESSON_DIALOG_OK)
                            BaseApp.locator.dialogManager.silenceMeditationNotificationShown = true
                            showMeditationExercisesPage(clickSource)
                            DialogReaction.AGREES
                        },
                        DialogButtonInfo.negativeButton(getString(R.string.back_button), { DialogReaction.IGNORES })
                ), onIgnores = {
                    Analytics.track(AppEvents.SILENCE_LESSON_DIALOG_CANCEL)
                }
        ))
    } else {
        showMeditationExercisesPage(clickSource)
    }
}

/**
 * Starts a first-time lesson with type "Lesson", repeat false and the default initial step.
 */
fun BaseFragment.startNewLesson(clickSource: String, lessonInfo: LessonInfo, courseInfo: CourseInfo) {
    startLesson("Lesson", courseInfo, lessonInfo, clickSource, false)
}
