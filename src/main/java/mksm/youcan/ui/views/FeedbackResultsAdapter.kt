/*
 * Adapter that shows one icon per MeditationRate, creating a plain ImageView for each holder
 * instead of inflating a layout.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import mksm.youcan.logic.meditation.MeditationRate

internal class FeedbackResultsAdapter(context: Context) : RecyclerView.Adapter<FeedbackResultViewHolder>() {

    private val layoutInflater : LayoutInflater = LayoutInflater.from(context)
    /**
     * Only assigning a new list calls notifyDataSetChanged, which rebinds every row. Nothing else
     * notifies the RecyclerView.
     */
    var rates : List<MeditationRate> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return rates.size
    }

    /**
     * position indexes rates directly, so it stays within the size that getItemCount reports.
     */
    override fun onBindViewHolder(holder: FeedbackResultViewHolder, position: Int) {
        holder.bindView(rates[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackResultViewHolder {
        return FeedbackResultViewHolder(ImageView(parent.context))
    }
}
