/*
 * Takes the first meditation lesson through its steps on a started app, and holds the helpers that
 * drive lesson screens. openMeditationCourse gives every media file a 40-second length, starts the
 * app, marks the tutorial done and opens the course screen; openMeditationLesson then presses the
 * next-lesson button. nextUntil reads each text step and presses on, and currentStep finds the
 * step fragment on the pager's current page. playToTheEnd moves the main looper's clock so the
 * meditation audio can finish. The stored outcome is read back through the course interactor's
 * progress events, the feedback interactor and preferences.
 */
package mksm.youcan.lessons

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import mksm.youcan.R
import mksm.youcan.findText
import mksm.youcan.idle
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.LessonEvent
import mksm.youcan.logic.interfaces.LessonEventType
import mksm.youcan.logic.meditation.MeditationLesson
import mksm.youcan.navigation.CourseScreen
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseActivity
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.course.CourseArgument
import mksm.youcan.ui.feedback.FeedbackFragment
import mksm.youcan.ui.feedback.FeedbacksFragment
import mksm.youcan.logic.meditation.MeditationFeedbackInfoImpl
import mksm.youcan.logic.meditation.MeditationRate
import mksm.youcan.logic.meditation.MeditationRateType
import mksm.youcan.waitUntil
import mksm.youcan.ui.lesson.GratsFragment
import mksm.youcan.ui.lesson.LessonFragment
import mksm.youcan.ui.lesson.LessonStepFragment
import mksm.youcan.ui.lesson.TextLessonStepFragment
import mksm.youcan.ui.procedure.ProcedureFragment
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mksm.youcan.alarms.pickHalfPastEight
import mksm.youcan.courses.scrollToView
import mksm.youcan.courses.views
import mksm.youcan.logic.AlarmInfo
import mksm.youcan.logic.AlarmType
import mksm.youcan.logic.TimeInfo
import mksm.youcan.logic.interfaces.lesson.PersonalInfoBlock
import mksm.youcan.ui.views.AlarmView
import mksm.youcan.ui.views.EditTextView
import mksm.youcan.ui.views.LessonItemView
import mksm.youcan.ui.views.PersonalInfoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The first meditation lesson, started from the course screen, taken to its grats screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TakeLessonTest {

    @Test
    fun meditationLessonOneEndsInGratsAndStoresItsFinish() {
        val activity = openMeditationLesson()
        val lesson = activity.screen() as LessonFragment
        idle()
        // Steps through the text steps up to the meditation itself.
        lesson.nextUntil { it is ProcedureFragment }
        // The default 41 seconds of clock pass the 40-second length that openMeditationCourse
        // gives every media file.
        playToTheEnd()
        // The dialog shown at the end of the meditation leads, through this button, to the rating
        // screen.
        ShadowDialog.getLatestDialog().click(activity.getString(R.string.meditation_1_feedback_button))
        // Skipping the ratings returns to the lesson screen.
        activity.screen().requireView().findText(activity.getString(R.string.to_skip_all))!!.performClick()
        idle()
        assertTrue(activity.screen() is LessonFragment)
        // A condition that never holds makes nextUntil go on until the lesson screen is no longer
        // resumed, here because the grats screen has replaced it.
        lesson.nextUntil { false }
        idle()
        assertTrue(activity.screen() is GratsFragment)
        // Only the finish is stored, with no repeat.
        assertEquals(listOf(LessonEventType.FINISHED), meditationEvents(MeditationLesson.FIRST_LESSON))
    }

    /** After the meditation the four rating pages are answered; the rating is stored and the lesson goes on. */
    @Test
    fun meditationRatingIsStored() {
        val activity = openMeditationLesson()
        val lesson = activity.screen() as LessonFragment
        lesson.nextUntil { it is ProcedureFragment }
        playToTheEnd()
        ShadowDialog.getLatestDialog().click(activity.getString(R.string.meditation_1_feedback_button))
        // Waits until the feedback interactor emits a non-empty list.
        waitUntil { BaseApp.locator.feedbackInteractor.observeFeedbacks().blockingFirst().isNotEmpty() }
        idle()
        // One round per rating page; it is the page index, 0 to 3.
        repeat(4) {
            val page = activity.screen() as FeedbacksFragment
            val pager = page.requireView().findViewById<ViewPager>(R.id.feedbacksPager)
            // Waits until the rating fragment whose argument ordinal matches the pager's current
            // page is resumed, so its view is ready to click.
            waitUntil { page.childFragmentManager.fragments.any { it.isResumed && (it as FeedbackFragment).arg.ordinal == pager.currentItem } }
            val rate = page.childFragmentManager.fragments.first { (it as FeedbackFragment).arg.ordinal == pager.currentItem }
            idle()
            rate.requireView().findText(activity.getString(R.string.good))!!.performClick()
            // Waits until the pager moves past page it or, after the last page, the rating screen
            // leaves.
            waitUntil { activity.screen() !is FeedbacksFragment || pager.currentItem > it }
            idle()
        }
        assertTrue(activity.screen() is LessonFragment)
        // single fails unless exactly one feedback is stored.
        val info = BaseApp.locator.feedbackInteractor.observeFeedbacks().blockingFirst().single().feedbackInfo as MeditationFeedbackInfoImpl
        // Reads every rating type's field from the stored info by reflection; distinct leaves the
        // single value GOOD only when every field holds it.
        assertEquals(listOf(MeditationRate.GOOD), MeditationRateType.values().map { it.field.get(info) }.distinct())
    }

    /** The meditation's audio pauses and plays on its button, and after 30 s it can be finished early. */
    @Test
    fun theAudioStepPausesResumesAndCanBeFinishedEarly() {
        val activity = openMeditationLesson()
        val lesson = activity.screen() as LessonFragment
        lesson.nextUntil { it is ProcedureFragment }
        // The procedure step's root view, which holds the timer text and its controls.
        val procedure = (lesson.currentStep() as ProcedureFragment).requireView()
        val timer = procedure.findViewById<TextView>(R.id.procedureTimer)
        // The screen's picture, set through setupImageSource, is drawn under the timer.
        waitUntil { procedure.findViewById<ImageView>(R.id.procedureBg).drawable != null }
        // Plays five seconds before the pause.
        playToTheEnd(5)
        procedure.findViewById<View>(R.id.procedureButton).performClick()
        idle()
        // The timer text at the pause; ten more seconds of clock must leave it unchanged.
        val paused = timer.text.toString()
        playToTheEnd(10)
        assertEquals(paused, timer.text.toString())
        procedure.findViewById<View>(R.id.procedureButton).performClick()
        // After the resume, 30 more seconds bring the played time to 5 + 30 = 35 s, past the 30 s
        // after which the early finish is allowed.
        playToTheEnd(30)
        assertTrue(paused != timer.text.toString())
        // The center button finishes the meditation early, and this still stores a plain finish.
        procedure.findViewById<View>(R.id.baseCenterButton).performClick()
        idle()
        ShadowDialog.getLatestDialog().click(activity.getString(R.string.meditation_1_feedback_button))
        assertEquals(listOf(LessonEventType.FINISHED), meditationEvents(MeditationLesson.FIRST_LESSON))
    }

    /** The lesson's profile block saves the profile and moves on; the alarm block after the meditation sets the reminder. */
    @Test
    fun profileAndAlarmBlocksSaveFromTheLesson() {
        val activity = openMeditationLesson()
        val lesson = activity.screen() as LessonFragment
        // Stops at the first text step whose blocks contain the profile block.
        lesson.nextUntil { (it as? TextLessonStepFragment)?.arg?.textLessonStep?.blocks?.contains(PersonalInfoBlock) == true }
        val profileStep = lesson.currentStep() as TextLessonStepFragment
        val form = profileStep.recyclerView.scrollToView { it is PersonalInfoView }
        // Sets the name field's value directly, as typed text would.
        form.findViewById<EditTextView>(R.id.name_view).value = "Anna"
        form.findViewById<View>(R.id.personal_info_button).performClick()
        // 200 ms of clock plus an idle let the profile be saved and the lesson move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        idle()
        // The name is stored under the name_key preference.
        assertEquals("Anna", BaseApp.locator.prefs.getString("name_key", null))
        assertTrue(lesson.currentStep().position > profileStep.position)

        lesson.nextUntil { it is ProcedureFragment }
        playToTheEnd()
        ShadowDialog.getLatestDialog().click(activity.getString(R.string.meditation_1_feedback_button))
        activity.screen().requireView().findText(activity.getString(R.string.to_skip_all))!!.performClick()
        idle()
        (lesson.currentStep() as TextLessonStepFragment).recyclerView.scrollToView { it is AlarmView }.performClick()
        // The alarm row opens the time picker; 08:30 is then stored as the meditation alarm.
        pickHalfPastEight()
        assertEquals(AlarmInfo(true, TimeInfo("08", "30")), BaseApp.locator.alarmInteractor.getCurrentAlarmInfo(AlarmType.MEDITATION_ALARM))
    }

    /** A finished lesson, tapped on the course screen, repeats after the dialog and its end is stored as a repeat. */
    @Test
    fun aFinishedLessonRepeatsFromTheCourseScreen() {
        // The first lesson is stored as finished before the course screen opens, so tapping its
        // row asks about a repeat.
        val activity = openMeditationCourse { BaseApp.locator.courseInteractor.finishLesson(CourseType.MEDITATION, CourseType.MEDITATION.lessons[0], false, 1L, emptyMap()) }
        activity.screen().requireView().views<RecyclerView>().first().scrollToView { it is LessonItemView && it.findText("1") != null }.performClick()
        idle()
        // The dialog's positive button starts the lesson as a repeat.
        ShadowDialog.getLatestDialog().click(activity.getString(R.string.repeat_lesson_dialog_positive))
        val lesson = activity.screen() as LessonFragment
        assertTrue(lesson.arg.repeatLesson)
        lesson.nextUntil { it is ProcedureFragment }
        playToTheEnd()
        // Sorting by enum order keeps the check independent of the storage order of the earlier
        // finish and the repeat's end.
        assertEquals(listOf(LessonEventType.FINISHED, LessonEventType.REPEATED), meditationEvents(MeditationLesson.FIRST_LESSON).sorted())
    }
}

