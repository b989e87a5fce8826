/*
 * Wraps AppCompatImageView in one-call setter methods, and their default arguments let each
 * setting be applied with a single call. @JvmOverloads also gives Java callers versions with no
 * arguments.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import mksm.youcan.logic.interfaces.lesson.ImageSource
import mksm.youcan.logic.interfaces.lesson.setupImageSource
import mksm.youcan.ui.util.toPixels

class SimpleImageView : AppCompatImageView {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    @JvmOverloads
    fun adjustViewBounds(adjust: Boolean = true) {
        adjustViewBounds = adjust
    }

    /**
     * Hands the work to the setupImageSource extension, so that code decides how the image loads.
     */
    fun image(imageSource: ImageSource) {
        setupImageSource(imageSource)
    }

    @JvmOverloads
    fun scaleType(scaleType: ScaleType = ScaleType.FIT_CENTER) {
        this.scaleType = scaleType
    }

    /**
     * Sets only the left and right padding from toPixels, and resets top and bottom to zero.
     */
    @JvmOverloads
    fun withPaddings(paddings: Int = 0) {
        paddings.toPixels(context).let {
            setPadding(it, 0, it, 0)
        }
    }
}
