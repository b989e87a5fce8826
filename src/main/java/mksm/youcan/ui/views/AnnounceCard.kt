/*
 * Card view showing a title, an optional row of colored tags and a button whose click hands the
 * button's text to a callback. Child views are looked up lazily, after init has inflated the
 * layout.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout

import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt

class AnnounceCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleView by lazy { findViewById<TextView>(R.id.announce_name) }
    private val tagsView by lazy { findViewById<FlexboxLayout>(R.id.announce_tags) }
    private val button by lazy { findViewById<Button>(R.id.announce_button) }

    init {
        inflate(context, R.layout.announce_card, this)
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setTags(tags: List<Tag>) {
        if (tags.isEmpty())
            tagsView.visibility = View.GONE
        else {
            tagsView.visibility = View.VISIBLE
            // Clearing first keeps repeated calls from stacking old tags; an empty list only hides
            // the row and leaves any old tags inside it.
            tagsView.removeAllViews()
            for (tag in tags) {
                val view = inflate(context, R.layout.course_card_tag, null)
                val tagView = view.findViewById<TextView>(R.id.course_card_tag)
                tagView.text = tag.text
                tagView.setTextColor(tagView.context.getColorInt(tag.color))
                tagsView.addView(view)
            }
        }
    }

    fun setButtonListener(listener: ((CharSequence) -> Unit)?) {
        // The text is read at click time; a null listener still installs a handler that does
        // nothing.
        button.setOnClickListener { listener?.invoke(button.text) }
    }
}
