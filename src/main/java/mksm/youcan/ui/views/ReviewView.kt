/*
 * Builds a review card that inflates its layout and exposes setters for the review text and
 * author.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R
import mksm.youcan.ui.util.toPixels

class ReviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textView: TextView by lazy { findViewById<TextView>(R.id.review_text) as TextView }
    private val authorView: TextView by lazy { findViewById<TextView>(R.id.review_author) as TextView }

    init {
        inflate(context, R.layout.review_view, this)
        setBackgroundResource(R.drawable.rectangle_8_white)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // On attach, the background is replaced with the 12 variant. Margins of 24 on the start
        // and end and 16 on the top and bottom are converted with toPixels and written into the
        // layout params the parent supplied.
        setBackgroundResource(R.drawable.rectangle_12_white)
        val params = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginEnd = 24.toPixels(context)
            topMargin = 16.toPixels(context)
            bottomMargin = 16.toPixels(context)
            marginStart = 24.toPixels(context)
        }

        // Reassigning layoutParams makes the view request a new layout, so the new margins take
        // effect.
        layoutParams = params
    }

    fun setText(text: CharSequence) {
        textView.text = text
    }

    fun setAuthor(text: CharSequence) {
        authorView.text = text
    }

}
