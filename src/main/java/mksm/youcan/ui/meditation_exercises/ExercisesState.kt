/*
 * Immutable MvRx screen state: the meditation features list, empty by default.
 */
package mksm.youcan.ui.meditation_exercises

import com.airbnb.mvrx.MvRxState

import mksm.youcan.logic.interfaces.course.CourseFeature

data class ExercisesState(val features: List<CourseFeature> = emptyList()) : MvRxState