/** The meditation course screen, as the catalogue opens it, its tutorial done, after [before] has stored what the test needs. */
fun openMeditationCourse(before: () -> Unit = {}): BaseActivity {
    // Every media file reports a length of 40,000 ms and no preparation delay, so playback timing
    // depends only on the looper clock.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(40_000, 0) }
    val activity = startApp()
    // With the tutorial marked finished, no hint views appear over the course screen.
    BaseApp.locator.onboardingManager.markOnboardingFinished(CourseType.MEDITATION)
    // before runs after startApp, so whatever it stores goes to the locator built for this test.
    before()
    BaseApp.locator.router.navigateTo(CourseScreen(CourseArgument(CourseType.MEDITATION)))
    idle()
    return activity
}

/** The meditation course screen with its next-lesson button pressed. */
fun openMeditationLesson(): BaseActivity = openMeditationCourse().apply {
    screen().requireView().findViewById<View>(R.id.baseActionButton).performClick()
    idle()
}

/**
 * The lesson's event types, in the order the course progress holds them; blockingGet waits for the
 * progress.
 */
fun meditationEvents(lesson: MeditationLesson) =
    BaseApp.locator.courseInteractor.getCourseProgress(CourseType.MEDITATION).blockingGet().classEvents
        .filterIsInstance<LessonEvent>().filter { it.lessonInfo == lesson }.map { it.eventType }

