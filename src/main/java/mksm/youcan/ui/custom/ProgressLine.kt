/*
 * A horizontal row of equal-width segments that shows progress through a number of steps. Setting
 * size rebuilds one segment per step, each 4 high with a left gap on all but the first, and then
 * resets current to 0. Setting current recolours every segment up to and including that index with
 * filledColor and the rest with emptyColor.
 */
package mksm.youcan.ui.custom

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.toPixels

class ProgressLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * These are colour resource ids resolved on each current set, so changing them alone does not
     * recolour existing segments.
     */
    var filledColor: Int = R.color.white
    var emptyColor: Int = R.color.white_20
    var size: Int = 0
        set(value) {
            field = value
            removeAllViews()
            for (i in 0 until value) {
                View(context).apply {
                    // A width of 0 with weight 1 gives each segment an equal share of the row.
                    layoutParams =
                        LayoutParams(0, 4.toPixels(context), 1f)
                            .also {
                                if (i != 0) {
                                    it.leftMargin = 4.toPixels(context)
                                }
                            }
                    setBackgroundResource(R.drawable.stories_steps)
                    addView(this)
                }
            }
            // Index 0 is not greater than 0, so this reset leaves the first segment filled.
            current = 0
            invalidate()
        }
    var current: Int = 0
        set(value) {
            field = value
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // With 5 segments and current 2, indices 0 to 2 are filled and 3 to 4 are empty. A
                // value of -1 empties all of them.
                if (i > value) {
                    // mutate gives each segment its own drawable state, so one filter does not
                    // leak to other views using stories_steps.
                    child.background.mutate()
                        .setColorFilter(context.getColorInt(emptyColor), PorterDuff.Mode.SRC)
                } else {
                    child.background.mutate()
                        .setColorFilter(context.getColorInt(filledColor), PorterDuff.Mode.SRC)
                }
            }
        }

    init {
        orientation = HORIZONTAL

    }
}
