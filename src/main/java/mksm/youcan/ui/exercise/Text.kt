/*
 * An ExerciseForeground holding a single Int text value, and as a data class two instances with
 * the same value are equal.
 */
package mksm.youcan.ui.exercise

data class Text(val text: Int) : ExerciseForeground() {

}
