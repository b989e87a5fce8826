package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.exercise.MorningExercises
import mksm.youcan.logic.interfaces.lesson.ActionNextButton
import mksm.youcan.logic.interfaces.lesson.ExercisesGrats
import mksm.youcan.logic.interfaces.lesson.LessonStep
import mksm.youcan.logic.interfaces.lesson.SingleAnswerSurveyBlock
import mksm.youcan.logic.interfaces.lesson.SingleSurveyAnswer
import mksm.youcan.logic.interfaces.lesson.SkipableCheckBoxBlock
import mksm.youcan.logic.interfaces.lesson.TextLessonStep
import mksm.youcan.logic.interfaces.lesson.InterestingAdvice
import mksm.youcan.logic.interfaces.lesson.ImportantAdvice
import mksm.youcan.logic.interfaces.lesson.LessonAdvice
import mksm.youcan.logic.interfaces.lesson.LessonImageBlock
import mksm.youcan.logic.interfaces.lesson.LessonNumberedPointBlock
import mksm.youcan.logic.interfaces.lesson.LessonTextBlock
import mksm.youcan.logic.interfaces.lesson.LessonTitleBlock
import mksm.youcan.logic.interfaces.lesson.PictoImage

/**
 * Implementing the function type lets this object be passed anywhere a () -> List<LessonStep> is
 * expected, with no wrapper lambda. Each call runs listOf again and builds new block and step
 * instances. Nothing is cached here, so callers may keep or change what they get without touching
 * later calls.
 */
