/*
 * A clickable row that shows a title from link_view and runs a callback when any part of the row
 * is tapped.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import mksm.youcan.R

class LinkView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * Looked up lazily, after init has inflated link_view.
	 */
	private val titleView by lazy { findViewById<View>(R.id.link_text) as TextView }

	init {
		inflate(context, R.layout.link_view, this)
	}

	@MainThread
	fun setTitle(text: CharSequence) {
		titleView.text = text
	}

	@MainThread
	fun setListener(listener: () -> Unit) {
		// The listener is required here, unlike in the other list views, so each click always
		// invokes it.
		setOnClickListener {
			listener.invoke()
		}
	}
}
