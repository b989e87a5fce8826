/*
 * Keeps ExercisesState in step with meditation course progress. On creation the view model
 * subscribes to progress updates, takes their available features and writes them into state on the
 * main thread. The companion factory builds it with the interactor taken from the app locator.
 */
package mksm.youcan.ui.meditation_exercises

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext

import io.reactivex.android.schedulers.AndroidSchedulers

import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.CoursesInteractor
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel

class ExercisesViewModel(initialState: ExercisesState, coursesInteractor: CoursesInteractor)
    : MvRxViewModel<ExercisesState>(initialState) {

    init {
        // Every progress emission replaces the whole features list in state; nothing is merged
        // with the previous list.
        val disposable = coursesInteractor.observeCourseProgress(CourseType.MEDITATION)
                .map { it.availableFeatures }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setState { copy(features = it) } }
        // Hands the subscription to disposeOnClear so it ends with the view model's lifetime.
        disposable.disposeOnClear()
    }

    companion object : MvRxViewModelFactory<ExercisesViewModel, ExercisesState> {
        override fun create(viewModelContext: ViewModelContext, state: ExercisesState): ExercisesViewModel? =
                ExercisesViewModel(state, BaseApp.locator.courseInteractor)
    }
}
