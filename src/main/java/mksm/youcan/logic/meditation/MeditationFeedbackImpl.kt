/*
 * Room entity and Parcelable form of a meditation feedback. The four ratings are embedded as
 * columns of the same table, as is an optional course lesson, and dateTime is stored through
 * DateTimeConverter. The parcel constructor reads fields in exactly the order writeToParcel writes
 * them, with an int flag of 0 or 1 before each nullable field.
 */
package mksm.youcan.logic.meditation

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.implementation.CourseLesson
import mksm.youcan.ui.util.DateTimeConverter

import org.threeten.bp.LocalDateTime
import mksm.youcan.navigation.creatorOf

@Entity
@TypeConverters(DateTimeConverter::class)
data class MeditationFeedbackImpl  (@PrimaryKey(autoGenerate = true) var id: Long? = null,
                                    @ColumnInfo override var dateTime: LocalDateTime,
                                    @Embedded override var feedbackInfo: MeditationFeedbackInfoImpl,
                                    @Embedded
                                    var courseLesson: CourseLesson? = null) :
        MeditationFeedback, Parcelable {

    /**
     * Must mirror writeToParcel: a flag of 0 means null with no value following, a flag of 1 means
     * the long id or the lesson comes next.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readSerializable() as LocalDateTime,
            MeditationFeedbackInfoImpl.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else creatorOf<CourseLesson>().createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id stays null until Room assigns one, so a feedback not yet inserted is written as a
        // single 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeSerializable(dateTime)
        // Written with no null flag because feedbackInfo is never null; it is read back by
        // MeditationFeedbackInfoImpl.CREATOR.
        feedbackInfo.writeToParcel(parcel, 0)
        if (courseLesson == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            courseLesson!!.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so Android's Parcelable lookup finds it.
     */
    companion object CREATOR : Parcelable.Creator<MeditationFeedbackImpl> {
        override fun createFromParcel(parcel: Parcel) = MeditationFeedbackImpl(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MeditationFeedbackImpl>(size)
    }
}
