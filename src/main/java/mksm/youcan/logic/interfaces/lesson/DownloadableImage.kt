/*
 * Describes a downloadable image whose remote path joins an optional ImagePrefix with a postfix,
 * and which can be marked as mirrored. writeToParcel writes a presence flag, the prefix's enum
 * name when present, the postfix, courseInfo and mirrored as 0 or 1. createFromParcel must read
 * these back in exactly that order.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable
import mksm.youcan.logic.interfaces.course.CourseInfo

class DownloadableImage(
        private val imagePrefix: ImagePrefix?,
        private val postfix: String,
        override val courseInfo: CourseInfo?,
        override val mirrored: Boolean = false
) : ImageSource(), DownloadableResource {

    override val remotePath by lazy {
        // With no prefix, the path is just the postfix. The lazy block runs on first access only.
        val prefix = imagePrefix?.prefix ?: ""
        "$prefix$postfix"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (imagePrefix != null) {
            // The flag lets the reader tell a null prefix apart from a present one before it reads
            // a string.
            dest.writeInt(1)
            // The name is read back through valueOf, so it must match an ImagePrefix constant
            // exactly.
            dest.writeString(imagePrefix.name)
        } else dest.writeInt(0)

        dest.writeString(postfix)
        dest.writeParcelable(courseInfo, flags)
        dest.writeInt(if (mirrored) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DownloadableImage> {
        override fun createFromParcel(parcel: Parcel) = DownloadableImage(
                if (parcel.readInt() != 0) ImagePrefix.valueOf(parcel.readString()!!)
                else null,
                parcel.readString()!!,
                parcel.readParcelable(DownloadableImage::class.java.classLoader),
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<DownloadableImage?> = arrayOfNulls(size)
    }
}
