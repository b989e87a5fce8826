/*
 * Shows a lesson as a sequence of steps in a view pager and keeps the pager in step with the
 * current slide held by LessonViewModel. Each state change runs invalidate, which leaves the
 * lesson for a negative slide, finishes it for a slide past the last page, and otherwise scrolls
 * to the page and calls onPageOpened. onPageOpened sets the progress, the back button and the next
 * button, and publishes the position to currentItemObservable. The next button appears only for
 * positions in readedFragments, which markFragmentRead fills, including from an exercise result.
 * Back presses go to previousSlide, after a confirmation dialog when the step configures one.
 */
package mksm.youcan.ui.lesson

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.interfaces.lesson.ActionNextButton
import mksm.youcan.logic.interfaces.lesson.HeadphonesDialog
import mksm.youcan.logic.interfaces.lesson.LessonStep
import mksm.youcan.logic.interfaces.lesson.LessonStepNextButton
import mksm.youcan.logic.interfaces.lesson.PushTimerDialog
import mksm.youcan.logic.interfaces.lesson.RightNextButton
import mksm.youcan.procedures.TimerService
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.base.FloatingButtonType
import mksm.youcan.ui.custom.ProgressLine
import mksm.youcan.ui.dialogs.DialogButtonInfo
import mksm.youcan.ui.dialogs.DialogInfo
import mksm.youcan.ui.dialogs.DialogReaction
import mksm.youcan.ui.util.ButtonInfo
import mksm.youcan.ui.util.FloatingButtonInfo
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.onUiThread
import mksm.youcan.ui.views.NotScrollableViewPager

