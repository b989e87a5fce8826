/*
 * Supplies the eighth lesson's cover as a downloadable image with suffix "_8".
 */
package mksm.youcan.logic.morning

import mksm.youcan.logic.interfaces.lesson.DownloadableImage

internal object EighthLessonImage : () -> DownloadableImage {
    override fun invoke(): DownloadableImage = downloadableImage("_8")
}
