/*
 * Builds the sale offer tied to the second morning lesson: one CoursesSaleFeature bundling the
 * meditation and morning courses at a 30 percent discount.
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.course.CoursesSaleFeature
import mksm.youcan.logic.interfaces.course.FeatureDuration
import mksm.youcan.logic.interfaces.course.SaleItem

/**
 * Acts as a no-argument function that returns the list of sale features, so it fits wherever such
 * a provider is expected.
 */
internal object SecondLessonFeatures : () -> List<CoursesSaleFeature> {

    /**
     * Each call builds a new single-element list. The sku string is passed on unchanged. The
     * displayed prices come from string resources, not from percents. The duration is set to
     * BEFORE_NEXT_LESSON.
     */
    override fun invoke() = listOf(
            CoursesSaleFeature(
                    null,
                    coursesSaleItem = SaleItem(
                            title = R.string.courses_2_30_sale,
                            desc = R.string.meditation_and_morning,
                            header = R.string.most_profitable,
                            sku = "youcan.meditation_morning3_369",
                            fullPrice = R.string.courses_2_full,
                            salePrice = R.string.courses_2_30_price,
                            percents = 30,
                            courseInfos = listOf(CourseType.MEDITATION, CourseType.MORNING)
                    ),
                    emoji = R.string.third_day_emoji,
                    title = R.string.third_day_title,
                    desc = R.string.third_day_desc,
                    cardTitle = R.string.third_day_card,
                    cardBackground = R.drawable.brown_card_bg,
                    pageBackground = R.drawable.brown_bg,
                    duration = FeatureDuration.BEFORE_NEXT_LESSON
            )
    )

}
