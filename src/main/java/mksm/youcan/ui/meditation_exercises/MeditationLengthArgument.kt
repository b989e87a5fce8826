/*
 * Makes the meditation-length argument Parcelable by hand. Each nullable field is written as an
 * int flag (1 = present, 0 = null), followed by the value only when the flag is 1. CREATOR reads
 * the same sequence back in the same order.
 */
package mksm.youcan.ui.meditation_exercises

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class MeditationLengthArgument(
    val soundId: Long?,
    @StringRes
    val title: Int,
    val soundExerciseDialogInfo: SoundExerciseDialogInfo?
) : Parcelable {

    /**
     * The field order here (soundId flag and value, title, dialog flag and value) must match
     * createFromParcel. For example, a null soundId writes only a 0, then the title.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (soundId != null) {
            dest.writeInt(1)
            dest.writeLong(soundId)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(title)
        if (soundExerciseDialogInfo != null) {
            dest.writeInt(1)
            // The nested info is written inline without a type header, so the reader builds it
            // directly with its CREATOR.
            soundExerciseDialogInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents() = 0

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MeditationLengthArgument> {
            override fun createFromParcel(source: Parcel): MeditationLengthArgument {
                // Kotlin evaluates arguments left to right, so the reads happen in the order they
                // were written.
                return MeditationLengthArgument(
                    if (source.readInt() != 0) source.readLong() else null,
                    source.readInt(),
                    if (source.readInt() != 0) SoundExerciseDialogInfo.CREATOR.createFromParcel(source) else null
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MeditationLengthArgument>(size)
        }
    }
}