class LessonFragment :
    BaseFragment(),
    ArgumentedFragment<LessonArg> {

    companion object {
        /**
         * Request codes that onActivityResult tells apart; any other code is ignored there.
         */
        const val FEEDBACK_REQUEST = 500
        const val EXERCISES_FINISHED = 501
        /**
         * Keys the exercise result Intent must carry: an Int position and a Parcelable that is
         * cast to LessonStep.
         */
        const val EXERCISES_POSITION = "exercises_position"
        const val EXERCISES_LESSON_STEP = "exercises_lesson_step"
    }

    private val lessonViewModel: LessonViewModel by fragmentViewModel()
    internal val lessonCacheViewModel: LessonCacheViewModel by fragmentViewModel()

    override val arg: LessonArg by args()

    /**
     * A BehaviorSubject replays its latest value, so a late subscriber still gets the current
     * position and its read flag.
     */
    private val currentItemSubject: BehaviorSubject<CurrentOpenedFragment> =
        BehaviorSubject.create()
    val currentItemObservable: Observable<CurrentOpenedFragment>
        get() = currentItemSubject

    /**
     * Positions of steps marked read. This set is the only record onPageOpened checks before it
     * shows a next button.
     */
    private val readedFragments = mutableSetOf<Int>()

    /**
     * Lazy, so arg is read only on first use, after the fragment has its arguments.
     */
    private val steps by lazy { arg.stepsSource.steps }

    /**
     * The total is the number of steps, while onPageOpened stores the zero-based position as the
     * current progress.
     */
    override val progressOverall: Int? by lazy { steps.size }

    override fun provideFragmentInfo(): FragmentInfo = FragmentInfo(R.layout.lesson_screen)

    fun isStepRead(position: Int) :Boolean =
        readedFragments.contains(position)

    /**
     * Works on the UI thread because it changes the set and the buttons. The set is updated even
     * when the fragment is not resumed, so a later onPageOpened for that position still shows the
     * next button.
     */
    fun markFragmentRead(position: Int, lessonStep: LessonStep) {
        onUiThread {
            readedFragments.add(position)
            if (isResumed) {
                showButtonsWithSlide {
                    setupNextButton(lessonStep.nextButton)
                }
            }
            currentItemSubject.onNext(CurrentOpenedFragment(position, true))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built from the same steps list that onPageOpened and the back handler
        // index by pager position.
        requireView().findViewById<NotScrollableViewPager>(R.id.lessonViewPager).adapter =
            LessonViewPagerAdapter(childFragmentManager, steps, arg)

        // Registered with this fragment as lifecycle owner and enabled from the start, so it
        // replaces the default back action while the fragment is active.
        baseActivity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The current page's back button settings decide whether leaving needs
                // confirmation.
                val backButton = steps[this@LessonFragment.requireView().findViewById<NotScrollableViewPager>(R.id.lessonViewPager).currentItem].backButton
                if (backButton != null) {
                    showDialog(DialogInfo("LESSON EXIT",
                            getString(backButton.dialogTitle),
                            getString(backButton.dialogDesc),
                            listOf(DialogButtonInfo.negativeButton(getString(backButton.exitButton)) {
                                // The exit choice moves the slide back and releases the procedure.
                                // If the new slide is negative, invalidate then leaves the lesson.
                                lessonViewModel.previousSlide()
                                BaseApp.locator.procedureManager.releaseProcedure(false)
                                DialogReaction.AGREES
                            }, DialogButtonInfo(getString(backButton.cancelButton)) {
                                DialogReaction.IGNORES
                            })
                    ))
                } else {
                    lessonViewModel.previousSlide()
                }
            }
        })
    }

    /**
     * At most one next control is visible: a right arrow for RightNextButton, or a text action
     * button for ActionNextButton. For null or any other type, the buttons are left as they are.
     */
    private fun setupNextButton(nextButton: LessonStepNextButton?) {
        when(nextButton) {
            is RightNextButton -> {
                setupButton(FloatingButtonType.RIGHT, FloatingButtonInfo(R.drawable.next_arrow_ic,
                    R.drawable.circle_light_gray,
                    listener =  {
                        nextSlide()
                    }))
                setupActionButton(null)
            }
            is ActionNextButton -> {
                setupButton(FloatingButtonType.RIGHT, null)
                setupActionButton(ButtonInfo(
                    textRes = nextButton.title,
                    backgroundColor = R.color.button_color,
                    listener = {
                        when (val dialog = nextButton.dialog) {
                            is PushTimerDialog ->
                                showDialog(DialogInfo("PUSH_TIMER",
                                    getString(R.string.push_timer),
                                    null,
                                    listOf(DialogButtonInfo.negativeButton(getString(R.string.push_timer_nope)) {
                                        nextSlide()
                                        DialogReaction.IGNORES
                                    }, DialogButtonInfo(getString(R.string.push_timer_yes)) {
                                        // The seconds are converted to milliseconds, for example
                                        // 300 becomes 300000. The !! throws if the arg has no
                                        // lessonInfo.
                                        TimerService.startTimer(baseActivity,
                                            dialog.timerData,
                                            TimeUnit.SECONDS.toMillis(dialog.seconds.toLong()),
                                            arg.courseInfo,
                                            arg.lessonInfo!!)
                                        nextSlide()
                                        DialogReaction.AGREES
                                    })
                                ))
                            is HeadphonesDialog ->
                                showDialog(DialogInfo("BEFORE MEDITATION",
                                    getString(R.string.before_first_meditation),
                                    null,
                                    listOf(DialogButtonInfo.negativeButton(getString(R.string.not_now)) {
                                        DialogReaction.IGNORES
                                    }, DialogButtonInfo(getString(R.string.lets_start)) {
                                        Analytics.track(AppEvents.FIRST_DIALOG_OK)
                                        nextSlide()
                                        DialogReaction.AGREES
                                    })
                                ))
                            else -> nextSlide()
                        }
                    }
                ))
            }
        }
    }

    private fun hideBackButton() {
        setupButton(FloatingButtonType.LEFT, null)
    }

    /**
     * The arrow calls the activity's onBackPressed, so it runs the same dispatcher callback and
     * confirmation dialog as the system back key.
     */
    fun setupBackButton() {
        setupButton(FloatingButtonType.LEFT, FloatingButtonInfo(R.drawable.back_arrow_ic,
            R.drawable.circle_light_gray, listener = { baseActivity.onBackPressed()}))
    }

    /**
     * Clears both the right arrow and the action button, because either one may be the current
     * next control.
     */
    fun hideNextButton() {
        setupButton(FloatingButtonType.RIGHT, null)
        setupActionButton(null)
    }

    // A negative slide leaves the lesson, a slide past the last one finishes it
    override fun invalidate() = withState(lessonViewModel) { state ->
        if (state.currentSlide in Int.MIN_VALUE..-1)
            exitLesson()
        else when {
            // A slide equal to or above the page count finishes the lesson. For example, with 5
            // pages, slide 5 finishes it. The !! relies on the adapter set in onViewCreated.
            state.currentSlide < 0 || state.currentSlide >= requireView().findViewById<NotScrollableViewPager>(R.id.lessonViewPager).adapter!!.count -> {
                finishLesson()
            }
            else -> {
                // Scrolls with animation, then updates progress, buttons and observers for the new
                // page.
                requireView().findViewById<NotScrollableViewPager>(R.id.lessonViewPager).setCurrentItem(state.currentSlide, true)
                onPageOpened(state.currentSlide)
            }
        }
    }

    /**
     * Releases the running procedure before leaving, the same as the exit choice of the back
     * dialog.
     */
    private fun exitLesson() {
        BaseApp.locator.procedureManager.releaseProcedure(false)
        navigateUp()
    }

    /**
     * Navigates to afterLesson when one is set, otherwise up. Either way, the lesson is recorded
     * as finished only when lessonInfo is present.
     */
    private fun finishLesson() {
        if (arg.afterLesson != null) {
            Analytics.track(AppEvents.GRATS_SHOWN, arg.eventParams)
            arg.afterLesson?.navigateTo(appContext.router, this)
        } else {
            navigateUp()
        }

        arg.lessonInfo?.let {
            BaseApp.locator.courseInteractor.finishLesson(arg.courseInfo, it, arg.repeatLesson, arg.startMillis, arg.eventParams)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A feedback result advances the slide whatever its resultCode.
        if (requestCode == FEEDBACK_REQUEST) {
            nextSlide()
        } else if (requestCode == EXERCISES_FINISHED && data != null) {
            // Sets the class loader so the Parcelable extra can be unmarshalled into the app's
            // LessonStep classes. The cast throws if the extra is missing.
            data.setExtrasClassLoader(this::class.java.classLoader)
            val position = data.getIntExtra(EXERCISES_POSITION, 0)
            val step = data.getParcelableExtra<Parcelable>(EXERCISES_LESSON_STEP) as LessonStep
            // Marks the step read first, so its next button is set up before the slide moves on.
            markFragmentRead(position, step)
            nextSlide()
        }
    }

    fun nextSlide() {
        // Running transitions on the navigation root jump to their end state before the slide
        // changes, so button animations do not overlap. A result from a screen above comes while
        // this view is gone: the slide changes and shows when the view is back.
        view?.findViewById<ConstraintLayout>(R.id.baseNavigationRoot)?.let { TransitionManager.endTransitions(it) }
        // This only changes view model state. The page itself changes when invalidate runs.
        lessonViewModel.nextSlide()
    }

    private fun onPageOpened(position: Int) {
        currentProgress = position
        // The slide number is sent first, followed by every pair from arg.eventParams.
        Analytics.track(
            AppEvents.LESSON_SLIDE, *mutableListOf("Slide number" to position)
            .plus(arg.eventParams.toList())
            .toTypedArray())
        val step = steps[position]
        // The progress line is shown only for steps that ask for it.
        requireView().findViewById<ProgressLine>(R.id.baseProgressLine).visibility =
                if (!step.withProgress) View.GONE else View.VISIBLE
        // The read state is taken before the button lambda, so the buttons and the emitted flag
        // agree.
        val isViewedFragment = readedFragments.contains(position)
        showButtonsWithSlide {
            if (isViewedFragment)
                setupNextButton(step.nextButton)
            else
                hideNextButton()
            // The back arrow is shown when the step has no back button settings or when they allow
            // it.
            if (step.backButton?.withBackButton ?: true)
                setupBackButton()
            else
                hideBackButton()
        }
        // Sends the opened position with its read flag. markFragmentRead later sends the same
        // position with true.
        currentItemSubject.onNext(CurrentOpenedFragment(position, isViewedFragment))
    }
}
