/*
 * Inflates a quote layout in init and lets callers set the quote text; the text view is looked up
 * lazily on the first call to text.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R

class QuoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textView: TextView by lazy { findViewById<TextView>(R.id.quote_text) as TextView }

    init {
        inflate(context, R.layout.quote_view, this)
    }

    fun text(value: CharSequence) {
        textView.text = value
    }

}
