/*
 * Shows an editable list of exercise models between a fixed header row at position 0 and a
 * total-length row at the last position. Each row's layout resource id is also its view type, so
 * getItemViewType picks a layout by position and onCreateViewHolder inflates that id directly.
 * Exercise rows write their toggle and timing changes into the shared list and then rebind the
 * length row. Drag moves go through changeItems, which updates the list to match.
 */
package mksm.youcan.ui.morning

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mksm.youcan.R
import mksm.youcan.logic.morning.ExerciseConstructorModel

class MorningAdapter(
    var list: MutableList<ExerciseConstructorModel>,
    private val startDrag: (RecyclerView.ViewHolder) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Exercises plus the header row and the total length row
    override fun getItemCount(): Int {
        return list.size + 1 + 1
    }

    // Adapter positions are shifted by one because of the header row
    fun changeItems(from: Int, to: Int) {
        // Removing first and then inserting at to - 1 leaves the item at list index to - 1. For
        // example, dragging adapter position 1 to 3 moves list[0] to list[2].
        val dummy = list.removeAt(from - 1)
        list.add(to - 1, dummy)
        notifyItemMoved(from, to)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                R.layout.morning_header
            }

            // With three exercises, positions 1 to 3 are exercise rows and position 4 falls
            // through to the length row.
            position in 1 until (list.size + 1) -> {
                R.layout.morning_constructor
            }

            else -> {
                R.layout.morning_length_view
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MorningViewHolder) {
            holder.bind(list[position - 1], startDrag) { model, enabled, length ->
                model.enabled = enabled
                model.timingSeconds = length
                // The last adapter position is always the length row, so rebinding it recomputes
                // the total after every edit.
                notifyItemChanged(itemCount - 1)
            }
        } else if (holder is MorningLengthViewHolder) {
            // Disabled exercises are left out. Enabled timings of 60 and 30 plus a disabled 45
            // give 90.
            val morningLength = list.filter { it.enabled }.sumBy { it.timingSeconds.toInt() }
            holder.bindView(morningLength)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.morning_header -> {
                MorningHeaderViewHolder(view)
            }

            R.layout.morning_constructor -> {
                MorningViewHolder(view)
            }

            R.layout.morning_length_view -> {
                MorningLengthViewHolder(view)
            }

            else -> {
                throw IllegalStateException("Unknown viewType $viewType")
            }
        }
    }
}
