/*
 * Holds the four ratings as a data class that MeditationFeedbackImpl embeds into its Room table,
 * with each column converted by FeedbackTypeConventer. Every rating defaults to MISS, so a fresh
 * feedback starts unrated. Parceling stores each rating by its enum name in a fixed order: relax,
 * body, breath, thoughts.
 */
package mksm.youcan.logic.meditation

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import android.os.Parcel
import android.os.Parcelable

data class MeditationFeedbackInfoImpl(
        @ColumnInfo(name = "relax")
        @TypeConverters(FeedbackTypeConventer::class)
        override var relax: MeditationRate = MeditationRate.MISS,
        @TypeConverters(FeedbackTypeConventer::class)
        override var body: MeditationRate = MeditationRate.MISS,
        @TypeConverters(FeedbackTypeConventer::class)
        override var breath: MeditationRate = MeditationRate.MISS,
        @TypeConverters(FeedbackTypeConventer::class)
        override var thoughts: MeditationRate = MeditationRate.MISS) :
        MeditationFeedbackInfo, Parcelable {

    /**
     * Reads the names back in the same order they were written; valueOf throws
     * IllegalArgumentException if a name matches no constant.
     */
    constructor(parcel: Parcel) : this(
            MeditationRate.valueOf(parcel.readString()),
            MeditationRate.valueOf(parcel.readString()),
            MeditationRate.valueOf(parcel.readString()),
            MeditationRate.valueOf(parcel.readString()))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(relax.name)
        parcel.writeString(body.name)
        parcel.writeString(breath.name)
        parcel.writeString(thoughts.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MeditationFeedbackInfoImpl> {
        override fun createFromParcel(parcel: Parcel) = MeditationFeedbackInfoImpl(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MeditationFeedbackInfoImpl>(size)
    }
}
