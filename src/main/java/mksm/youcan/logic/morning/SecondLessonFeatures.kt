package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.course.CoursesSaleFeature
import mksm.youcan.logic.interfaces.course.FeatureDuration
import mksm.youcan.logic.interfaces.course.SaleItem

internal object SecondLessonFeatures : () -> List<CoursesSaleFeature> {

    /**
     * Offers one sale item that holds both MEDITATION and MORNING. The discount appears in two
     * forms: savePercents = 30 and the "_30_" keys for sale and discountPriceRes. Changing the
     * discount means updating all three together. The first constructor argument is passed
     * positionally as null.
     */
    override fun invoke() = listOf(
            CoursesSaleFeature(
                    null,
                    saleItem = SaleItem(
                            sale = R.string.courses_2_30_sale,
                            courseNamesRes = R.string.meditation_and_morning,
                            badgeRes = R.string.most_profitable,
                            purchaseId = "youcan.meditation_morning3_369",
                            fullPriceRes = R.string.courses_2_full,
                            discountPriceRes = R.string.courses_2_30_price,
                            savePercents = 30,
                            courseTypes = listOf(CourseType.MEDITATION, CourseType.MORNING)
                    ),
                    titleEmojiRes = R.string.third_day_emoji,
                    titleRes = R.string.third_day_title,
                    descRes = R.string.third_day_desc,
                    cardSubtitleRes = R.string.third_day_card,
                    cardBgRes = R.drawable.brown_card_bg,
                    pageBgRes = R.drawable.brown_bg,
                    duration = FeatureDuration.BEFORE_NEXT_LESSON
            )
    )

}
