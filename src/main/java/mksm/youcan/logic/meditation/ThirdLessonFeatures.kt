package mksm.youcan.logic.meditation

import mksm.youcan.R
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.course.CourseFeature
import mksm.youcan.logic.interfaces.course.CoursesSaleFeature
import mksm.youcan.logic.interfaces.course.FeatureDuration
import mksm.youcan.logic.interfaces.course.SaleItem
import mksm.youcan.logic.interfaces.course.SilenceMeditationsFeature
import mksm.youcan.logic.interfaces.course.SurveyFeature

/**
 * Callers invoke this object like a function, and each call builds a new list.
 */
internal object ThirdLessonFeatures: () -> List<CourseFeature> {

    /**
     * Features stay in the listed order. The sale's discountPercent of 30 is a plain Int that
     * nothing here ties to its discount or price strings, so changing one does not change the
     * others.
     */
    override fun invoke(): List<CourseFeature> = listOf(
            SilenceMeditationsFeature,
            SurveyFeature(
                105L,
                "https://survey.example/meditation-form",
                R.string.meditation_survey_dialog_title,
                R.string.meditation_survey_dialog_desc,
                R.string.meditation_survey_dialog_button
            ),
            CoursesSaleFeature(
                null,
                saleItem = SaleItem(
                    discount = R.string.courses_2_30_sale,
                    title = R.string.meditation_and_morning,
                    extra = R.string.most_profitable,
                    deepLinkState = "youcan.meditation_morning3_369",
                    fullPriceRes = R.string.courses_2_full,
                    priceRes = R.string.courses_2_30_price,
                    discountPercent = 30,
                    types = listOf(CourseType.MEDITATION, CourseType.MORNING)
                ),
                emojiRes = R.string.third_day_emoji,
                titleRes = R.string.third_day_title,
                descRes = R.string.third_day_desc,
                cardDescRes = R.string.third_day_card,
                cardBgRes = R.drawable.brown_card_bg,
                bgRes = R.drawable.brown_bg,
                whenShow = FeatureDuration.BEFORE_NEXT_LESSON
            )
    )
}
