/*
 * State holding a whole number of minutes, which ExerciseCard formats into its length label.
 */
package mksm.youcan.ui.views

internal data class ExerciseCardMinutes(val minutes: Int) : ExerciseCardState()
