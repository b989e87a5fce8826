/*
 * Builds a card from an inflated image-and-text layout on a drawable background. The image and
 * text are supplied by setters after construction.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageSource
import mksm.youcan.logic.interfaces.lesson.setupImageSource
import mksm.youcan.ui.util.toPixels

class TextWithImageCard @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.text_with_image_card, this)
        background = context.getDrawable(R.drawable.rectangle_8_light_gray_40)
    }

    /**
     * Needs MarginLayoutParams from the parent. Each attach resets all four margins, overriding
     * any margins from XML.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = 24.toPixels(context)
        params.topMargin = 6.toPixels(context)
        params.bottomMargin = 6.toPixels(context)
        params.marginStart = 24.toPixels(context)
        layoutParams = params
    }

    fun setImage(imageSource: ImageSource) {
        // Loading is delegated to the setupImageSource extension for the given source.
        findViewById<ImageView>(R.id.cardImage).setupImageSource(imageSource)
    }

    fun setText(text: CharSequence) {
        findViewById<TextView>(R.id.cardText).apply {
            // Inside apply, the TextView is the nearest receiver, so this calls TextView.setText
            // rather than recursing into the card's own setText.
            setText(text)
        }
    }

}
