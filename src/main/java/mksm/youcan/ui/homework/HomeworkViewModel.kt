/*
 * Tracks which parts of one homework are done and whether the finish animation should show. The
 * factory starts every part as not done. markDone only writes to the repository, and the
 * repository's update stream then recomputes each part's status and the all-done flag in state.
 */
package mksm.youcan.ui.homework

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import mksm.youcan.logic.homework.Homework
import mksm.youcan.logic.homework.HomeworkPart
import mksm.youcan.logic.homework.HomeworkRepository
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel

class HomeworkViewModel(
    initialState: HomeworkState,
    val homeworkRepository: HomeworkRepository,
    val homeworkArgument: HomeworkArgument
) : MvRxViewModel<HomeworkState>(initialState) {

    init {
        // Each repository update re-checks only the parts already in state, so parts never enter
        // or leave the map here. The subscription is disposed when the view model is cleared.
        homeworkRepository.updatesObservable.subscribe {
            setState {
                val states = this.homeworkStates.keys.map { part ->
                    part to homeworkRepository.isDone(
                        homeworkArgument.courseInfo,
                        homeworkArgument.lessonInfo,
                        part as Homework,
                        homeworkArgument.courseDate
                    )
                }.toMap()
                // With part A done and part B not, allDone is false; an empty map gives true.
                val allDone = states.values.all { it }
                this.copy(homeworkStates = states, needToShowAnimation = allDone)
            }
        }.disposeOnClear()
    }

    /**
     * State is not changed here; the change arrives through updatesObservable.
     */
    fun markDone(part: HomeworkPart) {
        homeworkRepository.markHomeworkPartDone(
            homeworkArgument.courseInfo,
            homeworkArgument.lessonInfo,
            homeworkArgument.homework,
            part,
            homeworkArgument.courseDate
        )
    }

    fun onAnimationShown() {
        setState { copy(animationShown = true) }
    }

    companion object : MvRxViewModelFactory<HomeworkViewModel, HomeworkState> {
        override fun initialState(viewModelContext: ViewModelContext): HomeworkState? {
            // Duplicate parts in homeworkParts collapse into one key.
            val states = (viewModelContext.args<HomeworkArgument>())
                .homework
                .homeworkParts
                .map { it to false }
                .toMap()
            return HomeworkState(states, false, false)
        }

        override fun create(viewModelContext: ViewModelContext, state: HomeworkState): HomeworkViewModel? {
            return HomeworkViewModel(
                state,
                BaseApp.locator.homeworkRepository,
                viewModelContext.args()
            )
        }
    }

}
