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
     * Built from values(), so every added constant is included automatically, in declaration
     * order.
     */
    companion object : HasIdCompanion<SoundMeditation>(values().toList())
}
