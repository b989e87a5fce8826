/*
 * Memberless singleton subclass of ExerciseCardState, so every reference points to the same
 * instance.
 */
package mksm.youcan.ui.views

object EmptyState : ExerciseCardState()
