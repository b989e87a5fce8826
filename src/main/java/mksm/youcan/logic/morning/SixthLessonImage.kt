/*
 * Returns a downloadable image reference under key "_6" on every call.
 */
package mksm.youcan.logic.morning

import mksm.youcan.logic.interfaces.lesson.DownloadableImage

internal object SixthLessonImage :  () -> DownloadableImage {
    override fun invoke(): DownloadableImage =
        downloadableImage("_6")
}
