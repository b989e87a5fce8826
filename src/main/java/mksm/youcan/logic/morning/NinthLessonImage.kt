/*
 * Supplies the ninth lesson's image via downloadableImage with key "_9".
 */
package mksm.youcan.logic.morning

import mksm.youcan.logic.interfaces.lesson.DownloadableImage

internal fun ninthLessonImage(): DownloadableImage = downloadableImage("_9")
