/*
 * Indeterminate progress bar that replaces the platform spinner with the SpinKit ThreeBounce
 * animation, tinted with the app's main color.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.github.ybq.android.spinkit.style.ThreeBounce
import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt

/**
 * Основной загрузчик приложения.
 */
class LoaderView @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = android.R.attr.progressBarStyle)
    : ProgressBar(context, attrs, defStyleAttr) {

    init {
        // Setting the drawable in init means both XML inflation and code construction show the
        // tinted bounce.
        val threeBounce = ThreeBounce()
        threeBounce.color = context.getColorInt(R.color.main_color)
        indeterminateDrawable = threeBounce
    }

}
