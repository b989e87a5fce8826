/*
 * Describes a silent meditation of a fixed length in seconds that can be passed between Android
 * components as a Parcelable and stored as JSON. The seconds value drives both the timed procedure
 * and the minute count shown in history text.
 */
package mksm.youcan.logic.interfaces.practice

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ResourceImage
import mksm.youcan.logic.interfaces.lesson.TimedMeditation
import mksm.youcan.ui.util.toImageSource
import java.util.concurrent.TimeUnit

@Parcelize
@Serializable
data class SilenceMeditationPractice(val seconds: Int) : MeditationPracticeInfo {
    @Transient
    override var insteadOfLesson: Boolean = false
        private set

    @Transient
    override val typeId: Int = MeditationPractice.SILENCE.ordinal
    override var authorName: Int? = null
        private set
    override val background: ResourceImage by lazy { R.drawable.silence_bg.toImageSource() }
    override val title by lazy { R.string.silence }

    /**
     * Converts the duration to milliseconds, so 60 seconds gives a 60000 ms timer.
     */
    override fun createProcedure() =
        TimedMeditation(TimeUnit.SECONDS.toMillis(seconds.toLong()))

    override fun getEventText(context: Context, full: Boolean): String =
        if (full)
            /**
             * The full form joins the history title and a minute count; toMinutes truncates, so 90
             * seconds shows as 1 minute.
             */
            context.getString(
                R.string.with_delimeter,
                context.getString(R.string.silence_meditations_history_title),
                context.getString(
                    R.string.short_minutes_count_with_value,
                    TimeUnit.SECONDS.toMinutes(seconds.toLong())
                )
            )
        else
            context.getString(R.string.silence_meditations_history_title)

    /**
     * Uses the generated serializer, so fields marked transient are not written.
     */
    override fun serialize() =
        Json.encodeToString(serializer(), this)
}
