package mksm.youcan.logic.interfaces.practice

import mksm.youcan.R
import mksm.youcan.logic.interfaces.HasId
import mksm.youcan.logic.interfaces.HasIdCompanion

/**
 * title is a string resource, image a drawable, sound a raw resource.
 */
enum class SoundMeditation(override val id: Long,
                           val title: Int,
                           val image: Int,
                           val sound: Int
) : HasId {

    FOREST(0L, R.string.morning_forest, R.drawable.forest, R.raw.forest);

    /**
     * The card and the background both show the sound's image, and no author is credited.
     */
    val bg: Int get() = image
    val card: Int get() = image
    val authorName: Int? get() = null

    /**
     * Built from values(), so every added constant is included automatically, in declaration
     * order.
     */
    companion object : HasIdCompanion<SoundMeditation>(values().toList())
}
