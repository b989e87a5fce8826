/*
 * Sealed base requiring every progress source to give a colour resource, a gap list and a length
 * in milliseconds.
 */
package mksm.youcan.ui.exercise

sealed class ProgressSource {
    abstract val color: Int
    abstract val gaps: List<Long>
    abstract val lengthInMillis: Long
}
