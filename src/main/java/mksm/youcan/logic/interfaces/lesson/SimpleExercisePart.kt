/*
 * Describes one timed exercise step: an image, text ids, a duration in seconds and an optional
 * vibration pattern for its end. writeToParcel flattens these in a fixed order, and CREATOR reads
 * them back in that same order, with a 1/0 marker ahead of each nullable field.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

data class SimpleExercisePart(
        override val image: ImageSource,
        override val title: Int,
        override val groupName: Int,
        override val additionalInfo: Int?,

        override val seconds: Int,
        override val finishVibrationPattern: List<Long>? = listOf(0, 500)
) : ExercisePart {
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // The image is written with its class name so the matching ImageSource subtype's CREATOR
        // can rebuild it, and reading uses this class's class loader.
        parcel.writeParcelable(image, flag)
        parcel.writeInt(title)
        parcel.writeInt(groupName)
        if (additionalInfo != null) {
            parcel.writeInt(1)
            parcel.writeInt(additionalInfo)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(seconds)
        if (finishVibrationPattern != null) {
            parcel.writeInt(1)
            // The list goes as marker, length, then each long, so the default pattern writes 1, 2,
            // 0, 500.
            parcel.writeInt(finishVibrationPattern.size)
            finishVibrationPattern.forEach { parcel.writeLong(it) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleExercisePart> {
        override fun createFromParcel(parcel: Parcel): SimpleExercisePart = SimpleExercisePart(
                parcel.readParcelable(SimpleExercisePart::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,

                parcel.readInt(),
                if (parcel.readInt() != 0)
                    parcel.readInt().let { size ->
                        ArrayList<Long>(size).apply {
                            // Reads exactly the stored count of longs, which keeps the parcel
                            // position aligned for whatever was written after this object.
                            repeat(size) { add(parcel.readLong()) }
                        }
                    }
                else
                    null
        )

        override fun newArray(size: Int): Array<SimpleExercisePart?> = Array(size) { null }
    }
}
