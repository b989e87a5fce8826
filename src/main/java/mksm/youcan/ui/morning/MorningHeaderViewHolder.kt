/*
 * Holds the static header row at adapter position 0, and it binds no data.
 */
package mksm.youcan.ui.morning

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class MorningHeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
