/*
 * Shows one timed procedure step inside a lesson pager and drives its play/pause timer through
 * ProcedureViewModel. onViewCreated draws the static parts from the argument, then subscribes to
 * the parent LessonFragment's current-item stream. When this page becomes current and is unread,
 * the view model is initialised; any other page makes it inactive. invalidate redraws the timer
 * text, buttons and finish button from each new state. When the state reports Ready, it hands off
 * to the step's onProcedureFinished. Skipping and finishing both release the procedure through
 * procedureManager and mark the step read.
 */
package mksm.youcan.ui.procedure

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import kotlinx.android.synthetic.main.procedure_fragment.*
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.lesson.ExerciseProcedureStep
import mksm.youcan.logic.interfaces.lesson.setupImageSource
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.base.FloatingButtonType
import mksm.youcan.ui.base.Ready
import mksm.youcan.ui.lesson.LessonFragment
import mksm.youcan.ui.lesson.LessonStepFragment
import mksm.youcan.ui.util.FloatingButtonInfo
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.showTextIfNotNull

class ProcedureFragment : BaseFragment(),
    ArgumentedFragment<ProcedureArgument>,
    LessonStepFragment {
    override val arg: ProcedureArgument by args()
    /**
     * The cast requires this fragment to be hosted as a child of LessonFragment; any other parent
     * throws on first use.
     */
    override val lessonFragment by lazy { parentFragment as LessonFragment }
    override val position by lazy { arg.position }
    override val lessonStep by lazy { arg.procedureStep }
    private val procedureViewModel: ProcedureViewModel by fragmentViewModel()

    override fun provideFragmentInfo(): FragmentInfo {
        return FragmentInfo(R.layout.procedure_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        procedureBg.setupImageSource(arg.procedureStep.background)
        procedureName.setText(arg.procedureStep.name)

        // The two halves of additionalInfo are optional resource ids, each resolved on its own.
        val additionalInfo = arg.procedureStep.additionalInfo
        procedureAdditionalTitle.showTextIfNotNull(additionalInfo?.first?.let { getString(it) })
        procedureAdditionalDesc.showTextIfNotNull(additionalInfo?.second?.let { getString(it) })

        // GONE rather than INVISIBLE, so a step without a pictogram leaves no empty space in the
        // layout.
        if (arg.procedureStep.pictogram == null) {
            procedurePicto.visibility = View.GONE
        } else {
            procedurePicto.visibility = View.VISIBLE
            procedurePicto.setImageResource(arg.procedureStep.pictogram!!)
        }
        procedureText.showTextIfNotNull(arg.procedureStep.additionalText?.let { getString(it) })
        // Placeholder timer text, computed with zero elapsed, zero overall and not playing, until
        // the first state arrives in invalidate.
        procedureTimer.showTextIfNotNull(arg.procedureStep.procedureTimerText?.getText(baseActivity, 0L, 0L, false))
        // distinctUntilChanged skips repeated equal items. This keeps a repeated emission of the
        // same page from re-running initProcedure or autostarting twice.
        val disposable = lessonFragment.currentItemObservable
            .distinctUntilChanged()
            .subscribe {
                if (it.position == arg.position && !lessonFragment.isStepRead(arg.position)) {
                    procedureViewModel.initProcedure()

                    // Autostart logs TIMER_START with 0/0 seconds, because no timer state exists
                    // yet.
                    if (arg.procedureStep.startImmediately)
                        play(0, 0)
                } else {
                    procedureViewModel.setInactive()
                }
            }
        disposable.beforeViewDestroy()
    }

    /**
     * Runs again on every state change. The click listeners are therefore rebuilt each time, so
     * they capture the current state's seconds.
     */
    override fun invalidate() = withState(procedureViewModel) { state ->
        val procedureText = arg.procedureStep.procedureTimerText
        procedureTimer.showTextIfNotNull(
            procedureText?.getText(baseActivity,
                state.currentSeconds,
                state.overallSeconds,
                state.isPlaying)
        )
        if (state.isPlaying) {
            procedureButton.setImageResource(R.drawable.pause_ic)
            procedureButton.setOnClickListener {
                pause(state.currentSeconds, state.overallSeconds)
            }
        } else {
            procedureButton.setImageResource(R.drawable.play_ic)
            procedureButton.setOnClickListener {
                play(state.currentSeconds, state.overallSeconds)
            }
        }
        // In god mode a long press forces the finish button to appear
        procedureButton.setOnLongClickListener {
            if (state.isGod) {
                setupFinishedButton(state, true)
            }
            state.isGod
        }
        // handleFinished follows the hand-off. While the state still holds Ready, every later
        // invalidate would call onProcedureFinished again.
        if (state.finished is Ready) {
            arg.procedureStep.onProcedureFinished(baseActivity, parentFragment as LessonFragment,
                arg.lessonArg, state.currentSeconds, ::finishStep)
            procedureViewModel.handleFinished()
        }
        // INVISIBLE keeps the controls' layout space while the page is not the active one.
        procedureSkip.visibility = if (state.isActive && arg.procedureStep.canBeSkiped) View.VISIBLE else View.INVISIBLE
        procedureButton.visibility = if (state.isActive) View.VISIBLE else View.INVISIBLE

        setupFinishedButton(state, false)

        // Skipping also logs an exercise, but only for ExerciseProcedureStep with a non-null
        // exerciseType. That call passes false as its final argument. The page then advances with
        // nextSlide.
        procedureSkip.setOnClickListener {
            BaseApp.locator.procedureManager.releaseProcedure(true)
            markRead()
            val procedureStep = arg.procedureStep
            if (procedureStep is ExerciseProcedureStep) {
                procedureStep.exerciseType?.let {
                    BaseApp.locator.exerciseInteractor.addExercise(
                        arg.lessonArg.courseInfo as CourseType,
                        arg.lessonArg.lessonInfo,
                        it.getExerciseInfo(null),
                        arg.lessonArg.startMillis,
                        false
                    )
                }
            }
            Analytics.track(AppEvents.TIMER_SKIP, arg.lessonArg.eventParams + getDefaultProps(state.currentSeconds, state.overallSeconds))
            nextSlide()
        }
    }

    /**
     * Worked example: with currentSeconds 30 and overallSeconds 120, "Remaining time" is 90. These
     * props are merged after eventParams, so any equal keys are overwritten.
     */
    private fun getDefaultProps(currentSeconds: Long, overallSeconds: Long): Map<String, Any> {
        return mapOf(
            "Time" to currentSeconds,
            "Overall time" to overallSeconds,
            "Remaining time" to overallSeconds - currentSeconds,
            "Procedure type" to getString(arg.procedureStep.type)
        )
    }
    private fun pause(currentSeconds: Long, overallSeconds: Long) {
        Analytics.track(AppEvents.TIMER_PAUSE, arg.lessonArg.eventParams + getDefaultProps(currentSeconds, overallSeconds))
        procedureViewModel.pause()
    }

    private fun play(currentSeconds: Long, overallSeconds: Long) {
        Analytics.track(AppEvents.TIMER_START, arg.lessonArg.eventParams + getDefaultProps(currentSeconds, overallSeconds))
        procedureViewModel.play()
    }

    /**
     * Passed as a callback to the step's onProcedureFinished and onFinishPressed, which decide
     * when to call it.
     */
    private fun finishStep() {
        BaseApp.locator.procedureManager.releaseProcedure(true)
        markRead()
    }

    private fun setupFinishedButton (state: ProcedureState, force: Boolean) {
        // With force false, the button appears only when the state allows finishing and the step
        // is unread. force true, from the god-mode long press, bypasses both checks. Passing null
        // removes the centre button.
        val needsButton = (state.canBeFinished && !lessonFragment.isStepRead(arg.position)) || force
        setupButton(FloatingButtonType.CENTER,
            if (needsButton)
                FloatingButtonInfo(R.drawable.color_check, R.drawable.white_circle) {
                    Analytics.track(AppEvents.TIMER_FINISH, arg.lessonArg.eventParams + getDefaultProps(state.currentSeconds, state.overallSeconds))
                    arg.procedureStep.onFinishPressed(baseActivity, parentFragment as LessonFragment, arg.lessonArg, state.currentSeconds, ::finishStep)
                } else null)
    }
}
