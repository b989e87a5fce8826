/*
 * Supplies the fourth morning lesson's image, keyed by the suffix "_4".
 */
package mksm.youcan.logic.morning

import mksm.youcan.logic.interfaces.lesson.DownloadableImage

internal object MorningLessonFourthLessonImage : () -> DownloadableImage {

    override fun invoke(): DownloadableImage =
        downloadableImage("_4")
}
