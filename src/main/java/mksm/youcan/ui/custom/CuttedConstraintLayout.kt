/*
 * A ConstraintLayout that clears a circle centred on the middle of its bottom edge after drawing
 * itself, so the upper half of that circle shows as a cut-out.
 */
package mksm.youcan.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R
import mksm.youcan.ui.util.toPixels

class CuttedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val diameter: Float
    private val mUnmaskPaint = Paint().apply {
        // CLEAR erases the pixels under the circle instead of painting a colour.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        if (attrs != null) {
            val styled = context.obtainStyledAttributes(attrs, R.styleable.CuttedConstraintLayout)
            // Falls back to the same 64 default as the branch without attributes when the first
            // styleable attribute is absent.
            diameter = styled.getDimensionPixelSize(0, 64.toPixels(context)).toFloat()
            styled.recycle()
        } else {
            diameter = 64.toPixels(context).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Children are drawn later in dispatchDraw, so they are not erased. A diameter of 64 gives
        // a radius of 32.
        canvas.drawCircle(
            (width / 2).toFloat(),
            height.toFloat(), diameter / 2, mUnmaskPaint
        )
    }
}
