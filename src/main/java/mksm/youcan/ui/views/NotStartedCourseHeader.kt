/*
 * Header for a course that has not been started, inflated from not_started_course_info. Each
 * setter fills one part: title, description, image, level icon, day count with its plural label,
 * minute range and its sign, and an optional white border. Most child views are found lazily once,
 * while the level and border views are looked up on every call.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mksm.youcan.R
import mksm.youcan.logic.interfaces.course.CourseLevel
import kotlin.ranges.IntRange

/**
 * Шапка ещё не начатого курса: название, описание, изображение,
 * уровень, количество дней и минут.
 */
class NotStartedCourseHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy lookups run only on first access, after init has inflated the layout that holds these
     * ids.
     */
    private val titleView by lazy {
        findViewById<View>(R.id.course_title) as TextView
    }

    private val descView by lazy {
        findViewById<View>(R.id.course_desc) as TextView
    }

    private val imageView by lazy {
        findViewById<View>(R.id.course_image) as ImageView
    }

    private val daysCountView by lazy {
        findViewById<View>(R.id.days_count) as TextView
    }

    private val daysCountText by lazy {
        findViewById<View>(R.id.days_count_text) as TextView
    }

    private val timeCountView by lazy {
        findViewById<View>(R.id.minutes_count) as TextView
    }

    private val timeCountText by lazy {
        findViewById<View>(R.id.minutes_count_text) as TextView
    }

    init {
        inflate(context, R.layout.not_started_course_info, this)
    }

    /**
     * The number and its word go to separate views. For 21, daysCountView shows "21" and the
     * plural form is chosen by the locale's rule for 21. The plural string is fetched without
     * format arguments.
     */
    fun daysCount(daysCount: Int) {
        daysCountView.text = daysCount.toString()
        daysCountText.text =
            resources.getQuantityString(R.plurals.days_count, daysCount)
    }

    fun desc(desc: CharSequence?) {
        descView.text = desc
    }

    /**
     * Если изображение не определено, в этом методе нет необходимости.
     * @param image если null, изображение не меняется
     */
    fun image(image: Int?) {
        // A null id leaves whatever image the layout already shows.
        image?.let { imageView.setImageResource(it) }
    }

    /**
     * The when has no else branch, so adding a CourseLevel value stops this from compiling until
     * it is mapped to an icon.
     */
    fun level(courseLevel: CourseLevel) {
        findViewById<ImageView>(R.id.courseLevelView).setImageResource(
            when (courseLevel) {
                CourseLevel.LOW -> R.drawable.low_level_ic
                CourseLevel.MEDIUM -> R.drawable.medium_level_ic
            }
        )
    }

    fun timeCountSign(text: CharSequence) {
        timeCountText.text = text
    }

    /**
     * Shows the range ends joined by a hyphen; for 10..20 the text is "10-20".
     */
    fun timeCountValues(range: IntRange) {
        timeCountView.text = "${range.first}-${range.last}"
    }

    fun title(text: CharSequence?) {
        titleView.text = text
    }

    /**
     * GONE rather than INVISIBLE, so the hidden border takes no space in the layout.
     */
    fun withWhiteBorder(withBorder: Boolean) {
        findViewById<ImageView>(R.id.courseInfoRounder).visibility =
            if (withBorder) View.VISIBLE else View.GONE
    }
}
