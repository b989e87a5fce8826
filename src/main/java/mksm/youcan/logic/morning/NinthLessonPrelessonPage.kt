/*
 * Builds the quote page for the ninth morning lesson's prelesson from string resources and a
 * background image key.
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage

internal object NinthLessonPrelessonPage : () -> ImageQuotePage {
    override fun invoke(): ImageQuotePage = ImageQuotePage(
            text = R.string.morning_9_prelesson_text,
            author = R.string.morning_9_prelesson_author,
            bg = downloadableImage("_prelesson_9")
    )
}
