/*
 * One survey answer with a text id, a correctness flag, a comment id and an optional image; it
 * parcels as three ints followed by the image as a Parcelable, read back in that order by CREATOR.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

data class SingleSurveyAnswer(
        override val text: Int,
        override val isCorrect: Boolean,
        val comment: Int,
        val image: ImageSource? = null
) : SurveyAnswer(text, isCorrect) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(text)
        parcel.writeInt(if (isCorrect) 1 else 0)
        parcel.writeInt(comment)
        // writeParcelable accepts a null image and readParcelable returns null for it, so an
        // answer without an image round-trips.
        parcel.writeParcelable(image, flags)
    }

    companion object CREATOR : Parcelable.Creator<SingleSurveyAnswer> {
        override fun createFromParcel(parcel: Parcel): SingleSurveyAnswer = SingleSurveyAnswer(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readParcelable(SingleSurveyAnswer::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<SingleSurveyAnswer?> = Array(size) { null }
    }
}
