/*
 * Singleton content block whose Parcel form is a single marker int.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

object PersonalInfoBlock : ContentBlock() {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 so the creator's nonzero check maps it back to this same object.
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<PersonalInfoBlock?> {
        override fun createFromParcel(parcel: Parcel): PersonalInfoBlock? {
            // A zero marker yields null instead of the singleton.
            return if (parcel.readInt() != 0) PersonalInfoBlock else null
        }

        override fun newArray(size: Int): Array<PersonalInfoBlock?> {
            return arrayOfNulls(size)
        }
    }
}
