/*
 * Custom card that inflates exercise_card into itself and shows an exercise image or a flat
 * placeholder color, a title, and either a minutes label, a lock icon or neither, depending on an
 * ExerciseCardState. The child views are looked up lazily by id, so each lookup first runs after
 * the init block has inflated the layout. Callers then drive the card through image, setTitle,
 * setState and setListener, in any order.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageSource
import mksm.youcan.logic.interfaces.lesson.setupImageSource
import mksm.youcan.ui.util.getColorInt

class ExerciseCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lazy lookup resolves on first access, which comes after init has inflated the layout,
     * so findViewById can find the child.
     */
    private val imageView : ImageView by lazy {findViewById<ImageView>(R.id.exercise_card_background)}
    private val title : TextView by lazy {findViewById<TextView>(R.id.exercise_card_title)}
    private val length : TextView by lazy {findViewById<TextView>(R.id.exercise_card_length)}
    private val lockedView by lazy {findViewById<ImageView>(R.id.exercise_card_lock)}
    init {
        View.inflate(context, R.layout.exercise_card, this)
    }

    /**
     * A null source replaces the picture with a solid empty_exercise_card color instead of keeping
     * whatever image was shown before.
     */
    fun image(imageSource: ImageSource?) {
        if (imageSource != null) {
            imageView.setupImageSource(imageSource)
        } else {
            @ColorInt val emptyColor = context.getColorInt(R.color.empty_exercise_card)

            imageView.setImageDrawable(ColorDrawable(emptyColor))
        }
    }

    /**
     * Only taps on the background image reach the callback. A null listener still installs a click
     * listener that does nothing, so the image keeps taking clicks.
     */
    fun setListener(listener: (() -> Unit)?) {
        imageView.setOnClickListener {
            listener?.invoke()
        }
    }

    /**
     * For example, ExerciseCardMinutes(5) formats 5 into the minutes string and hides the lock,
     * BlockedState shows only the lock, and any other state hides both. INVISIBLE keeps the hidden
     * view's space in the layout.
     */
    fun setState(exerciseCardState: ExerciseCardState) {
        when (exerciseCardState) {
            is ExerciseCardMinutes -> {
                length.visibility = VISIBLE
                length.text = context.getString(R.string.short_minutes_count_with_value, exerciseCardState.minutes)
                lockedView.visibility = INVISIBLE
            }

            is BlockedState -> {
                length.visibility = INVISIBLE
                lockedView.visibility = VISIBLE
            }
            else -> {
                length.visibility = INVISIBLE
                lockedView.visibility = INVISIBLE
            }
        }
    }

    fun setTitle(title: CharSequence?) {
        this.title.text = title
    }
}
