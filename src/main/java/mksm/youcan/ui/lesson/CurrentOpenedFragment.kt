/*
 * Holds a position and whether it was read.
 */
package mksm.youcan.ui.lesson

data class CurrentOpenedFragment(
    val position: Int,
    val read: Boolean
)
