/*
 * Feeds the course list state from the courses interactor. init subscribes at once, and each
 * emitted map replaces the courses with a copy sorted by priority. The subscription is disposed
 * when the view model is cleared.
 */
package mksm.youcan.ui.main

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext

import mksm.youcan.logic.interfaces.CoursesInteractor
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel

class CoursesListViewModel(initialState: CourseListState,
                           private val coursesManager: CoursesInteractor)
    : MvRxViewModel<CourseListState>(initialState) {

    init {
        loadCourses()
    }

    fun loadCourses() {
        // Courses with equal priority compare as the same key, so the sorted map keeps only one of
        // them.
        coursesManager.observeCourses().subscribe { map ->
            setState { copy(courses = map.toMap().toSortedMap(compareBy { it.priority })) }
        }.disposeOnClear()
    }

    companion object : MvRxViewModelFactory<CoursesListViewModel, CourseListState> {
        override fun create(viewModelContext: ViewModelContext, state: CourseListState): CoursesListViewModel {
            val courseInteractor: CoursesInteractor = BaseApp.locator.courseInteractor
            return CoursesListViewModel(CourseListState(), courseInteractor)
        }
    }

}
