/*
 * Shows a vertical list of FinishedStep entries in a padded card by driving a
 * FinishedLessonsAdapter. Callers push a new list through setEvents, which diffs it against the
 * adapter's current items so only changed rows are animated, then stores the new list in the
 * adapter. The side margins are set once the view is attached, because only then does it hold
 * layout params from its parent.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mksm.youcan.R
import mksm.youcan.logic.today.FinishedStep
import mksm.youcan.ui.util.toPixels

class FinishedLessonsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    private val finishedLessonsAdapter = FinishedLessonsAdapter()
    init {
        layoutManager = LinearLayoutManager(context)
        adapter = finishedLessonsAdapter
        setPadding(0, 16.toPixels(context), 0, 16.toPixels(context))
        setBackgroundResource(R.drawable.rectangle_8_light)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cast needs the parent to supply MarginLayoutParams, and assigning them back below
        // makes the new margins take effect in the next layout.
        with(layoutParams as MarginLayoutParams) {
            marginEnd = 24.toPixels(context)
            marginStart = 24.toPixels(context)
            layoutParams = this
        }
    }

    fun setEvents(events: List<FinishedStep>) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = finishedLessonsAdapter.items.size
            override fun getNewListSize() = events.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    finishedLessonsAdapter.items[oldItemPosition] == events[newItemPosition]
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    finishedLessonsAdapter.items[oldItemPosition] == events[newItemPosition]
        }).dispatchUpdatesTo(finishedLessonsAdapter)
        finishedLessonsAdapter.items = events
    }
}
