/*
 * Describes a timed exercise: an optional duration, a title string resource and a type id.
 * getEventText builds display text, and serialize stores only the duration as JSON. The parcel
 * methods write the duration, then the title, then the type id, and createFromParcel reads them
 * back in that order.
 */
package mksm.youcan.logic.interfaces.exercise

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.json.Json

import mksm.youcan.R
import mksm.youcan.ui.util.toTimingString

data class TimedExerciseInfo(
        val timeInfo: TimeInfo,
        val title: Int,
        override val typeId: Int
) : ExerciseInfo {

    override fun getEventText(context: Context, full: Boolean): String {
        // With no duration only the title is shown; otherwise the seconds, cut to Int, are
        // formatted and joined to the title by the with_delimeter string.
        return timeInfo.seconds?.let {
            val timingDescription = it.toInt().toTimingString(context)
            context.getString(R.string.with_delimeter, context.getString(title), timingDescription)
        } ?: context.getString(title)
    }

    override fun serialize(): String {
        return Json.encodeToString(TimeInfo.serializer(), timeInfo)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        timeInfo.writeToParcel(dest, 0)
        dest.writeInt(title)
        dest.writeInt(typeId)
    }

    companion object CREATOR : Parcelable.Creator<TimedExerciseInfo> {
        override fun createFromParcel(parcel: Parcel): TimedExerciseInfo {
            val timeInfo = TimeInfo.CREATOR.createFromParcel(parcel)
            val title = parcel.readInt()
            val typeId = parcel.readInt()
            return TimedExerciseInfo(timeInfo, title, typeId)
        }

        override fun newArray(size: Int): Array<TimedExerciseInfo?> = arrayOfNulls(size)
    }
}
