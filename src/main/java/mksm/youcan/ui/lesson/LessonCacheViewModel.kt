/*
 * Keeps cached values per lesson slide, keyed first by slide position and then by id.
 */
package mksm.youcan.ui.lesson

import mksm.youcan.ui.base.MvRxViewModel

class LessonCacheViewModel(initialState: LessonCacheState) :
	MvRxViewModel<LessonCacheState>(initialState) {

	fun <T : Any?> putValue(position: Int, id: Long, data: T) {
		setState {
			// Both map levels are copied, so the earlier state is never mutated; writing an id
			// that already exists overwrites its value.
			val newMap = cache.toMutableMap()
			val fragmentMap = newMap[position]?.toMutableMap() ?: mutableMapOf()
			fragmentMap[id] = data
			newMap[position] = fragmentMap
			copy(newMap)
		}
	}
}
