/*
 * A frame that inflates course_state_view and forwards a minute count to its MeditationTimeView
 * and a half-heart count to its HeartsView.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import mksm.youcan.R

class CourseStateView : FrameLayout {
    init {
        inflate(context, R.layout.course_state_view, this)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private val timeView: MeditationTimeView by lazy { findViewById<MeditationTimeView>(R.id.gratsMeditationTime) }
    private val heartsView: HeartsView by lazy { findViewById<HeartsView>(R.id.hearts_view) }

    fun setHeartsCount(halfsCount: Int?) {
        // null hides the hearts entirely; any number, including zero, shows the view and passes
        // the count on.
        if (halfsCount == null) {
            heartsView.visibility = GONE
        } else {
            heartsView.visibility = VISIBLE
            heartsView.setHalfsCount(halfsCount)
        }
    }

    fun setCourseMinutes(minutes: Int) {
        timeView.setMinutes(minutes)
    }
}
