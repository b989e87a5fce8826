/*
 * Connects one procedure step screen to the shared ProcedureManager and the profile's god-mode
 * flag. Progress updates fill the timers, playing flag and finish eligibility in ProcedureState. A
 * finished update releases the manager and raises a one-shot finished event, which the view
 * consumes with handleFinished. Play, pause and init calls go straight to the manager.
 */
package mksm.youcan.ui.procedure

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import io.reactivex.functions.Consumer
import mksm.youcan.logic.ProfileRepository
import mksm.youcan.procedures.ProcedureManager
import mksm.youcan.ui.base.Already
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel
import mksm.youcan.ui.base.NotYet
import mksm.youcan.ui.base.Ready

class ProcedureViewModel(
        initialState: ProcedureState,
        private val procedureManager: ProcedureManager,
        private val procedureArgument: ProcedureArgument,
        profileRepository: ProfileRepository
) : MvRxViewModel<ProcedureState>(initialState) {

    private val procedureLessonStep = procedureArgument.procedureStep

    init {
        // observing procedure
        val disposable = procedureManager.observeProgress()
                .distinctUntilChanged()
                .subscribe(Consumer {
                    it.value?.let {
                        // A finished update first releases the manager through finishProcedure,
                        // then still falls through to copy the final seconds into state.
                        if (it.isFinished) {
                            finishProcedure()
                        }
                        // -1 lets the step be finished at any time; otherwise it needs remaining
                        // seconds within the threshold, e.g. overall 300, current 250, threshold
                        // 60 gives 50 <= 60, so true.
                        val canBeFinished: Boolean = procedureLessonStep.canBeFinishedSeconds == -1 ||
                                it.overallSeconds - it.currentSeconds <= procedureLessonStep.canBeFinishedSeconds
                        // finished becomes Ready only from NotYet, so once handleFinished marks it
                        // Already, later finished updates do not fire the event again.
                        setState {
                            copy(
                                    currentSeconds = it.currentSeconds,
                                    overallSeconds = it.overallSeconds,
                                    isPlaying = it.isGoing,
                                    canBeFinished = canBeFinished,
                                    finished = if (finished == NotYet && it.isFinished) Ready(Unit) else finished
                            )
                        }
                    }
                })
        disposable.disposeOnClear()


        // observing god mode flag
        val premiumDisposable = profileRepository.isGodObservable.subscribe { isGod ->
            setState {
                copy(isGod = isGod)
            }
        }
        premiumDisposable.disposeOnClear()
    }


    fun initProcedure() {
        // The lesson argument is passed with initialStep replaced by this step's position.
        procedureManager.initProcedure(
                procedureArgument.lessonArg.copy(initialStep = procedureArgument.position),
                procedureLessonStep.procedure
        )
        setState {
            copy(isActive = true)
        }
    }

    /**
     * Zeroes the timers and clears isActive without touching the manager; a later progress update
     * sets the seconds again.
     */
    fun setInactive(){
        setState {
            copy(currentSeconds = 0, overallSeconds = 0,isActive = false)
        }
    }

    fun finishProcedure() {
        procedureManager.releaseProcedure(true)
        setState {
            copy(isActive = false)
        }
    }

    fun pause(){
        procedureManager.pauseProcedure(false)
    }

    fun play(){
        procedureManager.playProcedure()
    }

    fun handleFinished() {
        setState { copy(finished = Already) }
    }

    companion object : MvRxViewModelFactory<ProcedureViewModel, ProcedureState> {
        /**
         * MvRx calls this with the fragment's args, which must be a ProcedureArgument; the manager
         * and repository come from the app's locator.
         */
        override fun create(viewModelContext: ViewModelContext, state: ProcedureState): ProcedureViewModel? {
            return ProcedureViewModel(state, BaseApp.locator.procedureManager, viewModelContext.args(), BaseApp.locator.profileRepository)
        }
    }
}
