/*
 * Meditation whose audio comes from a raw resource id. Only the id is parceled, and the
 * ResourceAudio is rebuilt from it on restore.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

class ResourceAudioMeditation(val resId: Int) : AudioMeditation() {
    /**
     * Built once per instance, at construction, from resId.
     */
    override val audio = ResourceAudio(resId)
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resId)
    }

    companion object CREATOR : Parcelable.Creator<ResourceAudioMeditation> {

        override fun createFromParcel(parcel: Parcel): ResourceAudioMeditation {
            return ResourceAudioMeditation(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ResourceAudioMeditation?> {
            return arrayOfNulls(size)
        }
    }

}
