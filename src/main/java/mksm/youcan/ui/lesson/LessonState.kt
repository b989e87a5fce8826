/*
 * Holds the index of the slide currently shown in a lesson.
 */
package mksm.youcan.ui.lesson

import com.airbnb.mvrx.MvRxState

data class LessonState(val currentSlide: Int) : MvRxState
