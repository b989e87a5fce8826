/*
 * MvRx state holding a nested cache map, empty by default.
 */
package mksm.youcan.ui.lesson

import com.airbnb.mvrx.MvRxState

data class LessonCacheState(
    val cache: Map<Int, Map<Long, Any?>> = emptyMap()
): MvRxState
