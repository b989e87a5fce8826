/*
 * Builds the fourth lesson's prelesson ImageQuotePage from quote text, author and a downloadable
 * image.
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage

internal fun fourthLessonPrelessonPage() = ImageQuotePage(
    R.string.morning_4_prelesson_text,
    R.string.morning_4_prelesson_author,
    downloadableImage("_prelesson_4")
)
