package mksm.youcan.ui.util

import androidx.core.content.res.ResourcesCompat

import mksm.youcan.R
import mksm.youcan.ui.base.BaseApp

/**
 * The app's two fonts. Each is loaded from its font resource on first use and kept.
 */
enum class Typeface(private val fontRes: Int) {
    MEDIUM(R.font.medium),
    SLAB(R.font.slab);

    val font: android.graphics.Typeface by lazy { ResourcesCompat.getFont(BaseApp.context, fontRes)!! }
}
