/*
 * A vertical list item that shows a number, an optional image and text. It is inflated into
 * itself, with 16 units of top and bottom padding converted by toPixels.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageSource
import mksm.youcan.logic.interfaces.lesson.setupImageSource
import mksm.youcan.ui.util.toPixels

class ComplexNumberedItem@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.complex_numbered_item, this)
        // Set after inflation, so the inflated children stack top to bottom inside this
        // LinearLayout.
        orientation = VERTICAL
        setPadding(0, 16.toPixels(context), 0, 16.toPixels(context))
    }

    fun setNumber(number: Int) {
        findViewById<TextView>(R.id.complexItemNumber).text = number.toString()
    }

    /**
     * Null hides the image with GONE, so it leaves no gap. A non-null source makes the image
     * visible again before it is loaded through setupImageSource.
     */
    fun setImage(imageSource: ImageSource?) {
        findViewById<ImageView>(R.id.complexItemImage).apply {
            if (imageSource == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setupImageSource(imageSource)
            }
        }
    }

    fun setText(text: CharSequence) {
        findViewById<TextView>(R.id.complexItemText).text = text
    }

}
