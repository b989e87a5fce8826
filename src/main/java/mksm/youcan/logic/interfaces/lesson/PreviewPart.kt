/*
 * Wraps another exercise part, copying its image, title, group, extra info and vibration pattern
 * but fixing the duration at five seconds. Only the wrapped part is parceled, and the other fields
 * are recomputed from it on restore, so the fixed duration survives round trips.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

data class PreviewPart(val simpleExercisePart: ExercisePart) : ExercisePart {

    override val image = simpleExercisePart.image

    override val title = simpleExercisePart.title

    /**
     * This ignores the wrapped part's own duration, e.g. a 60-second part still reports 5 here.
     */
    override val seconds = 5
    override val groupName = simpleExercisePart.groupName

    override val additionalInfo: Int? = simpleExercisePart.additionalInfo
    override val finishVibrationPattern = simpleExercisePart.finishVibrationPattern

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(simpleExercisePart, flags)
    }

    companion object CREATOR : Parcelable.Creator<PreviewPart> {
        override fun createFromParcel(parcel: Parcel): PreviewPart {
            // This class's loader resolves the wrapped part's concrete type, and !! throws if the
            // Parcel held null.
            return PreviewPart(parcel.readParcelable(PreviewPart::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<PreviewPart?> {
            return arrayOfNulls(size)
        }
    }

}
