/*
 * Immutable value pairing a label with a color and a background resource.
 */
package mksm.youcan.ui.views

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class Tag(
        val text: String,
        @ColorRes val color: Int,
        @DrawableRes val background: Int
)
