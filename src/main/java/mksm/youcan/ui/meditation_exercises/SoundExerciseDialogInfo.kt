/*
 * Bundles a dialog's tag, three integer values, two analytics events and a preference string so
 * they can travel through a Parcel. writeToParcel and createFromParcel work by position, so both
 * must keep the same field order.
 */
package mksm.youcan.ui.meditation_exercises

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.analytics.AppEvent

data class SoundExerciseDialogInfo(
        val tag: String,
        val title: Int,
        val desc: Int,
        val button: Int,
        val onShown: AppEvent,
        val onPressed: AppEvent,
        val prefString: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order is tag, title, desc, button, onShown, onPressed, prefString. Adding or reordering
     * a field means changing createFromParcel to match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeInt(title)
        parcel.writeInt(desc)
        parcel.writeInt(button)
        parcel.writeParcelable(onShown, flags)
        parcel.writeParcelable(onPressed, flags)
        parcel.writeString(prefString)
    }

    companion object CREATOR : Parcelable.Creator<SoundExerciseDialogInfo> {
        /**
         * Both events are read with this class's classloader in the order they were written.
         */
        override fun createFromParcel(parcel: Parcel) =
                SoundExerciseDialogInfo(
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readParcelable(SoundExerciseDialogInfo::class.java.classLoader),
                        parcel.readParcelable(SoundExerciseDialogInfo::class.java.classLoader),
                        parcel.readString()
                )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<SoundExerciseDialogInfo>(size)

    }
}
