/*
 * Gives the features attached to the third meditation lesson, in this order: silence meditations,
 * a survey with its dialog strings, and a sale. The sale bundles the MEDITATION and MORNING course
 * types under one sku. Each call to invoke runs listOf again and builds a new list, so nothing is
 * kept between calls.
 */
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
 * Being an object that implements () -> List<CourseFeature>, it is called like a function, as
 * ThirdLessonFeatures(). It can also be passed anywhere that function type is accepted. Being
 * internal, it is visible only inside its module. The sale feature's first argument is null, and
 * its duration is FeatureDuration.BEFORE_NEXT_LESSON.
 */
internal object ThirdLessonFeatures: () -> List<CourseFeature> {

    /**
     * Features stay in the listed order. The sale's percents of 30 is a plain Int that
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
