/*
 * Holds one survey answer as a text resource id and a correctness flag, and parcels them as two
 * ints in that order.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

open class SurveyAnswer(
        open val text: Int,
        open val isCorrect: Boolean
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SurveyAnswer> {
            override fun createFromParcel(source: Parcel): SurveyAnswer {
                return with (source) {
                    SurveyAnswer(readInt(), readInt() != 0)
                }
            }
            override fun newArray(size: Int) = arrayOfNulls<SurveyAnswer?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(text)
            // True is written as 1 and false as 0; createFromParcel reads any nonzero value as
            // true.
            writeInt(if (isCorrect) 1 else 0)
        }
    }
}
