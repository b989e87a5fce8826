/*
 * Each invoke returns the downloadable image built from the key "_10".
 */
package mksm.youcan.logic.morning

import mksm.youcan.logic.interfaces.lesson.DownloadableImage

internal object TenthLessonImage : () -> DownloadableImage {
    override fun invoke(): DownloadableImage = downloadableImage("_10")
}
