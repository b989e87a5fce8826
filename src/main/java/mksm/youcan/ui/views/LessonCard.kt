/*
 * A lesson card with a rounded background image, a title and a description, inflated from
 * lesson_card into this layout. Setters fill each child view, and the click listener is attached
 * to the image rather than to the whole card.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import com.makeramen.roundedimageview.RoundedImageView
import mksm.youcan.R

class LessonCard @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * The view is looked up as a RoundedImageView and then held as a plain ImageView.
	 */
	private val imageView by lazy { findViewById<RoundedImageView>(R.id.lesson_card_background) as ImageView }
	private val lessonTitle by lazy { findViewById<View>(R.id.lesson_card_title) as TextView }
	private val lessonDesc by lazy { findViewById<View>(R.id.lesson_card_desc) as TextView }

	init {
		inflate(context, R.layout.lesson_card, this)
	}

	@MainThread
	fun setTitle(title: CharSequence?) {
		lessonTitle.text = title
	}

	@MainThread
	fun setDesc(desc: CharSequence?) {
		lessonDesc.text = desc
	}

	@MainThread
	fun image(image: Int) {
		imageView.setImageResource(image)
	}

	@MainThread
	fun setListener(listener: (() -> Unit)?) {
		// Clicks on the image do nothing while the listener is null, though the image still takes
		// the click.
		imageView.setOnClickListener { listener?.invoke() }
	}
}
