/*
 * Supplies the fifth lesson's cover as a downloadable image with suffix "_5".
 */
package mksm.youcan.logic.morning

import mksm.youcan.logic.interfaces.lesson.DownloadableImage

internal object FifthLessonImage : () -> DownloadableImage {
    override fun invoke(): DownloadableImage = downloadableImage("_5")
}
