/*
 * Builds, on each invoke, the tenth morning lesson's prelesson quote page from text, author and
 * image.
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage

internal object MorningLessonTenthLessonPrelessonPage : () -> ImageQuotePage by {
    ImageQuotePage(
        R.string.morning_10_prelesson_text,
        R.string.morning_10_prelesson_author,
        downloadableImage("_prelesson_10"),
    )
}
