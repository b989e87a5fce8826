package mksm.youcan.ui.views

/**
 * @param finished finished count.
 * @param overall overall count.
 */
data class Progress(
    val finished: Int,
    val overall: Int
)
