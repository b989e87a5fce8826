/*
 * Lists the meditation themes; each holds resource ids for its title string, background drawable
 * and card drawable, in that constructor order.
 */
package mksm.youcan.logic.interfaces.practice

import mksm.youcan.R

enum class MeditationTheme(val title: Int, val bg: Int, val card: Int) {
        SLEEP(R.string.sleep_meditation, R.drawable.sleep_bg, R.drawable.sleep_card),
        ANXIETY(R.string.anxiety_meditation, R.drawable.anxiety_bg, R.drawable.anxiety_card),
        FATIGUE(R.string.fatigue_meditation, R.drawable.fatigue_bg, R.drawable.fatigue_card),
        ANTISTRESS(R.string.antistress_meditation, R.drawable.antistress_bg, R.drawable.antistress_card),
        CONCENTRATION(R.string.concentration_meditation, R.drawable.concentration_bg, R.drawable.concentration_card);
}
