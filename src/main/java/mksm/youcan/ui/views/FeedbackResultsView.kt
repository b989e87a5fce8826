/*
 * Titled strip of rating icons. The view inflates feedback_result, then gives its RecyclerView a
 * horizontal, non-reversed LinearLayoutManager and a FeedbackResultsAdapter. setResults passes the
 * list to the adapter, whose setter redraws the rows, and setText sets the title.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import mksm.youcan.R
import mksm.youcan.logic.meditation.MeditationRate

class FeedbackResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textView : TextView by lazy {
        findViewById<TextView>(R.id.feedback_result_title)
    }

    private val resultsView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.feedback_results)
    }

    /**
     * The adapter is created when the field is initialized, before init runs, so init can attach
     * it. resultsView is first read inside init after inflate, so its lazy lookup finds the
     * inflated RecyclerView.
     */
    private val adapter = FeedbackResultsAdapter(context)
    init {
        inflate(context, R.layout.feedback_result, this)
        resultsView.layoutManager = LinearLayoutManager(context,
            RecyclerView.HORIZONTAL, false)
        resultsView.adapter = adapter
    }

    fun setResults(results: List<MeditationRate>) {
        adapter.rates = results
    }

    fun setText(title: CharSequence) {
        textView.text = title
    }
}
