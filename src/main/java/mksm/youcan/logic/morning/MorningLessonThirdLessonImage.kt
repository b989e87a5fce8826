/*
 * Returns the downloadable image for the third morning lesson, keyed "_3".
 */
package mksm.youcan.logic.morning

import mksm.youcan.logic.interfaces.lesson.DownloadableImage

internal object MorningLessonThirdLessonImage : () -> DownloadableImage by {
    downloadableImage("_3")
}
