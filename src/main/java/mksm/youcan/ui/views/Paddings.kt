package mksm.youcan.ui.views

/**
 * Отступы: сверху, слева, справа, снизу.
 */
data class Paddings(
    val top: Int = 23,
    val left: Int = 20,
    val right: Int = 20,
    val bottom: Int = 32
)
