/*
 * Adapter that lists finished steps, inflating finished_lesson_view for each row and binding each
 * FinishedStep's title.
 */
package mksm.youcan.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mksm.youcan.R
import mksm.youcan.logic.today.FinishedStep

internal class FinishedLessonsAdapter : RecyclerView.Adapter<FinishedLessonViewHolder>() {
    /**
     * Unlike FeedbackResultsAdapter.rates, assigning items does not notify the RecyclerView, so
     * rows change only after a separate refresh.
     */
    var items : List<FinishedStep> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FinishedLessonViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinishedLessonViewHolder {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the parent without adding it. The RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.finished_lesson_view, parent, false)
        return FinishedLessonViewHolder(view)
    }
}
