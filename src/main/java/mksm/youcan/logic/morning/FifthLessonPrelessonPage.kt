package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage

/**
 * Used as a plain () -> ImageQuotePage, so any page supplier slot accepts it.
 */
internal object FifthLessonPrelessonPage : () -> ImageQuotePage {
    override fun invoke() = ImageQuotePage(
        quote = R.string.morning_5_prelesson_text,
        author = R.string.morning_5_prelesson_author,
        image = downloadableImage("_prelesson_5")
    )
}
