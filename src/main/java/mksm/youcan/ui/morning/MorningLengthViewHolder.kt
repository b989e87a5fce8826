/*
 * Shows the total length in the last adapter row. The adapter passes the summed seconds of enabled
 * exercises, and toTimingString formats them using the view's context.
 */
package mksm.youcan.ui.morning

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import mksm.youcan.R
import mksm.youcan.ui.util.toTimingString

class MorningLengthViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bindView(seconds: Int) {
        containerView
            .findViewById<TextView>(R.id.morningLength)
            .text = seconds.toTimingString(itemView.context)
    }
}
