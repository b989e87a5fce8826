/*
 * Builds a new ImageQuotePage for the second lesson's prelesson each time it is invoked: quote
 * text, author, and a background from downloadableImage.
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage

internal val SecondLessonPrelessonPage = {
  ImageQuotePage(
      text = R.string.morning_2_prelesson_text,
      author = R.string.morning_2_prelesson_author,
      bg = downloadableImage("_prelesson_2")
  )
}
