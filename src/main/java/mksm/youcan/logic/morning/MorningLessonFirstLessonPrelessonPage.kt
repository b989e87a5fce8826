/*
 * Supplies the first morning lesson's pre-lesson quote page, pairing a text resource and author
 * resource with an image keyed "_prelesson_1".
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage

internal object MorningLessonFirstLessonPrelessonPage : () -> ImageQuotePage {

    override fun invoke(): ImageQuotePage =
        ImageQuotePage(
            R.string.morning_1_prelesson_text,
            R.string.morning_1_prelesson_author,
            downloadableImage("_prelesson_1")
        )
}
