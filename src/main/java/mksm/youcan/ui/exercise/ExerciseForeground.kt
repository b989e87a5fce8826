/*
 * Declares a sealed base type that has no members of its own.
 */
package mksm.youcan.ui.exercise

sealed class ExerciseForeground
