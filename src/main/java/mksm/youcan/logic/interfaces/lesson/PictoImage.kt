/*
 * Like MarginImageView, but scaled with FIT_START and passing false as the last argument.
 */
package mksm.youcan.logic.interfaces.lesson

import android.widget.ImageView

class PictoImage(icon: Int) : ImageBlock(ResourceImage(icon), 24, ImageView.ScaleType.FIT_START, false)
