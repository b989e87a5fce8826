/*
 * Supplies the fifth morning lesson's prelesson quote page, pairing text and author string
 * resources with a downloadable background.
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage

internal object FifthLessonPrelessonPage : () -> ImageQuotePage {
    override fun invoke() = ImageQuotePage(
        text = R.string.morning_5_prelesson_text,
        author = R.string.morning_5_prelesson_author,
        bg = downloadableImage("_prelesson_5")
    )
}
