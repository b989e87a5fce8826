/*
 * Immutable MvRx state for one exercise part, holding a preview flag, timer counters and an
 * optional foreground.
 */
package mksm.youcan.ui.exercise

import com.airbnb.mvrx.MvRxState
import mksm.youcan.logic.interfaces.lesson.ExercisePart

/**
 * Only exercisePart and isPreview are required; the rest start stopped, at zero, with no
 * foreground.
 */
data class LessonExerciseState(
    val exercisePart: ExercisePart,
    val isPreview: Boolean,
    val currentMillis: Long = 0,
    val remainingMills: Long = 0,
    val isRunning: Boolean = false,
    val exerciseForeground: ExerciseForeground? = null
) : MvRxState
