/*
 * A rounded info card that shows a title with an optional coloured label chip (tinted background,
 * text and icon), inflated from label_info_view into this layout. Callers style it through
 * separate setters for card colour, title text, text colour, sizes and typeface, and give the chip
 * its data through labelInfo. The child views are looked up lazily, so they resolve only after
 * init has inflated the layout. On attach the card sets its own 24 start and end margins through
 * toPixels.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.LabelInfo
import mksm.youcan.ui.util.Typeface
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.toPixels

class LabelInfoBlockView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * Resolved on first use; init has already inflated the layout by then, so the lookup finds the
	 * child.
	 */
	private val titleView by lazy { findViewById<View>(R.id.advice_text) as TextView }
	private val labelView by lazy { findViewById<View>(R.id.advice_label_bg) }
	private val labelTextView by lazy { findViewById<View>(R.id.advice_label_text) as TextView }
	private val labelIconView by lazy { findViewById<View>(R.id.advice_label_icon) as ImageView }

	init {
		inflate(context, R.layout.label_info_view, this)
		setBackgroundResource(R.drawable.rectangle_8)
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// The parent must supply MarginLayoutParams or this cast throws; assigning layoutParams
		// back makes the new margins apply.
		val newLayoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
			marginEnd = 24.toPixels(context)
			marginStart = 24.toPixels(context)
		}
		layoutParams = newLayoutParams
	}

	@MainThread
	fun backgroundColor(@ColorRes resId: Int) {
		// mutate gives this view its own drawable state, so tinting it leaves other users of
		// rectangle_8 unchanged.
		background.mutate().setColorFilter(context.getColorInt(resId), PorterDuff.Mode.SRC)
	}

	@MainThread
	fun title(title: CharSequence) {
		titleView.text = title
	}

	@MainThread
	fun textColor(@ColorRes color: Int?) {
		// A null colour leaves the current text colour in place.
		if (color != null) {
			titleView.setTextColor(resources.getColor(color))
		}
	}

	@MainThread
	fun sizes(sizes: Pair<Int, Int>) {
		// The first value is the text size in dp; for (16, 24) the text is 16 dp and the extra
		// line spacing is 24 - 16 = 8 dp, both converted with toPixels.
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizes.first.toPixels(context).toFloat())

		val spacingDp = (sizes.second - sizes.first)
		titleView.setLineSpacing(spacingDp.toPixels(context).toFloat(), 1f)
	}

	@MainThread
	fun typeface(typeface: Pair<Typeface, Int>?) {
		// The pair holds the font and a style flag for setTypeface; null falls back to the medium
		// font with no style argument.
		if (typeface != null) {
			titleView.setTypeface(typeface.first.font, typeface.second)
		} else {
			titleView.setTypeface(Typeface.MEDIUM.font)
		}
	}

	@MainThread
	fun labelInfo(labelInfo: LabelInfo) {
		// The chip background is mutated before tinting, for the same reason as in
		// backgroundColor.
		labelView.background.mutate()
			.setColorFilter(context.getColorInt(labelInfo.backgroundColor), PorterDuff.Mode.SRC)
		labelTextView.setText(labelInfo.text)
		labelIconView.setImageResource(labelInfo.icon)
	}

}
