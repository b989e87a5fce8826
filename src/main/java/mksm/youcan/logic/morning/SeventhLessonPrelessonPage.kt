package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage

private object SeventhLessonPrelessonPage :  () -> ImageQuotePage {
    /**
     * Each call builds a new page; the quote text and author come from string resources.
     */
    override fun invoke(): ImageQuotePage =
        ImageQuotePage(
            textRes = R.string.morning_7_prelesson_text,
            authorRes = R.string.morning_7_prelesson_author,
            image = downloadableImage("_prelesson_7")
        )
}
