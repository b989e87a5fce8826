/*
 * A card that shows a course's title, a background image, an optional progress section and a row
 * of colored tags. It inflates the course_card layout into itself, and each child view is looked
 * up lazily on first use. Each setter touches only its own child views. A null progress or an
 * empty tag list hides that section. setTags rebuilds the whole tag row on every call.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Group

import com.google.android.flexbox.FlexboxLayout

import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt

class CourseCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    init {
        // Adds the layout directly to this card, so the lazy findViewById lookups below find their
        // children.
        inflate(context, R.layout.course_card, this)
    }

    private val titleView: TextView by lazy { findViewById<TextView>(R.id.course_name) }
    private val backgroundView: ImageView by lazy { findViewById<ImageView>(R.id.course_bg) }
    private val progressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.course_progress_bar) }
    private val progressBarText: TextView by lazy { findViewById<TextView>(R.id.course_progress_text) }
    private val progressBarView: Group by lazy { findViewById<Group>(R.id.course_progress_view) }
    private val tagsView: FlexboxLayout by lazy { findViewById<FlexboxLayout>(R.id.course_tags) }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setBackground(@DrawableRes resource: Int) {
        backgroundView.setImageResource(resource)
    }

    fun setProgress(progress: Progress?) {
        if (progress == null) {
            progressBarView.visibility = View.GONE
        } else {
            progressBarView.visibility = View.VISIBLE
            // Max is set before progress so the new value is clamped against the new total rather
            // than the old one; e.g. overall 10 and finished 3 show a bar at 3 of 10.
            progressBar.max = progress.overall
            progressBar.progress = progress.finished
            // finished chooses the plural form and is passed again, with overall, as the format
            // arguments.
            progressBarText.text = resources.getQuantityString(
                R.plurals.finished_days, progress.finished, progress.finished, progress.overall
            )
        }
    }

    fun setTags(tags: List<Tag>) {
        if (tags.isEmpty()) {
            tagsView.visibility = View.GONE
        } else {
            tagsView.visibility = View.VISIBLE
            // Clears tags left from an earlier call so they do not pile up.
            tagsView.removeAllViews()
            tags.forEach { tag ->
                val tagRoot = inflate(context, R.layout.course_card_tag, null)
                val tagView = tagRoot.findViewById<TextView>(R.id.course_card_tag)
                tagView.text = tag.text
                val context = tagView.context
                tagView.setTextColor(context.getColorInt(tag.color))
                // mutate gives this tag's background its own state, so tinting it does not recolor
                // other tags sharing the same drawable.
                tagView.background.mutate().run {
                    setColorFilter(context.getColorInt(tag.background), PorterDuff.Mode.SRC)
                }
                tagsView.addView(tagRoot)
            }
        }
    }

    fun setListener(onClick: (() -> Unit)?) {
        // A null onClick still installs a listener, so the card stays clickable but does nothing.
        setOnClickListener { onClick?.invoke() }
    }
}
