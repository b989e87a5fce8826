/*
 * Runs the second morning lesson under Robolectric against a local CourseFilesServer for the
 * course media. openMorningLesson stores two finished lessons, points course_files_url at the
 * server, marks onboarding done, sets the profile, downloads the media and opens lesson 2; each
 * test then steps through it. Exercise results are read back as (typeId, success) pairs.
 * startWorkout installs a TestScheduler as RxJava's computation scheduler, which is process-wide.
 * That is why the @After method resets RxJavaPlugins as well as stopping the server, so later
 * tests do not keep the frozen clock.
 */
package mksm.youcan.practice

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import mksm.youcan.R
import mksm.youcan.idle
import mksm.youcan.lessons.currentStep
import mksm.youcan.lessons.nextUntil
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.exercise.ExerciseEventImpl
import mksm.youcan.logic.interfaces.exercise.MorningExercises
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.stubs.CourseFilesServer
import mksm.youcan.ui.base.BaseActivity
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.exercise.ExerciseGratsFragment
import mksm.youcan.ui.exercise.LessonExerciseFragment
import mksm.youcan.ui.exercise.LessonExercisesFragment
import mksm.youcan.ui.lesson.LessonFragment
import mksm.youcan.ui.lesson.QuoteFragment
import mksm.youcan.ui.loading.CourseLoaderFragment
import mksm.youcan.ui.procedure.ProcedureFragment
import mksm.youcan.ui.settings.ProfileState
import mksm.youcan.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The second morning lesson's workout set and its timed ears massage, from the course screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WorkoutTest {

    /**
     * Created with port 0. The prefs URL below is built from server.port, so it does not rely on a
     * fixed port.
     */
    private val server = CourseFilesServer(0)

    @After
    fun stop() {
        server.stop()
        RxJavaPlugins.reset()
    }

    /** The first two morning lessons done on past days, the course media downloaded, lesson 2 opened from the course screen. */
    private fun openMorningLesson(): BaseActivity {
        storeFinishedLessons(CourseType.MORNING, 2)
        val activity = startApp()
        // Set after startApp but before the course is opened, so the download started below is
        // aimed at the local server.
        BaseApp.locator.prefs.edit().putString("course_files_url", "http://127.0.0.1:${server.port}/").commit()
        BaseApp.locator.onboardingManager.markOnboardingFinished(CourseType.MORNING)
        // Morning lessons open before 13:00 only; this profile lifts the hour, so the test holds at any time of day
        BaseApp.locator.profileRepository.setProfileState(ProfileState("god", null, 14))
        activity.openCourse(CourseType.MORNING)
        activity.screen().requireView().findViewById<View>(R.id.baseActionButton).performClick()
        waitUntil { activity.screen() is CourseLoaderFragment }
        clickDialogButton(activity.getString(R.string.to_download))
        // The download takes a few seconds
        repeat(40) { if (activity.screen() !is QuoteFragment) idle(10) }
        activity.screen().requireView().findViewById<View>(R.id.baseActionButton).performClick()
        waitUntil { activity.screen() is LessonFragment }
        idle()
        return activity
    }

    /**
     * Takes the stream's first emission and reduces each event to (typeId, success). Tests then
     * compare against plain pairs such as (EARS_MASSAGE.ordinal, true).
     */
    private fun exercises() = BaseApp.locator.exerciseInteractor.observeEvents(CourseType.MORNING).blockingFirst()
        .map { it as ExerciseEventImpl }.map { it.exerciseInfo.typeId to it.success }

    @Test
    fun theTimedEarsMassageCountsDownAndStoresItsExercise() {
        val activity = openMorningLesson()
        val lesson = activity.screen() as LessonFragment
        lesson.nextUntil { it is ProcedureFragment }
        val procedure = lesson.currentStep() as Fragment
        // The ears massage procedure sits at step position 2 of lesson 2.
        assertEquals(2, (procedure as ProcedureFragment).position)
        // Its ticks are timed by the wall clock, so the looper's clock is moved along with it
        repeat(100) {
            if (procedure.requireView().findViewById<View>(R.id.baseCenterButton).visibility != View.VISIBLE) {
                Thread.sleep(200)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            }
        }
        idle()
        procedure.requireView().findViewById<View>(R.id.baseCenterButton).performClick()
        // The extra second of looper time lets the move to the next step finish before its
        // position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idle()
        assertEquals(3, lesson.currentStep().position)
        waitUntil { exercises() == listOf(MorningExercises.EARS_MASSAGE.ordinal to true) }

        // The next step's check box stores its exercise too
        (lesson.currentStep() as Fragment).requireView().clickText(activity.getString(R.string.morning_2_3_check))
        waitUntil { exercises().contains(MorningExercises.WATER.ordinal to true) }
    }

    /** Lesson 2's workout set started from its step; the exercise timers tick on the returned test clock. */
    private fun startWorkout(activity: BaseActivity, lesson: LessonFragment): TestScheduler {
        // Advances one slide at a time, each with a second of looper time, until step position 10,
        // the step holding the workout button.
        while (lesson.currentStep().position < 10) {
            lesson.nextSlide()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            idle()
        }
        // Installed before the button is tapped, so the timers the workout screen creates run on
        // this clock instead of real time.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        (lesson.currentStep() as Fragment).requireView().clickText(activity.getString(R.string.morning_2_9_button))
        waitUntil { activity.screen() is LessonExercisesFragment }
        return clock
    }

    @Test
    fun theWorkoutSetRunsToItsGratsAndTheLessonGoesOn() {
        val activity = openMorningLesson()
        val lesson = activity.screen() as LessonFragment
        val clock = startWorkout(activity, lesson)
        // Allows at most 200 rounds of 5 s of test time, up to 1000 s of workout. Rounds stop
        // advancing once the screen is no longer the LessonExercisesFragment.
        repeat(200) {
            if (activity.screen() is LessonExercisesFragment) {
                clock.advanceTimeBy(5, TimeUnit.SECONDS)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                idle(2)
            }
        }
        assertTrue(activity.screen() is ExerciseGratsFragment)
        // The grats screen's right button returns to the lesson, which must then stand at step 11.
        activity.screen().requireView().findViewById<View>(R.id.baseRightButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idle()
        assertTrue(activity.screen() is LessonFragment)
        assertEquals(11, lesson.currentStep().position)
        waitUntil { exercises().contains(MorningExercises.WORKOUT.ordinal to true) }
    }

    @Test
    fun anExercisePausedInItsPreviewStillRunsItsWholeLength() {
        val activity = openMorningLesson()
        val clock = startWorkout(activity, activity.screen() as LessonFragment)
        val exercises = activity.screen() as LessonExercisesFragment
        val pager = exercises.requireView().findViewById<ViewPager>(R.id.exercisesViewPager)
        // Picks the page whose argument position is 0, rather than relying on the order of
        // fragments in the manager.
        val first = exercises.childFragmentManager.fragments.first { (it as LessonExerciseFragment).arg.position == 0 }.requireView()
        fun tick(seconds: Int) = repeat(seconds) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            idle(2)
        }
        // The first exercise (30 s) opens with its 5 s preview: paused 2 s in, then resumed
        tick(2)
        first.findViewById<View>(R.id.exerciseImage).performClick()
        idle(2)
        first.findViewById<View>(R.id.exercisePreview).performClick()
        // After 2 s, the pause and the resume, 3 more seconds complete the 5 s preview and 29 run
        // the 30 s exercise to one second short of its end, so page 0 still shows. Two further
        // ticks carry it past 30 s, and the pager must move to page 1.
        tick(3 + 29)
        assertEquals(0, pager.currentItem)
        tick(2)
        assertEquals(1, pager.currentItem)
    }
}
