/*
 * Draws a horizontal progress bar that is heightInPixels tall, plus square markers at gap
 * positions along it. Assigning exercise or previewPart swaps the progress source. The observer on
 * progressSource then recomputes the pixels-per-millisecond scale, the gap list and the fill
 * paint. Setting millis triggers a redraw with the new filled width. The scale is taken from
 * bounds when the source is set, so bounds must be set first; later bounds changes are not picked
 * up until a different source is assigned.
 */
package mksm.youcan.ui.exercise

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.abs
import kotlin.properties.Delegates
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.Exercise
import mksm.youcan.logic.interfaces.lesson.ExercisePart
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.toPixels

class ExerciseProgressDrawable(
        context: Context
): Drawable() {

    /**
     * Nothing is recomputed when the new source equals the old one. ExerciseSource is a data
     * class, so assigning an equal exercise again keeps the old scale.
     */
    private var progressSource: ProgressSource? by Delegates.observable<ProgressSource?>(null) { _, old, new ->
        if (old != new && new != null) {
            // For example, a width of 800 px and a length of 40000 ms give 0.02 px per ms, so
            // 10000 ms fills 200 px.
            pixelPerMillis = abs(bounds.width()).toFloat() / new.lengthInMillis
            gaps = new.gaps
            progressPaint = Paint().apply {
                color = context.getColorInt(new.color)
            }
        }
    }

    /**
     * Every assignment redraws, even one that repeats the current value.
     */
    var millis: Long by Delegates.observable(0L) { _, _, _ -> invalidateSelf() }

    // Only switches the progress source; the value itself is not kept.
    var exercise: Exercise? = null
        set(value) {
            // Assigning null is ignored, and the previous source and scale stay in effect.
            if (value != null) {
                progressSource = ExerciseSource(value)
            }
        }

    private var pixelPerMillis = 0f

    // Only switches the progress source; the value itself is not kept.
    var previewPart: ExercisePart? = null
        set(value) {
            if (value != null) {
                progressSource = PreviewSource(value)
            }
        }

    /**
     * Stays the default fill color until a source supplies its own color.
     */
    private var progressPaint = Paint().apply {
        color = context.getColorInt(R.color.one_more_green)
    }
    private val gapPaint = Paint().apply {
        color = context.getColorInt(R.color.warning_card_gradient_first)
    }
    private var gaps = listOf<Long>()

    private val heightInPixels = 8.toPixels(context)

    /**
     * Drawing starts at the canvas origin, not at bounds.left or bounds.top.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawRect(
            0f,
            0f,
            (millis * pixelPerMillis),
            heightInPixels.toFloat(),
            progressPaint
        )

        gaps.forEach  {
            val place = it * pixelPerMillis
            // Each marker is heightInPixels wide and centered on its gap time. The halving is
            // integer division, so a height of 21 gives a marker spanning place-10 to place+10.
            canvas.drawRect(
                place - heightInPixels / 2,
                0f,
                place + heightInPixels / 2,
                heightInPixels.toFloat(),
                gapPaint
            )
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
