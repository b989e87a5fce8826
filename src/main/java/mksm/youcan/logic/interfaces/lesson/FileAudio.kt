/*
 * An audio source backed by a downloaded file. It builds a MediaPlayer from the resource's local
 * path and parcels only the resource.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import mksm.youcan.ui.base.BaseApp
import java.io.File

data class FileAudio(val downloadableResource: DownloadableResource) : AudioSource {

    override fun createMediaPlayer(context: Context): MediaPlayer? {
        val filePath = downloadableResource.filePath(context)
        val result = MediaPlayer.create(context, Uri.fromFile(File(filePath)))
        // MediaPlayer.create returns null when the file cannot be prepared, and that null is still
        // returned, so callers must handle a missing player.
        if (result == null) {
            // файл не открылся: удаляем его и перепроверяем файлы
            File(filePath).delete()
            BaseApp.locator.courseLoader.recheckFiles()
        }
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(downloadableResource, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FileAudio> {

        override fun createFromParcel(parcel: Parcel): FileAudio {
            // The resource is read with this class's loader and handed directly to the
            // constructor.
            return FileAudio(parcel.readParcelable(FileAudio::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<FileAudio?> {
            return arrayOfNulls(size)
        }

    }
}
