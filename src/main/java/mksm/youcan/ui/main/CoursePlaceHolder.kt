/*
 * Binds one course card row in a RecyclerView. Views are looked up by id through bindView, and
 * bindHolder sets the title and shows the progress bar and text only once at least one lesson is
 * finished.
 */
package mksm.youcan.ui.main

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import mksm.youcan.R
import mksm.youcan.logic.CourseType
import mksm.youcan.ui.util.bindView

class CoursePlaceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val title by bindView<TextView>(R.id.course_title)
    private val background by bindView<ImageView>(R.id.course_background)
    private val progressText by bindView<TextView>(R.id.course_progress_text)
    private val progressBar by bindView<ProgressBar>(R.id.course_progress)

    fun bindHolder(courseType: CourseType, overallLessons: Int, finishedLessons: Int) {
        title.text = courseType.fullTitle
        // Zero finished lessons hides both progress views, and any other count shows them. Both
        // branches set visibility because RecyclerView reuses holders, which would otherwise keep
        // the previous row's visibility.
        if (finishedLessons == 0) {
            progressBar.visibility = View.GONE
            progressText.visibility = View.GONE
        } else {
            progressBar.visibility = View.VISIBLE
            progressText.visibility = View.VISIBLE
        }
        itemView.setOnClickListener {}
    }
}
