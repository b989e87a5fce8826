/*
 * Builds the eighth lesson's prelesson quote page, showing string-resource text and author over a
 * downloadable background with suffix "_prelesson_8".
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage

internal object EighthLessonPrelessonPage : () -> ImageQuotePage {
    override fun invoke(): ImageQuotePage = ImageQuotePage(
        text = R.string.morning_8_prelesson_text,
        author = R.string.morning_8_prelesson_author,
        bg = downloadableImage("_prelesson_8"),
    )
}
