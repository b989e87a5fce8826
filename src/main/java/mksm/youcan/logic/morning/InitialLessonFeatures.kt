/*
 * Lists the features attached to the morning course's initial lesson: history, the morning alarm,
 * a loading screen with title, description and button strings, and a sale offer. The sale offer
 * pairs a morning-only SaleItem with a meditation-plus-morning bundle. Each item carries a literal
 * product id string and an integer. The offer uses violet card and screen backgrounds and runs for
 * FeatureDuration.TODAY_ONLY.
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.AlarmType
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.course.AlarmFeature
import mksm.youcan.logic.interfaces.course.CourseFeature
import mksm.youcan.logic.interfaces.course.CoursesSaleFeature
import mksm.youcan.logic.interfaces.course.FeatureDuration
import mksm.youcan.logic.interfaces.course.HistoryFeature
import mksm.youcan.logic.interfaces.course.LoadingFeature
import mksm.youcan.logic.interfaces.course.SaleItem

/**
 * HistoryFeature is referenced as an object, not constructed.
 */
internal fun initialLessonFeatures() = listOf<CourseFeature>(
    HistoryFeature,
    AlarmFeature(AlarmType.MORNING_ALARM),
    LoadingFeature(
        R.string.morning_loading_title,
        R.string.morning_loading_desc,
        R.string.morning_loading_button
    ),
    CoursesSaleFeature(
        SaleItem(null, R.string.morning_sale_desc, null, "youcan.morning1_179", R.string.morning_full, R.string.morning_30_sale, 30, listOf(CourseType.MORNING)),
        SaleItem(R.string.courses_2_40_sale, R.string.meditation_and_morning, R.string.most_profitable, "youcan.meditation_morning1_319", R.string.courses_2_full, R.string.courses_2_40_price, 40, listOf(CourseType.MEDITATION, CourseType.MORNING)),
        R.string.first_day_emoji,
        R.string.first_day_title,
        R.string.first_day_desc,
        R.string.first_day_card,
        R.drawable.violet_card_background,
        R.drawable.violet_screen_bg,
        FeatureDuration.TODAY_ONLY
    )
)
