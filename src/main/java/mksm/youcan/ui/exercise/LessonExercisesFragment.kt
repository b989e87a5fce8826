/*
 * Shows an exercise pack as ViewPager pages, with one WorkoutExerciseScreen fragment per exercise.
 * Each page selection is logged and passed through onNextPage. So is the delayed check of the
 * first page. onNextPage publishes the index on currentItemObservable and sets the progress. Back
 * steps to the previous page or leaves the screen. nextSlide advances, or on the last page calls
 * finish(true), and the skip button calls finish(false). finish either opens ExercisesGratsScreen
 * or navigates up, then records the exercise when a type is set.
 */
package mksm.youcan.ui.exercise

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.airbnb.mvrx.args

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.HashMap

import kotlinx.android.synthetic.main.workout_exercises_screen.view.*

import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.CourseType
import mksm.youcan.navigation.ExercisesGratsScreen
import mksm.youcan.navigation.TargetedScreen
import mksm.youcan.navigation.WorkoutExerciseScreen
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.util.FragmentInfo

import ru.terrakok.cicerone.android.support.SupportAppScreen

class LessonExercisesFragment : BaseFragment(), ArgumentedFragment<LessonExercisesArg> {
    override val arg: LessonExercisesArg by args()

    /**
     * BehaviorSubject replays the latest index, so a subscriber that arrives after a page change
     * still receives the current page.
     */
    private val currentItemSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    val currentItemObservable: Observable<Int> = currentItemSubject


    internal val shownPreviews: MutableMap<Int, Boolean> = HashMap()

    /**
     * Lazy so that arg is not read while the fragment is being constructed. The progress set in
     * onNextPage is measured against this count, for example page 2 of 5 exercises.
     */
    override val progressOverall by lazy { arg.exercisePack.exercises.size }

    override fun invalidate() {
        // nop
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages are built on demand from the exercise at each position, along with that index,
        // withButtons, the lesson argument and the type.
        requireView().exercisesViewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): BaseFragment = WorkoutExerciseScreen(
                LessonExerciseArg(
                    arg.exercisePack.exercises[position],
                    position,
                    arg.exercisePack.withButtons,
                    arg.lessonArg,
                    arg.exerciseType
                )
            ).fragment

            override fun getCount(): Int = arg.exercisePack.exercises.size
        }
        requireView().exercisesViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Fires for swipes and for setCurrentItem calls from previousSlide and nextSlide, so
            // every page change is logged and updates the progress.
            override fun onPageSelected(position: Int) {
                Analytics.track(
                    AppEvents.EXERCISE_PART_SHOWN,
                    "Exercise" to position,
                    arg.exerciseType?.let { "ExerciseType" to it.getName() },
                    *arg.lessonArg.eventParams.toList().toTypedArray()
                )

                onNextPage(position)
            }
        })
        // The listener is not called for the page shown at start, so after 50 ms the current item
        // is logged and published by hand. The view check skips this if the view was destroyed in
        // the meantime.
        requireView().exercisesViewPager.postDelayed({
            view ?: return@postDelayed
            Analytics.track(
                AppEvents.EXERCISE_PART_SHOWN,
                "Exercise" to requireView().exercisesViewPager.currentItem,
                arg.exerciseType?.let { "ExerciseType" to it.getName() },
                *arg.lessonArg.eventParams.toList().toTypedArray()
            )

            onNextPage(requireView().exercisesViewPager.currentItem)
        }, 50)

        // Bound to this fragment's lifecycle. Back moves one page back instead of leaving at once.
        baseActivity.onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    previousSlide()
                }
            })
        // Skipping is an unsuccessful finish, so no ExercisesGratsScreen is opened and the
        // exercise is recorded with success false.
        requireView().exercisesSkip.setOnClickListener {
            finish(false)

            Analytics.track(
                AppEvents.EXERCISES_SKIPED,
                "Current exercise" to requireView().exercisesViewPager.currentItem,
                arg.exerciseType?.let { "ExerciseType" to it.getName() },
                *arg.lessonArg.eventParams.toList().toTypedArray()
            )
        }
    }

    /**
     * ExercisesGratsScreen opens only when success is true and exercisesGrats is non-null. It gets
     * the exercise count and the sum of lengthInSeconds, for example three 30-second exercises
     * give 90. Every other case navigates up with success.
     */
    private fun finish(success: Boolean) {
        arg.exercisePack.exercisesGrats?.let { exercisesGrats ->
            (if (success) exercisesGrats else null)?.let { finalGrats ->
                var screen: SupportAppScreen = ExercisesGratsScreen(
                    ExercisesGratsArgument(
                        finalGrats,
                        arg.exercisePack.exercises.size,
                        arg.exercisePack.exercises.sumBy { it.lengthInSeconds }
                    )
                )
                // Keep the target so the result reaches the fragment that opened this one
                targetFragment?.let {
                    screen = TargetedScreen(screen, it, targetRequestCode, targetData)
                }
                appContext.router.replaceScreen(screen)
            } ?: navigateUpWithSuccess()
        } ?: navigateUpWithSuccess()

        // Recording runs after navigation and only when an exercise type is set. The course info
        // is cast to CourseType, so it must be one.
        arg.exerciseType?.let {
            BaseApp.locator.exerciseInteractor.addExercise(
                arg.lessonArg.courseInfo as CourseType,
                arg.lessonArg.lessonInfo,
                it.getExerciseInfo(arg.exercisePack.lengthInSeconds.toLong()),
                arg.lessonArg.startMillis,
                success
            )
        }
    }

    /**
     * On the first page, back leaves through navigateUp without calling finish, so nothing is
     * recorded.
     */
    fun previousSlide() {
        if (requireView().exercisesViewPager.currentItem > 0) {
            requireView().exercisesViewPager.setCurrentItem(requireView().exercisesViewPager.currentItem - 1, true)
        } else {
            navigateUp()
        }
    }

    /**
     * A missing adapter makes the count 0 and the bound -1, which goes straight to finish(true).
     * With 4 exercises, pages 0 to 2 advance without animation and page 3 finishes.
     */
    fun nextSlide() {
        if (requireView().exercisesViewPager.currentItem < (requireView().exercisesViewPager.adapter?.count
                ?: 0) - 1
        ) {
            requireView().exercisesViewPager.setCurrentItem(requireView().exercisesViewPager.currentItem + 1, false)
        } else {
            finish(true)

            Analytics.track(
                AppEvents.EXERCISES_FINISHED,
                arg.exerciseType?.let { "ExerciseType" to it.getName() },
                *arg.lessonArg.eventParams.toList().toTypedArray()
            )
        }
    }

    /**
     * The page listener and the delayed start check both call this. currentProgress is the
     * zero-based page index.
     */
    private fun onNextPage(position: Int) {
        currentItemSubject.onNext(position)
        currentProgress = position
    }

    override fun provideFragmentInfo(): FragmentInfo = FragmentInfo(
        layout = R.layout.workout_exercises_screen,
        progressColors = R.color.one_more_green to R.color.procedure_color
    )
}
