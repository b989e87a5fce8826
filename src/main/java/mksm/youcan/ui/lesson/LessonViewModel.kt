/*
 * Tracks the current lesson slide, starting from the argument's initial step and moving by one on
 * each call.
 */
package mksm.youcan.ui.lesson

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext

import mksm.youcan.ui.base.MvRxViewModel

class LessonViewModel(initialState: LessonState) :
	MvRxViewModel<LessonState>(initialState) {

	fun nextSlide() = setState { copy(currentSlide + 1) }

	fun previousSlide() = setState { copy(currentSlide - 1) }

	companion object : MvRxViewModelFactory<LessonViewModel, LessonState> {

		/**
		 * MvRx calls this to build the first state from the LessonArg passed as arguments.
		 */
		override fun initialState(viewModelContext: ViewModelContext): LessonState? {
			val lessonArg = viewModelContext.args<LessonArg>()
			return LessonState(lessonArg.initialStep)
		}
	}
}
