/*
 * Holder that shows a FinishedStep's title in the finishedLessonTitle view of its container.
 */
package mksm.youcan.ui.views

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import mksm.youcan.R
import mksm.youcan.logic.today.FinishedStep

internal class FinishedLessonViewHolder(override val containerView: View):
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * The title view is looked up by id on every bind rather than cached.
     */
    fun bindView(finishedStep: FinishedStep) {
        containerView.findViewById<TextView>(R.id.finishedLessonTitle).text = finishedStep.title
    }
}