internal object FifthLessonStepsProvider : () -> List<LessonStep> {
    override fun invoke(): List<LessonStep> = listOf(
        TextLessonStep(
            listOf(
                LessonTitleBlock(title = R.string.morning_5_1_title),
                LessonTextBlock(text = R.string.morning_5_1_text_1)
            ),
            image = downloadableImage("_5_1_header")
        ),
        TextLessonStep(
            listOf(
                PictoImage(picto = R.drawable.ears_picto),
                LessonTitleBlock(title = R.string.morning_5_2_title),
                LessonTextBlock(text = R.string.morning_5_2_text_1)
            ),
            nextButton = ActionNextButton(textRes = R.string.morning_5_2_button)
        ),
        earsMassage(autoNextSeconds = 20),
        TextLessonStep(
            listOf(
                PictoImage(picto = R.drawable.water_picto),
                LessonTitleBlock(title = R.string.morning_5_3_title),
                LessonTextBlock(text = R.string.morning_5_3_text_1),
                SingleAnswerSurveyBlock(
                    title = R.string.morning_5_3_survey_title,
                    answers = listOf(
                        SingleSurveyAnswer(
                            textRes = R.string.morning_5_3_answer_1,
                            commentRes = R.string.morning_5_3_comment_1,
                            right = false
                        ),
                        SingleSurveyAnswer(
                            textRes = R.string.morning_5_3_answer_2,
                            commentRes = R.string.morning_5_3_comment_2,
                            right = true
                        ),
                        SingleSurveyAnswer(
                            textRes = R.string.morning_5_3_answer_3,
                            commentRes = R.string.morning_5_3_comment_3,
                            right = false
                        )
                    ),
                    additional = listOf(
                        SkipableCheckBoxBlock(
                            labelResource = R.string.morning_5_3_check,
                            info = MorningExercises.WATER.getExerciseInfo(null)
                        )
                    )
                )
            )
        ),
        TextLessonStep(
            listOf(
                PictoImage(picto = R.drawable.window_picto),
                LessonTitleBlock(title = R.string.morning_5_4_title),
                LessonTextBlock(text = R.string.morning_5_4_text_1),
                SkipableCheckBoxBlock(
                    labelResource = R.string.morning_5_4_check,
                    info = MorningExercises.WINDOW.getExerciseInfo(null)
                )
            )
        ),
        TextLessonStep(
            listOf(
                PictoImage(picto = R.drawable.air_bath_picto),
                LessonTitleBlock(title = R.string.morning_5_5_title),
                LessonTextBlock(text = R.string.morning_5_5_text_1),
                LessonAdvice(advice = R.string.morning_5_5_advice)
            ),
            nextButton = ActionNextButton(textRes = R.string.morning_5_5_button)
        ),
        airBath(autoNextMinutes = 45),
        TextLessonStep(
            listOf(
                PictoImage(picto = R.drawable.clothes_picto),
                LessonTitleBlock(title = R.string.morning_5_6_title),
                LessonTextBlock(text = R.string.morning_5_6_text_1),
                LessonImageBlock(image = downloadableImage("_5_6_1")),
                LessonTextBlock(text = R.string.morning_5_6_text_2),
                InterestingAdvice(advice = R.string.morning_5_6_interesting),
                SkipableCheckBoxBlock(
                    labelResource = R.string.morning_5_6_check,
                    info = MorningExercises.CLOTHES.getExerciseInfo(null)
                )
            )
        ),
        TextLessonStep(
            listOf(
                PictoImage(picto = R.drawable.wash_face_picto),
                LessonTitleBlock(title = R.string.morning_5_7_title),
                LessonTextBlock(text = R.string.morning_5_7_text_1),
                SkipableCheckBoxBlock(
                    labelResource = R.string.morning_5_7_check,
                    info = MorningExercises.WASH_FACE.getExerciseInfo(null)
                )
            )
        ),
        TextLessonStep(
            contentBlocks = listOf(
                PictoImage(picto = R.drawable.tooth_picto),
                LessonTitleBlock(title = R.string.morning_5_8_title),
                LessonTextBlock(text = R.string.morning_5_8_text_1),
                SingleAnswerSurveyBlock(
                    title = R.string.morning_5_8_survey_title,
                    answers = listOf(
                        SingleSurveyAnswer(
                            textRes = R.string.morning_5_8_answer_1,
                            commentRes = R.string.morning_5_8_comment,
                            right = false
                        ),
                        SingleSurveyAnswer(
                            textRes = R.string.morning_5_8_answer_2,
                            commentRes = R.string.morning_5_8_comment,
                            right = true
                        ),
                        SingleSurveyAnswer(
                            textRes = R.string.morning_5_8_answer_3,
                            commentRes = R.string.morning_5_8_comment,
                            right = false
                        ),
                        SingleSurveyAnswer(
                            textRes = R.string.morning_5_8_answer_4,
                            commentRes = R.string.morning_5_8_comment,
                            right = false
                        )
                    ),
                    additional = listOf(
                        ImportantAdvice(advice = R.string.morning_5_8_important),
                        LessonTextBlock(text = R.string.morning_5_8_text_2),
                        teethButton(R.string.morning_5_8_button)
                    )
                )
            ),
            image = downloadableImage("_5_8_header")
        ),
        TextLessonStep(
            listOf(
                LessonTitleBlock(title = R.string.morning_5_9_title),
                LessonTextBlock(text = R.string.morning_5_9_text_1),
                LessonImageBlock(image = downloadableImage("_5_9_1")),
                LessonTextBlock(text = R.string.morning_5_9_text_2),
                LessonImageBlock(image = downloadableImage("_5_9_2")),
                LessonTextBlock(text = R.string.morning_5_9_text_3)
            )
        ),
        TextLessonStep(
            listOf(
                PictoImage(picto = R.drawable.meditation_picto),
                LessonTitleBlock(title = R.string.morning_5_10_title),
                LessonTextBlock(text = R.string.morning_5_10_text_1),
                InterestingAdvice(advice = R.string.morning_5_10_interesting),
                LessonTextBlock(text = R.string.morning_5_10_text_2),
                LessonImageBlock(image = downloadableImage("_5_10_1")),
                LessonTextBlock(text = R.string.morning_5_10_text_3)
            ),
            nextButton = ActionNextButton(textRes = R.string.morning_5_10_button)
        ),
        meditation(),
        TextLessonStep(
            listOf(
                PictoImage(picto = R.drawable.workout_picto),
                LessonTitleBlock(title = R.string.morning_5_11_title),
                LessonTextBlock(text = R.string.morning_5_11_text_1),
                LessonImageBlock(image = downloadableImage("_5_11_1")),
                workoutButton(
                    40,
                    15, 15, 15, 20,
                    30, 15, 15, 40,
                    20,
                    40, 15, 15, 10,
                    ExercisesGrats(
                        image = downloadableImage("_5_workout_grats"),
                        titleResource = R.string.morning_5_workout_grats_title,
                        descriptionResource = R.string.morning_5_workout_grats_desc
                    ),
                    R.string.morning_5_11_button
                )
            )
        ),
        TextLessonStep(
            listOf(
                PictoImage(picto = R.drawable.shower_picto),
                LessonTitleBlock(title = R.string.morning_5_12_title),
                LessonTextBlock(text = R.string.morning_5_12_text_1),
                ImportantAdvice(advice = R.string.morning_5_12_important),
                LessonTextBlock(text = R.string.morning_5_12_text_2),
                SkipableCheckBoxBlock(
                    labelResource = R.string.morning_5_12_check,
                    info = MorningExercises.SHOWER.getExerciseInfo(null)
                )
            )
        ),
        TextLessonStep(
            listOf(
                PictoImage(picto = R.drawable.breakfast_picto),
                LessonTitleBlock(title = R.string.morning_5_13_title),
                LessonTextBlock(text = R.string.morning_5_13_text_1),
                LessonNumberedPointBlock(
                    pointsResources = listOf(
                        R.string.morning_5_13_point_1,
                        R.string.morning_5_13_point_2,
                        R.string.morning_5_13_point_3
                    )
                ),
                LessonTextBlock(text = R.string.morning_5_13_text_2),
                SkipableCheckBoxBlock(
                    labelResource = R.string.morning_5_13_check,
                    info = MorningExercises.BREAKFAST.getExerciseInfo(null)
                )
            )
        ),
        TextLessonStep(
            listOf(
                LessonTitleBlock(title = R.string.morning_5_14_title),
                LessonTextBlock(text = R.string.morning_5_14_text_1)
            ),
            nextButton = ActionNextButton(textRes = R.string.morning_5_14_button)
        )
    )
}
