/*
 * Holder for a horizontal list of rating icons: it wraps a bare ImageView, gives it small side
 * margins once, and then shows the drawable of one MeditationRate per bind.
 */
package mksm.youcan.ui.views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import mksm.youcan.logic.meditation.MeditationRate
import mksm.youcan.ui.util.toPixels

internal class FeedbackResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val imageView: ImageView

    /**
     * The view must be an ImageView, or the cast throws. A fresh view from the adapter has no
     * layout params yet, so wrap_content margin params are created, given a 2 dp margin on each
     * side and assigned back.
     */
    init {
        val viewParent = view as ImageView
        val layoutParams = viewParent.layoutParams as ViewGroup.MarginLayoutParams? ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.marginStart = 2.toPixels(viewParent.context)
        layoutParams.marginEnd = 2.toPixels(viewParent.context)
        viewParent.layoutParams = layoutParams
        imageView = viewParent
    }

    fun bindView(meditationRate: MeditationRate) {
        imageView.setImageResource(meditationRate.drawable)
    }
}
