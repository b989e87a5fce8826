/*
 * Returns a one-element list holding a RateUsFeature built from the number 104 and the
 * second_rate_dialog title, description and button strings.
 */
package mksm.youcan.logic.meditation

import mksm.youcan.R
import mksm.youcan.logic.interfaces.course.RateUsFeature

internal object EighthLessonFeatures : () -> List<RateUsFeature> {
    override fun invoke(): List<RateUsFeature> {
        return listOf(
            RateUsFeature(
                104,
                R.string.second_rate_dialog_title,
                R.string.second_rate_dialog_desc,
                R.string.second_rate_dialog_ok
            )
        )
    }
}
