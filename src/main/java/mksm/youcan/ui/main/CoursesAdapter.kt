/*
 * Supplies one course card to a RecyclerView. It inflates course_card without attaching it to the
 * parent and binds it as the meditation course with no finished lessons, so its progress views
 * stay hidden.
 */
package mksm.youcan.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mksm.youcan.R
import mksm.youcan.logic.CourseType

class CoursesAdapter : RecyclerView.Adapter<CoursePlaceHolder>() {

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: CoursePlaceHolder, position: Int) = holder.bindHolder(CourseType.MEDITATION, 0, 0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursePlaceHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.course_card, parent, false)
        return CoursePlaceHolder(view)
    }
}
