/*
 * A Parcelable holder of a congratulation icon and resource ids for its title and description,
 * written as the icon parcelable followed by the two ints.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

data class ExercisesGrats(val icon: ImageSource, val title: Int, val desc: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(icon, flags)
            writeInt(title)
            writeInt(desc)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExercisesGrats> {
        /**
         * Reads the icon with this class's loader, then title and desc, in the order they were
         * written.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ExercisesGrats(
                readParcelable<ImageSource>(ExercisesGrats::class.java.classLoader),
                readInt(),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<ExercisesGrats?> {
            return arrayOfNulls(size)
        }
    }
}
