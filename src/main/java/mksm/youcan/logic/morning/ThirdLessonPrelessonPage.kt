/*
 * Builds a new ImageQuotePage on each call from text and author string resources, with the
 * downloadable image "_prelesson_3" as its background.
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage

internal object ThirdLessonPrelessonPage : () -> ImageQuotePage {
    override operator fun invoke(): ImageQuotePage = ImageQuotePage(
        text = R.string.morning_3_prelesson_text,
        author = R.string.morning_3_prelesson_author,
        bg = downloadableImage("_prelesson_3")
    )

}
