/*
 * A stateless ExerciseForeground case, as an object one shared instance serves every use.
 */
package mksm.youcan.ui.exercise

object Pause : ExerciseForeground() {
}
