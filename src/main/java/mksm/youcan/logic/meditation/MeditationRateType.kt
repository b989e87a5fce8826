/*
 * Lists the rated aspects of a meditation and makes them parcelable by name. Each constant pairs
 * its question and title strings with the mutable property of MeditationFeedbackInfoImpl that
 * holds its rate, so code can read or set a rate through field. writeToParcel writes the
 * constant's name and the Creator turns it back with valueOf. A constant can therefore be moved
 * without changing what a parcel restores, but not renamed.
 */
package mksm.youcan.logic.meditation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import mksm.youcan.R
import kotlin.reflect.KMutableProperty1

/**
 * One rated aspect of a meditation: the feedback page asks question, the skills screen shows title,
 * and field is the matching column of MeditationFeedbackInfoImpl.
 */
enum class MeditationRateType(@StringRes val question: Int,
                              @StringRes val title: Int,
                              val field: KMutableProperty1<MeditationFeedbackInfoImpl, MeditationRate>): Parcelable {
    RELAX(R.string.rate_type_relax_question, R.string.rate_type_relax_title, MeditationFeedbackInfoImpl::relax),
    BODY(R.string.rate_type_body_question, R.string.rate_type_body_title, MeditationFeedbackInfoImpl::body),
    BREATH(R.string.rate_type_breath_question, R.string.rate_type_breath_title, MeditationFeedbackInfoImpl::breath),
    THOUGHTS(R.string.rate_type_thoughts_question, R.string.rate_type_thoughts_title, MeditationFeedbackInfoImpl::thoughts);

    /**
     * Every rate but MISS, which only marks a skipped question.
     */
    val variants: List<Pair<MeditationRate, Int>> = listOf(
            MeditationRate.BAD to R.string.bad,
            MeditationRate.NORMAL to R.string.normal,
            MeditationRate.GOOD to R.string.good,
            MeditationRate.EXCELLENT to R.string.excellent
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The name, not the ordinal, identifies the constant in the parcel.
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<MeditationRateType> {
        override fun newArray(size: Int): Array<MeditationRateType?> = arrayOfNulls(size)

        /**
         * valueOf throws for a name no constant has, and !! throws when the parcel holds null.
         */
        override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android looks for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MeditationRateType> = Creator()
    }
}
