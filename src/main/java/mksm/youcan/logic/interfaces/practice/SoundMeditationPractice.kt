/*
 * Describes a timed meditation practice that plays one sound meditation, chosen by soundId, for a
 * set number of minutes. Only minutes and soundId are stored, in both JSON and the Parcel. The
 * sound meditation is resolved on first use, and the title, author, background and playback
 * procedure all come from it.
 */
package mksm.youcan.logic.interfaces.practice

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ResourceImage
import mksm.youcan.logic.interfaces.lesson.TimedMeditation
import mksm.youcan.ui.util.toImageSource

@Serializable
data class SoundMeditationPractice(
    val minutes: Int,
    val soundId: Long
) : MeditationPracticeInfo {

    override var insteadOfLesson: Boolean = false

    /**
     * Transient keeps typeId out of JSON, so it always holds the SOUND ordinal.
     */
    @Transient
    override val typeId: Int = MeditationPractice.SOUND.ordinal

    override fun getEventText(context: Context, full: Boolean): String {
        val title = context.getString(meditation.title)
        // When full, the exercise title and the minutes text are joined through with_delimeter;
        // otherwise only the exercise title is returned.
        return if (full)
            context.getString(
                R.string.with_delimeter,
                context.getString(R.string.meditation_exercise, title),
                context.getString(R.string.short_minutes_count_with_value, minutes)
            )
        else context.getString(R.string.meditation_exercise, title)
    }

    override val title: Int by lazy {
        meditation.title
    }

    override val authorName: Int? by lazy {
        meditation.authorName
    }

    override val background: ResourceImage by lazy { meditation.bg.toImageSource() }

    override fun createProcedure(): TimedMeditation =
        TimedMeditation(TimeUnit.MINUTES.toMillis(minutes.toLong()), meditation.sound)

    @Transient
    val meditation: SoundMeditation by lazy {
        // If getById returns null, the !! throws on first access, which also breaks title,
        // authorName, background and createProcedure.
        SoundMeditation.getById(soundId)!!
    }

    override fun serialize(): String = Json.encodeToString(serializer(), this)

    /**
     * The write order, an Int then a Long, must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minutes)
        parcel.writeLong(soundId)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SoundMeditationPractice> {
            override fun createFromParcel(parcel: Parcel): SoundMeditationPractice =
                SoundMeditationPractice(parcel.readInt(), parcel.readLong())

            override fun newArray(size: Int): Array<SoundMeditationPractice?> = arrayOfNulls(size)
        }
    }
}
