/*
 * A thin horizontal line in divider_gray, 1 unit converted with toPixels, with an optional start
 * margin for indentation.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.toPixels

class LineDivider @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(
	context, attrs, defStyleAttr
) {
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// The height is set when the view is attached, because layoutParams are set by then.
		layoutParams.height = 1.toPixels(context)
		setBackgroundColor(context.getColorInt(R.color.divider_gray))
	}

	@JvmOverloads
	fun setLeftPaddingInDp(@androidx.annotation.IntRange(from = 0) padding: Int = 0) {
		(layoutParams as ViewGroup.MarginLayoutParams).apply {
			marginStart = padding.toPixels(context)
		}
	}
}
