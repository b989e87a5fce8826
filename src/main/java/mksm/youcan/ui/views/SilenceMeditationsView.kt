/*
 * A card that inflates silence_meditation_view and forwards clicks on the whole view to an
 * optional callback. Passing null leaves a handler that does nothing.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import mksm.youcan.R

class SilenceMeditationsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    init {
        inflate(context, R.layout.silence_meditation_view, this)
    }

    fun setListener(listener: (() -> Unit)?) {
        setOnClickListener { listener?.invoke() }
    }
}
