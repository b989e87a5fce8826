/*
 * Gives each parcelable downloadable item a remotePath and derives local paths from it. cachePath
 * points into the app cache. filePath points under the files directory, inside the course's folder
 * when courseInfo is set.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.os.Parcelable
import java.io.File
import mksm.youcan.logic.interfaces.course.CourseInfo

interface DownloadableResource : Parcelable {

    val courseInfo: CourseInfo?
    val remotePath: String

    fun cachePath(context: Context) =
            context.cacheDir.absolutePath + File.separator + remotePath

    fun directoryPath(context: Context) =
            context.filesDir.absolutePath + (courseInfo?.let {
                File.separator + it.filesFolderName
            } ?: "")

    fun filePath(context: Context) =
            "${directoryPath(context)}" +
                    "${File.separator}$remotePath"
}
