/*
 * Blank view used as a vertical spacer, with its height set after it has layout params.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import mksm.youcan.ui.util.toPixels

class SpaceView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    /**
     * Throws if layoutParams is still null; the height goes through toPixels.
     */
    fun setHeightInDp(height: Int) {
        layoutParams.height = height.toPixels(context)
    }
}
