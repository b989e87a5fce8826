/*
 * Renders one single-choice survey option with its text, image and comment, and reports taps to a
 * listener as the inverse of the bound selection. Each call to setAnswerAndSelection updates the
 * border and the comment's visibility, and that change animates. Unlike the multi-answer row, taps
 * are still reported after the survey is finished.
 */
package mksm.youcan.ui.survey

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.setupImageSource
import mksm.youcan.ui.util.getColorInt

class SingleSurveyAnswerView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: ((Boolean) -> Unit)? = null

    init {
        FrameLayout.inflate(context, R.layout.single_answer_view, this)
    }

    fun setAnswerAndSelection(answerSelection: SingleAnswerState) {
        findViewById<TextView>(R.id.singleAnswerText).setText(answerSelection.answer.text)
        findViewById<ImageView>(R.id.singleAnswerImage).setupImageSource(
                answerSelection.answer.image)
        findViewById<TextView>(R.id.singleAnswerComment).setText(
                answerSelection.answer.comment)
        // When withCorrect is set, the comment is green or red by correctness; otherwise it uses
        // the neutral main colour.
        findViewById<TextView>(R.id.singleAnswerComment)
                .setTextColor(
                        context.getColorInt(
                                if (answerSelection.withCorrect)
                                    if (answerSelection.answer.isCorrect) R.color.one_more_green
                                    else R.color.one_more_red
                                else R.color.main_color
                        )
                )
        setOnClickListener {
            listener?.invoke(!answerSelection.selected)
        }
        // Started before the background and visibility changes below, so the transition captures
        // the old layout and animates to the new one.
        TransitionManager.beginDelayedTransition(
                findViewById(R.id.singleAnswerRoot),
                AutoTransition().setOrdering(TransitionSet.ORDERING_TOGETHER)
        )
        // Red and green need both finished and withCorrect; e.g. finished without withCorrect
        // falls through to the selected or gray border.
        findViewById<ConstraintLayout>(R.id.singleAnswerRoot).setBackgroundResource(when {
            answerSelection.finished && answerSelection.withCorrect && answerSelection.answer.isCorrect -> R.drawable.rectangle_12_border_green
            answerSelection.finished && answerSelection.withCorrect && answerSelection.selected -> R.drawable.rectangle_12_border_red
            answerSelection.selected -> R.drawable.rectangle_12_border_selected
            else -> R.drawable.rectangle_12_border_gray
        })
        // Only the selected option shows its comment; GONE removes it from layout, so unselected
        // rows collapse.
        if (answerSelection.selected) {
            findViewById<TextView>(R.id.singleAnswerComment).visibility = VISIBLE
        } else {
            findViewById<TextView>(R.id.singleAnswerComment).visibility = GONE
        }
    }

    fun setSelectionListener(listener: ((Boolean) -> Unit)) {
        this.listener = listener
    }
}
