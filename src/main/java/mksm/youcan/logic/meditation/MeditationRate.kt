/*
 * Rates a meditation on one of five levels, each with an optional background colour resource and a
 * drawable; only MISS has no colour. A parcel stores just the constant's name, which the nested
 * Creator reads back through valueOf, so renaming a constant stops older parcels from being
 * restored.
 */
package mksm.youcan.logic.meditation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import mksm.youcan.R
import mksm.youcan.logic.interfaces.HasId
import mksm.youcan.logic.interfaces.HasIdCompanion

enum class MeditationRate(@ColorRes val backgroundColor: Int?,
                          @DrawableRes val drawable: Int): HasId, Parcelable {
    BAD(R.color.grey_text, R.drawable.bad_line),
    NORMAL(R.color.yellow, R.drawable.normal_line),
    GOOD(R.color.orange, R.drawable.good_line),
    EXCELLENT(R.color.light_green, R.drawable.excellent_line),
    MISS(null, R.drawable.miss_line);

    /**
     * Ids follow declaration order, so BAD is 0 and MISS is 4, and reordering the constants
     * changes every id.
     */
    override val id: Long = ordinal.toLong()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0;
    }

    class Creator : Parcelable.Creator<MeditationRate> {
        override fun newArray(size: Int): Array<MeditationRate?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): MeditationRate {
            // A null string fails at the !!, and a string that names no constant makes valueOf
            // throw.
            return valueOf(source.readString()!!)
        }
    }

    companion object : HasIdCompanion<MeditationRate>(MeditationRate.values().toList()) {
        @JvmField
        val CREATOR: Parcelable.Creator<MeditationRate> = Creator()
    }

}
