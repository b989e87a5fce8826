/*
 * A black lesson header that shows a title, a description and a background image loaded from an
 * ImageSource. The same slot shows either a status line with an icon or a skip button.
 * setStatusStringAndImage and setSkipListener both switch those two views, so whichever is called
 * last decides which one is visible. A null status pair leaves both views unchanged.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageSource
import mksm.youcan.logic.interfaces.lesson.setupImageSource
import mksm.youcan.ui.util.getColorInt

class CourseHeader : ConstraintLayout {
    init {
        inflate(context, R.layout.course_header, this)
        setBackgroundColor(context.getColorInt(R.color.black))
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private val lessonDesc: TextView by lazy { findViewById<TextView>(R.id.lesson_desc) }
    private val imageView: ImageView by lazy { findViewById<ImageView>(R.id.course_header_background) }
    private val lessonTitle: TextView by lazy { findViewById<TextView>(R.id.lesson_title) }
    private val skipButton: Button by lazy { findViewById<Button>(R.id.skip_lesson_button) }
    private val lessonStatus: TextView by lazy { findViewById<TextView>(R.id.lesson_status) }

    fun setTitle(title: CharSequence?) {
        lessonTitle.text = title
    }

    fun setDesc(desc: CharSequence?) {
        lessonDesc.text = desc
    }

    fun image(imageSource: ImageSource) {
        imageView.setupImageSource(imageSource)
    }

    fun setStatusStringAndImage(textWithImage: Pair<Int, Int>?) {
        if (textWithImage != null) {
            lessonStatus.visibility = VISIBLE
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the status
            // text does not shift it.
            skipButton.visibility = INVISIBLE
            // first is a string resource id; second is a drawable resource id drawn at the left of
            // the text.
            lessonStatus.setText(textWithImage.first)
            lessonStatus.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(textWithImage.second), null, null, null
            )
        }
    }

    fun setSkipListener(onSkipClick: (() -> Unit)?) {
        // The status is hidden even when onSkipClick is null, so after that call neither view is
        // visible.
        lessonStatus.visibility = INVISIBLE
        if (onSkipClick != null) {
            skipButton.visibility = VISIBLE
            skipButton.setOnClickListener { onSkipClick() }
        } else {
            skipButton.visibility = INVISIBLE
        }
    }
}
