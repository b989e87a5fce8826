/*
 * Builds a fresh ImageQuotePage from lesson six's prelesson text and author strings and the
 * downloadable image keyed "_prelesson_6".
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage

internal object SixthLessonPrelessonPage : () -> ImageQuotePage {
    override fun invoke(): ImageQuotePage =
        ImageQuotePage(
            R.string.morning_6_prelesson_text,
            R.string.morning_6_prelesson_author,
            downloadableImage("_prelesson_6")
        )
}
