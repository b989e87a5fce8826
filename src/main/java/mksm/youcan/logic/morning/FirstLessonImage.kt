/*
 * Supplies the first morning lesson's image from the downloadable key "_1".
 */
package mksm.youcan.logic.morning

import mksm.youcan.logic.interfaces.lesson.DownloadableImage

internal object FirstLessonImage : () -> DownloadableImage {
    override fun invoke() = downloadableImage("_1")
}
