/*
 * Wraps a Material TextInputLayout and its edit text from an inflated layout. It exposes the text
 * as a nullable string property, plus setters for the hint and the input type. The children are
 * resolved lazily on first use, after the constructor has inflated them.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.textfield.TextInputLayout

import mksm.youcan.R

class EditTextView : FrameLayout {
    private val editText: AppCompatEditText by lazy { findViewById(R.id.input_edit_text) }
    private val editLayout: TextInputLayout by lazy { findViewById(R.id.input_layout) }

    /**
     * Reading gives null only when the edit text has no Editable, and setting null clears the
     * field.
     */
    var value: String?
        get() = editText.text?.toString()
        set(value) { editText.setText(value) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(
        context: Context, attributeSet: AttributeSet?, defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        inflate(context, R.layout.edit_text, this)
    }

    fun setHint(hint: String?) {
        editLayout.hint = hint
    }

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }
}
