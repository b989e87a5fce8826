/*
 * Builds a new ImageQuotePage on each call, pairing quote text and author string resources with a
 * downloadable background under key "_prelesson_7".
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage

internal object SeventhLessonPrelessonPage :  () -> ImageQuotePage {
    override fun invoke(): ImageQuotePage =
        ImageQuotePage(
            text = R.string.morning_7_prelesson_text,
            author = R.string.morning_7_prelesson_author,
            bg = downloadableImage("_prelesson_7")
        )
}
