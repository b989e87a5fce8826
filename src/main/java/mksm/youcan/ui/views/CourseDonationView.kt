/*
 * A green panel that inflates the course_donation_view layout and forwards clicks to an optional
 * callback.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt

class CourseDonationView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    init {
        inflate(context, R.layout.course_donation_view, this)
        setBackgroundColor(context.getColorInt(R.color.green))
    }

    fun setListener(onClick: (() -> Unit)?) {
        // With a null callback the view stays clickable and clicks do nothing.
        setOnClickListener { onClick?.invoke() }
    }
}