fun LessonFragment.currentStep(): LessonStepFragment {
    val pager = requireView().findViewById<ViewPager>(R.id.lessonViewPager)
    // Every child fragment is cast to a step fragment, and the one whose position equals the
    // pager's current item is returned; first throws if none does.
    return childFragmentManager.fragments.first { (it as LessonStepFragment).position == pager.currentItem } as LessonStepFragment
}

/** Reads each step and presses its next control (agreeing to a dialog it opens) until [stop] holds or the lesson leaves. */
fun LessonFragment.nextUntil(stop: (LessonStepFragment) -> Boolean) {
    // stop is checked before each step, and the loop also ends once another screen has replaced
    // the lesson and it is no longer resumed.
    while (isResumed && !stop(currentStep())) {
        (currentStep() as TextLessonStepFragment).read()
        // The right arrow is used when it is visible; on a step without it, the action button
        // moves on.
        val right = requireView().findViewById<View>(R.id.baseRightButton)
        if (right.visibility == View.VISIBLE) right.performClick()
        else requireView().findViewById<View>(R.id.baseActionButton).performClick()
        idle()
        // A dialog still showing after the press is answered with its lets_start button; a showing
        // dialog without that text makes click fail.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { it.click(it.context.getString(R.string.lets_start)) }
    }
}

/**
 * Reads a text step as a user does: scrolls its list to the end with the header collapsed, then scrolls on, as a
 * finger would at the end (the step counts as read on a scroll that finds the end, once its pictures have loaded).
 */
fun TextLessonStepFragment.read() {
    // Jumps to the last item of the step's list.
    recyclerView.scrollToPosition(recyclerView.adapter!!.itemCount - 1)
    idle()
    // Collapses the header at once, without animation, so the end of the list is fully in view.
    requireView().findViewById<AppBarLayout>(R.id.baseAppBarLayout).setExpanded(false, false)
    idle()
    // A one-pixel scroll at the end is the scroll that finds the end and marks the step as read.
    recyclerView.smoothScrollBy(0, 1)
    idle()
}

/** Lets the running procedure reach its end on the clock. */
fun playToTheEnd(seconds: Long = 41) {
    // Advances the main looper's clock by the given seconds and runs what falls due; the default
    // of 41 covers a 40-second media file.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    idle()
}

fun Dialog.click(text: String) {
    // Throws a NullPointerException if the dialog has no view with exactly that text.
    window!!.decorView.findText(text)!!.performClick()
    idle()
}
