/*
 * Represents a meditation practice identified only by a theme id, which can be parcelled and
 * encoded as JSON. On first use it looks up the theme meditation by that id and derives the
 * background, title, audio procedure and event text from it.
 */
package mksm.youcan.logic.interfaces.practice

import android.content.Context
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ResourceAudioMeditation
import mksm.youcan.logic.interfaces.lesson.ResourceImage
import mksm.youcan.ui.util.toImageSource

@Parcelize
@Serializable
data class ThemeMeditationPractice(
    val themeId: Long) :
    MeditationPracticeInfo {

    override var authorName: Int? = null
        private set

    override var insteadOfLesson: Boolean = false
        private set

    /**
     * Kept out of JSON. The !! throws on first access if no theme meditation matches themeId, so
     * an unknown id fails late rather than at construction.
     */
    @Transient
    val meditation: ThemeMeditation by lazy { ThemeMeditation.getById(themeId)!! }

    @Transient
    override val typeId = MeditationPractice.THEME.ordinal

    override val background: ResourceImage by lazy {
        meditation.meditationTheme.bg.toImageSource()
    }

    override val title: Int by lazy {
        meditation.meditationTheme.title
    }

    override fun createProcedure(): ResourceAudioMeditation {
        return ResourceAudioMeditation(meditation.audio)
    }

    /**
     * When full is true, the exercise text and the short minutes count are joined through the
     * with_delimeter format. Otherwise only the exercise text is returned.
     */
    override fun getEventText(context: Context, full: Boolean): String {
        val baseString = context.getString(meditation.meditationTheme.title)
        return if (full) context.getString(
            R.string.with_delimeter,
            context.getString(R.string.meditation_exercise, baseString),
            context.getString(
                R.string.short_minutes_count_with_value,
                meditation.minutes
            )
        ) else
            context.getString(
                R.string.meditation_exercise,
                baseString
            )
    }

    override fun serialize(): String = Json.encodeToString(serializer(), this)
}
