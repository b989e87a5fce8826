/*
 * Frame layout that inflates logo_with_title into itself when constructed, so it can be dropped
 * into XML or built in code.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import mksm.youcan.R

/**
 * Используется для вьюхи лого с текстом.
 */
class LogoWithTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.logo_with_title, this)
    }
}
