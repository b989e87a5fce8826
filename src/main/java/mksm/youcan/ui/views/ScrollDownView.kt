/*
 * An image view that shows the scroll_down drawable centred without scaling. All of its setup
 * happens in init.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import mksm.youcan.R

class ScrollDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
    init {
        scaleType = ScaleType.CENTER
        setImageResource(R.drawable.scroll_down)
    }
}
