/*
 * A content block that opens an exercise pack, never shows on change, and reports the images of
 * every exercise part plus the pack's congratulation icon as downloadable resources. It parcels
 * its text, the pack and the exercise type in that order and reads them back in the same order.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable
import mksm.youcan.logic.interfaces.exercise.ExerciseType
import mksm.youcan.navigation.creatorOf

class ExercisesButton(
    val text: Int,
    val exercisePack: ExercisePack,
    val exerciseType: ExerciseType?
) : ContentBlock(), ReadStoper {

    override val showOnChange: Boolean
        get() = false

    /**
     * Lazy, so it is computed on first access; a null exercisesGrats adds a null entry, which
     * filterIsInstance drops along with any image that is not a DownloadableResource.
     */
    override val downloadableParts by lazy {
        (exercisePack.exercises.flatMap { it.parts }
            .map { it.image } + exercisePack.exercisesGrats?.icon).filterIsInstance<DownloadableResource>()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(text)
            // The pack is written inline with no class name, so it must be read back with the
            // ExercisePack creator, not with readParcelable.
            exercisePack.writeToParcel(this, 0)
            writeParcelable(exerciseType, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExercisesButton> {
        override fun createFromParcel(parcel: Parcel): ExercisesButton = with(parcel) {
            ExercisesButton(
                readInt(),
                creatorOf<ExercisePack>().createFromParcel(this),
                readParcelable<ExerciseType?>(ExercisesButton::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ExercisesButton?> {
            return arrayOfNulls(size)
        }
    }
}
