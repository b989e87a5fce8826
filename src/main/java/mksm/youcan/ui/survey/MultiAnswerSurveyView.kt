/*
 * Renders one checkbox-style survey option from an AnswerState and reports toggle requests to a
 * listener without changing itself. The row changes only when setAnswerState is called again with
 * a new state.
 */
package mksm.youcan.ui.survey

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mksm.youcan.R

class MultiAnswerSurveyView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: ((Boolean) -> Unit)? = null

    init {
        FrameLayout.inflate(context, R.layout.multi_answer_view, this)
    }

    fun setAnswerState(answerState: AnswerState) {
        findViewById<TextView>(R.id.multiAnswerText).setText(answerState.answer.text)
        // The checkbox is display-only, so taps reach the row's click listener and the checked
        // state comes only from answerState.
        findViewById<CheckBox>(R.id.multiCheckBox).isClickable = false
        findViewById<CheckBox>(R.id.multiCheckBox).isChecked = answerState.selected
        // Order matters: once finished, correct answers show green whether picked or not, and only
        // wrong picks show red; e.g. finished, selected and incorrect gives red.
        findViewById<ConstraintLayout>(R.id.multiAnswerRoot).setBackgroundResource(when {
            answerState.finished && answerState.answer.isCorrect -> R.drawable.rectangle_12_border_green
            answerState.finished && answerState.selected -> R.drawable.rectangle_12_border_red
            answerState.selected -> R.drawable.rectangle_12_border_selected
            else -> R.drawable.rectangle_12_border_gray
        })
        // Taps are ignored after finishing; otherwise the listener gets the inverse of the bound
        // selection.
        setOnClickListener {
            if (!answerState.finished) listener?.invoke(!answerState.selected)
        }
    }

    fun setSelectionListener(listener: ((Boolean) -> Unit)) {
        this.listener = listener
    }
}
