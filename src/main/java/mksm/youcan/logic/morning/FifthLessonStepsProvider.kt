/*
 * Builds the ordered step sequence of the fifth morning lesson as a function object that returns a
 * list of LessonStep values. Most entries are TextLessonSteps made from picto, title, text, image,
 * advice, numbered-point, survey and checkbox blocks that point at string and drawable resources
 * or downloadableImage keys. Three entries come from earsMassage, airBath and meditation, and one
 * text step embeds a workoutButton while another embeds a teethButton. Exercise checkboxes tie
 * into MorningExercises through getExerciseInfo. Callers receive the steps in list order, so
 * inserting, removing or moving an entry shifts the position of every later step.
 */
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
 * Returns 17 steps: 14 TextLessonSteps whose resource ids run from morning_5_1 to morning_5_14 in
 * list order, plus the unnumbered earsMassage(20), airBath(45) and meditation() entries. The text
 * steps directly before each of those three, 5_2, 5_5 and 5_10, and the closing 5_14 step are the
 * only ones given an ActionNextButton; the rest keep the constructor's default nextButton. Only
 * 5_1 and 5_8 set a header image. A new list is built on every call because the body is an
 * expression evaluated per invoke rather than a stored property.
 */
internal object FifthLessonStepsProvider : () -> List<LessonStep> {
    /**
     * Both surveys mark exactly one answer correct, the second: 5_3 has three answers with
     * separate comments, while 5_8 has four that all reuse morning_5_8_comment. Blocks in
     * hiddenBlocks belong to the survey rather than to the step, so the WATER checkbox is part of
     * the 5_3 survey, whereas the WINDOW, CLOTHES, WASH_FACE, SHOWER and BREAKFAST checkboxes are
     * plain step blocks; every checkbox calls getExerciseInfo(null). workoutButton takes fourteen
     * positional Ints before the ExercisesGrats and the button title, so their order must match
     * its parameter list.
     */
    override fun invoke(): List<LessonStep> = listOf(
        TextLessonStep(
            listOf(
                LessonTitleBlock(text = R.string.morning_5_1_title),
                LessonTextBlock(text = R.string.morning_5_1_text_1)
            ),
            header = downloadableImage("_5_1_header")
        ),
        TextLessonStep(
            listOf(
                PictoImage(icon = R.drawable.ears_picto),
                LessonTitleBlock(text = R.string.morning_5_2_title),
                LessonTextBlock(text = R.string.morning_5_2_text_1)
            ),
            nextButton = ActionNextButton(title = R.string.morning_5_2_button)
        ),
        earsMassage(seconds = 20),
        TextLessonStep(
            listOf(
                PictoImage(icon = R.drawable.water_picto),
                LessonTitleBlock(text = R.string.morning_5_3_title),
                LessonTextBlock(text = R.string.morning_5_3_text_1),
                SingleAnswerSurveyBlock(
                    title = R.string.morning_5_3_survey_title,
                    answers = listOf(
                        SingleSurveyAnswer(
                            text = R.string.morning_5_3_answer_1,
                            comment = R.string.morning_5_3_comment_1,
                            isCorrect = false
                        ),
                        SingleSurveyAnswer(
                            text = R.string.morning_5_3_answer_2,
                            comment = R.string.morning_5_3_comment_2,
                            isCorrect = true
                        ),
                        SingleSurveyAnswer(
                            text = R.string.morning_5_3_answer_3,
                            comment = R.string.morning_5_3_comment_3,
                            isCorrect = false
                        )
                    ),
                    hiddenBlocks = listOf(
                        SkipableCheckBoxBlock(
                            checkBoxText = R.string.morning_5_3_check,
                            exerciseInfo = MorningExercises.WATER.getExerciseInfo(null)
                        )
                    )
                )
            )
        ),
        TextLessonStep(
            listOf(
                PictoImage(icon = R.drawable.window_picto),
                LessonTitleBlock(text = R.string.morning_5_4_title),
                LessonTextBlock(text = R.string.morning_5_4_text_1),
                SkipableCheckBoxBlock(
                    checkBoxText = R.string.morning_5_4_check,
                    exerciseInfo = MorningExercises.WINDOW.getExerciseInfo(null)
                )
            )
        ),
        TextLessonStep(
            listOf(
                PictoImage(icon = R.drawable.air_bath_picto),
                LessonTitleBlock(text = R.string.morning_5_5_title),
                LessonTextBlock(text = R.string.morning_5_5_text_1),
                LessonAdvice(text = R.string.morning_5_5_advice)
            ),
            nextButton = ActionNextButton(title = R.string.morning_5_5_button)
        ),
        airBath(seconds = 45),
        TextLessonStep(
            listOf(
                PictoImage(icon = R.drawable.clothes_picto),
                LessonTitleBlock(text = R.string.morning_5_6_title),
                LessonTextBlock(text = R.string.morning_5_6_text_1),
                LessonImageBlock(imageSource = downloadableImage("_5_6_1")),
                LessonTextBlock(text = R.string.morning_5_6_text_2),
                InterestingAdvice(text = R.string.morning_5_6_interesting),
                SkipableCheckBoxBlock(
                    checkBoxText = R.string.morning_5_6_check,
                    exerciseInfo = MorningExercises.CLOTHES.getExerciseInfo(null)
                )
            )
        ),
        TextLessonStep(
            listOf(
                PictoImage(icon = R.drawable.wash_face_picto),
                LessonTitleBlock(text = R.string.morning_5_7_title),
                LessonTextBlock(text = R.string.morning_5_7_text_1),
                SkipableCheckBoxBlock(
                    checkBoxText = R.string.morning_5_7_check,
                    exerciseInfo = MorningExercises.WASH_FACE.getExerciseInfo(null)
                )
            )
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(icon = R.drawable.tooth_picto),
                LessonTitleBlock(text = R.string.morning_5_8_title),
                LessonTextBlock(text = R.string.morning_5_8_text_1),
                SingleAnswerSurveyBlock(
                    title = R.string.morning_5_8_survey_title,
                    answers = listOf(
                        SingleSurveyAnswer(
                            text = R.string.morning_5_8_answer_1,
                            comment = R.string.morning_5_8_comment,
                            isCorrect = false
                        ),
                        SingleSurveyAnswer(
                            text = R.string.morning_5_8_answer_2,
                            comment = R.string.morning_5_8_comment,
                            isCorrect = true
                        ),
                        SingleSurveyAnswer(
                            text = R.string.morning_5_8_answer_3,
                            comment = R.string.morning_5_8_comment,
                            isCorrect = false
                        ),
                        SingleSurveyAnswer(
                            text = R.string.morning_5_8_answer_4,
                            comment = R.string.morning_5_8_comment,
                            isCorrect = false
                        )
                    ),
                    hiddenBlocks = listOf(
                        ImportantAdvice(text = R.string.morning_5_8_important),
                        LessonTextBlock(text = R.string.morning_5_8_text_2),
                        teethButton(R.string.morning_5_8_button)
                    )
                )
            ),
            header = downloadableImage("_5_8_header")
        ),
        TextLessonStep(
            listOf(
                LessonTitleBlock(text = R.string.morning_5_9_title),
                LessonTextBlock(text = R.string.morning_5_9_text_1),
                LessonImageBlock(imageSource = downloadableImage("_5_9_1")),
                LessonTextBlock(text = R.string.morning_5_9_text_2),
                LessonImageBlock(imageSource = downloadableImage("_5_9_2")),
                LessonTextBlock(text = R.string.morning_5_9_text_3)
            )
        ),
        TextLessonStep(
            listOf(
                PictoImage(icon = R.drawable.meditation_picto),
                LessonTitleBlock(text = R.string.morning_5_10_title),
                LessonTextBlock(text = R.string.morning_5_10_text_1),
                InterestingAdvice(text = R.string.morning_5_10_interesting),
                LessonTextBlock(text = R.string.morning_5_10_text_2),
                LessonImageBlock(imageSource = downloadableImage("_5_10_1")),
                LessonTextBlock(text = R.string.morning_5_10_text_3)
            ),
            nextButton = ActionNextButton(title = R.string.morning_5_10_button)
        ),
        meditation(),
        TextLessonStep(
            listOf(
                PictoImage(icon = R.drawable.workout_picto),
                LessonTitleBlock(text = R.string.morning_5_11_title),
                LessonTextBlock(text = R.string.morning_5_11_text_1),
                LessonImageBlock(imageSource = downloadableImage("_5_11_1")),
                workoutButton(
                    40,
                    15, 15, 15, 20,
                    30, 15, 15, 40,
                    20,
                    40, 15, 15, 10,
                    ExercisesGrats(
                        icon = downloadableImage("_5_workout_grats"),
                        title = R.string.morning_5_workout_grats_title,
                        desc = R.string.morning_5_workout_grats_desc
                    ),
                    R.string.morning_5_11_button
                )
            )
        ),
        TextLessonStep(
            listOf(
                PictoImage(icon = R.drawable.shower_picto),
                LessonTitleBlock(text = R.string.morning_5_12_title),
                LessonTextBlock(text = R.string.morning_5_12_text_1),
                ImportantAdvice(text = R.string.morning_5_12_important),
                LessonTextBlock(text = R.string.morning_5_12_text_2),
                SkipableCheckBoxBlock(
                    checkBoxText = R.string.morning_5_12_check,
                    exerciseInfo = MorningExercises.SHOWER.getExerciseInfo(null)
                )
            )
        ),
        TextLessonStep(
            listOf(
                PictoImage(icon = R.drawable.breakfast_picto),
                LessonTitleBlock(text = R.string.morning_5_13_title),
                LessonTextBlock(text = R.string.morning_5_13_text_1),
                LessonNumberedPointBlock(
                    points = listOf(
                        R.string.morning_5_13_point_1,
                        R.string.morning_5_13_point_2,
                        R.string.morning_5_13_point_3
                    )
                ),
                LessonTextBlock(text = R.string.morning_5_13_text_2),
                SkipableCheckBoxBlock(
                    checkBoxText = R.string.morning_5_13_check,
                    exerciseInfo = MorningExercises.BREAKFAST.getExerciseInfo(null)
                )
            )
        ),
        TextLessonStep(
            listOf(
                LessonTitleBlock(text = R.string.morning_5_14_title),
                LessonTextBlock(text = R.string.morning_5_14_text_1)
            ),
            nextButton = ActionNextButton(title = R.string.morning_5_14_button)
        )
    )
}
