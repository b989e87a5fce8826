/*
 * Lists the themed meditations, each linking a stable id, a raw audio resource, a length in
 * minutes and a theme.
 */
package mksm.youcan.logic.interfaces.practice

import mksm.youcan.R
import mksm.youcan.logic.interfaces.HasId
import mksm.youcan.logic.interfaces.HasIdCompanion

enum class ThemeMeditation(
    override val id: Long,
    val audio: Int,
    val minutes: Int,
    val meditationTheme: MeditationTheme
) : HasId {
    SLEEP_13MIN(
        0, R.raw.sleep_13, 13, MeditationTheme.SLEEP
    ),

    ANXIETY_5MIN(
        1, R.raw.anxiety_5, 5, MeditationTheme.ANXIETY
    ),

    FATIGUE_7MIN(
        2, R.raw.fatigue_7, 7, MeditationTheme.FATIGUE
    ),

    ANTISTRESS_5MIN(
        3, R.raw.antistress_5, 5, MeditationTheme.ANTISTRESS
    ),

    CONCENTRATION_5MIN(
        4, R.raw.concentration_5, 5, MeditationTheme.CONCENTRATION
    );

    /**
     * Passes every enum value to HasIdCompanion, so ids should stay unique.
     */
    companion object : HasIdCompanion<ThemeMeditation>(ThemeMeditation.values().toList())
}
