/*
 * A row in a lesson list showing a number badge, a title, a length in minutes and a lock icon.
 * state takes a LessonState and an optional minute count and works out all the state-dependent
 * visuals: lock visibility, whether the length is shown, title colour and badge tint.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.showTextIfNotNull

class LessonItemView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	private val titleView by lazy { findViewById<View>(R.id.lesson_item_title) as TextView }
	private val numberView by lazy { findViewById<View>(R.id.lesson_item_number) as TextView }
	private val lengthView by lazy { findViewById<View>(R.id.lesson_item_length) as TextView }
	private val lockView by lazy { findViewById<View>(R.id.lesson_item_lock) as ImageView }

	init {
		inflate(context, R.layout.lesson_item_view, this)
	}

	@MainThread
	fun setTitle(text: CharSequence) {
		titleView.text = text
	}

	@MainThread
	fun setNumber(number: CharSequence) {
		numberView.text = number
	}

	@MainThread
	fun setListener(listener: (() -> Unit)?) {
		// The listener is set on the whole row, so a click anywhere on it invokes the callback; a
		// null listener makes clicks do nothing.
		setOnClickListener {
			listener?.invoke()
		}
	}

	@MainThread
	fun state(lessonStateWithMinutes: Pair<LessonState, Int?>) {

		// Only FUTURE is not opened, so it is the only state that shows the lock.
		lockView.isVisible = !lessonStateWithMinutes.first.opened

		// Minutes are formatted only for opened lessons; NEXT with 5 gives the
		// short_minutes_count_with_value string with 5, while FUTURE, or a null count, gives null.
		val minutes = lessonStateWithMinutes.takeIf { it.first.opened }?.second?.let {
			context.getString(
				R.string.short_minutes_count_with_value, it
			)
		}

		lengthView.showTextIfNotNull(minutes)

		titleView.setTextColor(
			context.getColorInt(
				if (lessonStateWithMinutes.first.opened) R.color.black
				else R.color.grey_text
			)
		)
		// The badge drawable is mutated before tinting, so only this row's badge takes the state
		// colour.
		numberView.background.mutate().setColorFilter(
			context.getColorInt(lessonStateWithMinutes.first.colorRes), PorterDuff.Mode.SRC
		)
	}
}
