/*
 * Describes an audio meditation fetched by name. Its remote path is the name plus ".mp3", and its
 * audio is a FileAudio wrapped around this instance. When parcelled, it writes the name and then
 * courseInfo, and CREATOR reads them back in that order.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.course.CourseInfo

class DownloadableAudioMeditation(
        val name: String,
        override val courseInfo: CourseInfo? = CourseType.MEDITATION
) : AudioMeditation(), DownloadableResource {

    /**
     * For example, the name "calm" gives "calm.mp3".
     */
    override val remotePath = "$name.mp3"
    override val audio = FileAudio(this)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeParcelable(courseInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<DownloadableAudioMeditation> {
        override fun createFromParcel(parcel: Parcel) = DownloadableAudioMeditation(
                parcel.readString()!!,
                parcel.readParcelable(DownloadableAudioMeditation::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<DownloadableAudioMeditation?> = arrayOfNulls(size)
    }
}
