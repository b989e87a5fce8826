/*
 * Horizontal row that inflates exercise_history into itself and puts an icon and a text into its
 * child views.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import mksm.youcan.R

class ExerciseHistoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Orientation and gravity are set in code after the superclass has read the XML attributes, so
     * every row lays its children out side by side and centered vertically.
     */
    init {
        inflate(context, R.layout.exercise_history, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    /**
     * Each setter looks the child up by id again instead of caching it.
     */
    fun setIcon(@DrawableRes icon: Int) {
        findViewById<ImageView>(R.id.historyExerciseIcon).setImageResource(icon)
    }

    fun setText(text: CharSequence) {
        findViewById<TextView>(R.id.historyExerciseText).text = text
    }
}
