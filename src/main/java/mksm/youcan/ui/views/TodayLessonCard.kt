/*
 * Fills a lesson card inflated from a layout: title, description, background image, click action
 * and an optional duration line.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageSource
import mksm.youcan.logic.interfaces.lesson.setupImageSource
import mksm.youcan.ui.util.showTextIfNotNull

class TodayLessonCard @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.today_lesson_card, this)
    }

    fun setDesc(desc: CharSequence) {
        findViewById<TextView>(R.id.todayLessonDesc).text = desc
    }

    fun setImage(imageSource: ImageSource) {
        findViewById<ImageView>(R.id.todayLessonBackground).setupImageSource(imageSource)
    }

    fun setListener(listener: () -> Unit) {
        // The click goes on the inner CardView, not this frame, and a later call replaces the
        // earlier listener.
        findViewById<CardView>(R.id.todayLessonCard).setOnClickListener { listener() }
    }

    fun setMinutes(minutes: Int?) {
        // minutes serves as both the plural quantity and the format argument, so 5 picks the form
        // for 5 and inserts 5. The result is then wrapped by starting_with_delimeter. Null minutes
        // gives a null timing.
        val timing = minutes?.let {
            context.getString(
                    R.string.starting_with_delimeter,
                    context.resources.getQuantityString(R.plurals.minutes_with_value, minutes, minutes)
            )
        }
        findViewById<TextView>(R.id.todayLessonTiming).showTextIfNotNull(timing)
    }

    fun setTitle(title: CharSequence) {
        findViewById<TextView>(R.id.todayLessonTitle).text = title
    }
}
