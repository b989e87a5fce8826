/*
 * Sealed root of the states that ExerciseCard.setState switches on to show minutes, a lock or
 * nothing.
 */
package mksm.youcan.ui.views

sealed class ExerciseCardState
