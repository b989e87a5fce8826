/*
 * A single shared ExerciseCardState instance that holds no data of its own.
 */
package mksm.youcan.ui.views

object BlockedState : ExerciseCardState()
