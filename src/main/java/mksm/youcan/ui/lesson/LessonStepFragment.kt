/*
 * Lets a step fragment reach its parent lesson fragment to mark its step read, cache values under
 * its own position, or advance to the next slide.
 */
package mksm.youcan.ui.lesson

import mksm.youcan.logic.interfaces.lesson.LessonStep

interface LessonStepFragment {

	val lessonFragment: LessonFragment

	val position: Int

	val lessonStep: LessonStep

	fun markRead() {
		lessonFragment.markFragmentRead(position, lessonStep)
	}

	fun <T : Any?> putCache(id: Long, data: T) {
		lessonFragment.lessonCacheViewModel.putValue(position, id, data)
	}

	fun nextSlide() {
		lessonFragment.nextSlide()
	}
}
