/*
 * Builds the ordered feature list for an audio-meditation lesson: a skills feature, an alarm offer
 * for MEDITATION_ALARM, a history feature and a two-option course sale. The object is itself a
 * function of no arguments, so callers invoke it to get a list built anew by listOf. SkillsFeature
 * and HistoryFeature are named without a constructor call, so the same objects appear in every
 * list.
 */
package mksm.youcan.logic.meditation

import mksm.youcan.R
import mksm.youcan.logic.AlarmType
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.course.AlarmFeature
import mksm.youcan.logic.interfaces.course.CourseFeature
import mksm.youcan.logic.interfaces.course.CoursesSaleFeature
import mksm.youcan.logic.interfaces.course.FeatureDuration
import mksm.youcan.logic.interfaces.course.HistoryFeature
import mksm.youcan.logic.interfaces.course.SaleItem
import mksm.youcan.logic.interfaces.course.SkillsFeature

internal object FirstLessonFeatures : () -> List<CourseFeature> {
    override fun invoke(): List<CourseFeature> {
        // SaleItem and CoursesSaleFeature take positional arguments, many of them Int resource
        // ids, so swapping two ids still compiles; keep each value in its slot. The first item
        // passes null in its first and third slots and lists only CourseType.MEDITATION with the
        // integer 30. The second fills those slots, with most_profitable in the third, and lists
        // MEDITATION and MORNING with 40. The sale closes with the violet card and screen
        // backgrounds and FeatureDuration.TODAY_ONLY.
        return listOf(
            SkillsFeature,
            AlarmFeature(AlarmType.MEDITATION_ALARM),
            HistoryFeature,
            CoursesSaleFeature(
                SaleItem(
                    null,
                    R.string.meditation_sale_desc,
                    null,
                    "youcan.meditation1_189",
                    R.string.meditation_full,
                    R.string.meditation_30_sale,
                    30,
                    listOf(CourseType.MEDITATION)
                ),
                SaleItem(
                    R.string.courses_2_40_sale,
                    R.string.meditation_and_morning,
                    R.string.most_profitable,
                    "youcan.meditation_morning1_319",
                    R.string.courses_2_full,
                    R.string.courses_2_40_price,
                    40,
                    listOf(CourseType.MEDITATION, CourseType.MORNING)
                ),
                R.string.first_day_emoji,
                R.string.first_day_title,
                R.string.first_day_desc,
                R.string.first_day_card,
                R.drawable.violet_card_background,
                R.drawable.violet_screen_bg,
                FeatureDuration.TODAY_ONLY
            )
        )
    }
}
