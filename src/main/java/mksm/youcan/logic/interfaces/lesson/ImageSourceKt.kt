/*
 * Binds an optional ImageSource to an ImageView through Glide. A null source hides the view; any
 * other source is loaded by its kind, and the view is flipped horizontally when the source is
 * mirrored.
 */
@file:JvmName("ImageSourceKt")

package mksm.youcan.logic.interfaces.lesson

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide

import java.io.File

import mksm.youcan.ui.util.getColorInt

@SuppressLint("CheckResult")
fun ImageView.setupImageSource(imageSource: ImageSource?) {
    if (imageSource == null) {
        visibility = View.GONE
        return
    }

    // Resets visibility in case an earlier call with null hid this view.
    visibility = View.VISIBLE

    val builder = Glide.with(this).run {
        // Each ImageSource kind gets its own load call, and a gradient becomes a top-to-bottom
        // drawable between the two resolved colors.
        when (imageSource) {
            is ResourceImage -> load(imageSource.imageRes)
            is DownloadableImage -> load(File(imageSource.filePath(context)))
            is GradientImage -> {
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        context.getColorInt(imageSource.from),
                        context.getColorInt(imageSource.to)
                    ))
                load(drawable)
            }
        }
    }

    builder.dontTransform().into(this)
    // A negative scaleX mirrors the whole view, not the loaded image.
    scaleX = if (imageSource.mirrored) -1f else 1f
}
