/*
 * Builds the ninth morning lesson as a list of steps. Most steps are TextLessonStep objects, each
 * a list of blocks with an optional header image and next button. The rest come from helpers in
 * this package: earsMassage, airBath, meditation, reading and diary. Each step that has an
 * ActionNextButton, except the last, sits directly before one of these helper steps. Moving a
 * helper call, or removing it, detaches it from the step whose button introduces it. Checkbox
 * blocks link to MorningExercises entries through getExerciseInfo(null).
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
import mksm.youcan.logic.interfaces.lesson.LessonImageBlock
import mksm.youcan.logic.interfaces.lesson.LessonTextBlock
import mksm.youcan.logic.interfaces.lesson.LessonTitleBlock
import mksm.youcan.logic.interfaces.lesson.PictoImage

/**
 * Acts as a no-argument function, so a caller can pass the object itself where a provider of the
 * lesson's steps is expected. It keeps no state and takes no input. Every lesson detail is fixed
 * in the expression below.
 */
internal object NinthLessonSteps : () -> List<LessonStep> {

    /**
     * Calls listOf on every invocation, so each call returns a new list of 22 elements: 17
     * TextLessonSteps and 5 helper steps. Each of the two SingleAnswerSurveyBlocks has exactly one
     * answer with isCorrect = true, the first answer in 9_11 and the fourth in 9_17. The blocks in
     * hiddenBlocks are kept apart from the step's main block list. In 9_17 this includes the
     * BREAKFAST checkbox, which appears nowhere else. The 9_7 checkbox is the only
     * SkipableCheckBoxBlock built without an exerciseInfo. The workoutButton call passes fourteen
     * integers, ex1 to ex14, along with its ExercisesGrats.
     */
    override fun invoke(): List<LessonStep> = listOf(
            TextLessonStep(
                    listOf(
                            LessonTitleBlock(R.string.morning_9_1_title),
                            LessonTextBlock(R.string.morning_9_1_text_1)
                    ),
                    header = downloadableImage("_9_1_header")
            ),
            TextLessonStep(
                    listOf(
                            PictoImage(R.drawable.ears_picto),
                            LessonTitleBlock(R.string.morning_9_2_title),
                            LessonTextBlock(R.string.morning_9_2_text_1),
                            LessonTextBlock(R.string.morning_9_2_text_2)
                    ),
                    nextButton = ActionNextButton(R.string.morning_9_2_button)
            ),
            earsMassage(30),
            TextLessonStep(
                    listOf(
                            PictoImage(R.drawable.water_picto),
                            LessonTitleBlock(R.string.morning_9_3_title),
                            LessonTextBlock(R.string.morning_9_3_text_1),
                            InterestingAdvice(R.string.morning_9_3_interesting),
                            SkipableCheckBoxBlock(
                                    R.string.morning_9_3_check,
                                    exerciseInfo = MorningExercises.WATER.getExerciseInfo(null)
                            )
                    )
            ),
            TextLessonStep(
                    listOf(
                            PictoImage(R.drawable.window_picto),
                            LessonTitleBlock(R.string.morning_9_4_title),
                            LessonTextBlock(R.string.morning_9_4_text_1),
                            SkipableCheckBoxBlock(
                                    R.string.morning_9_4_check,
                                    exerciseInfo = MorningExercises.WINDOW.getExerciseInfo(null)
                            )
                    )
            ),
            TextLessonStep(
                    listOf(
                            PictoImage(R.drawable.air_bath_picto),
                            LessonTitleBlock(R.string.morning_9_5_title),
                            LessonTextBlock(R.string.morning_9_5_text_1)
                    ),
                    nextButton = ActionNextButton(
                            R.string.morning_9_5_button
                    ),
                    header = downloadableImage("_9_5_header")
            ),
            airBath(85),
            TextLessonStep(
                    listOf(
                            PictoImage(R.drawable.clothes_picto),
                            LessonTitleBlock(R.string.morning_9_6_title),
                            LessonTextBlock(R.string.morning_9_6_text_1),
                            SkipableCheckBoxBlock(
                                    R.string.morning_9_6_check,
                                    exerciseInfo = MorningExercises.CLOTHES.getExerciseInfo(null)
                            )
                    )
            ),
            TextLessonStep(
                    listOf(
                            LessonTitleBlock(R.string.morning_9_7_title),
                            LessonTextBlock(R.string.morning_9_7_text_1),
                            InterestingAdvice(R.string.morning_9_7_interesting),
                            SkipableCheckBoxBlock(R.string.morning_9_7_check)
                    )
            ),
            TextLessonStep(
                    listOf(
                            PictoImage(R.drawable.wash_face_picto),
                            LessonTitleBlock(R.string.morning_9_8_title),
                            LessonTextBlock(R.string.morning_9_8_text_1),
                            SkipableCheckBoxBlock(
                                    R.string.morning_9_8_check,
                                    exerciseInfo = MorningExercises.WASH_FACE.getExerciseInfo(null)
                            )
                    )
            ),
            TextLessonStep(
                    listOf(
                            PictoImage(R.drawable.tooth_picto),
                            LessonTitleBlock(R.string.morning_9_9_title),
                            LessonTextBlock(R.string.morning_9_9_text_1),
                            teethButton(R.string.morning_9_9_button)
                    ),
                    header = downloadableImage("_9_9_header")
            ),
            TextLessonStep(
                    listOf(
                            PictoImage(R.drawable.meditation_picto),
                            LessonTitleBlock(R.string.morning_9_10_title),
                            LessonTextBlock(R.string.morning_9_10_text_1),
                            InterestingAdvice(R.string.morning_9_10_interesting),
                            // Медитация будет ниже
                            LessonTextBlock(R.string.morning_9_10_text_2)
                    ),
                    nextButton = ActionNextButton(R.string.morning_9_10_button),
                    header = downloadableImage("_9_10_header")
            ),
            meditation(),
            TextLessonStep(
                    listOf(
                            LessonTitleBlock(R.string.morning_9_11_title),
                            LessonImageBlock(downloadableImage("_9_11_1")),
                            LessonTextBlock(R.string.morning_9_11_text_1),
                            SingleAnswerSurveyBlock(
                                    R.string.morning_9_11_survey_title,
                                    listOf(
                                            SingleSurveyAnswer(
                                                    R.string.morning_9_11_answer_1,
                                                    isCorrect = true,
                                                    comment = R.string.morning_9_11_comment_1
                                            ),
                                            SingleSurveyAnswer(
                                                    R.string.morning_9_11_answer_2,
                                                    isCorrect = false,
                                                    comment = R.string.morning_9_11_comment_2
                                            ),
                                            SingleSurveyAnswer(
                                                    R.string.morning_9_11_answer_3,
                                                    isCorrect = false,
                                                    comment = R.string.morning_9_11_comment_3
                                            )
                                    ),
                                    hiddenBlocks = listOf(
                                            InterestingAdvice(R.string.morning_9_11_interesting),
                                            LessonTextBlock(R.string.morning_9_11_text_2)
                                    )

                            )
                    )
            ),
            TextLessonStep(
                    listOf(
                            PictoImage(R.drawable.reading_picto),
                            LessonTitleBlock(R.string.morning_9_12_title),
                            LessonTextBlock(R.string.morning_9_12_text_1),
                            LessonImageBlock(downloadableImage("_7_11_1")),
                            InterestingAdvice(R.string.morning_9_12_interesting),
                            LessonTextBlock(R.string.morning_9_12_text_2)
                    ),
                    nextButton = ActionNextButton(R.string.morning_9_12_button)
            ),
            reading(),
            TextLessonStep(
                    listOf(
                            PictoImage(R.drawable.diary_picto),
                            LessonTitleBlock(R.string.morning_9_13_title),
                            LessonTextBlock(R.string.morning_9_13_text_1),
                            LessonImageBlock(downloadableImage("_9_13_1")),
                            LessonTextBlock(R.string.morning_9_13_text_2),
                            InterestingAdvice(R.string.morning_9_13_interesting),
                            LessonTextBlock(R.string.morning_9_13_text_3)
                    ),
                    nextButton = ActionNextButton(R.string.morning_9_13_button)
            ),
            diary(R.string.morning_9_diary_text),
            TextLessonStep(
                    listOf(
                            PictoImage(R.drawable.workout_picto),
                            LessonTitleBlock(R.string.morning_9_15_title),
                            LessonTextBlock(R.string.morning_9_15_text_1),
                            workoutButton(
                                    title = R.string.morning_9_15_button,
                                    exercisesGrats = ExercisesGrats(
                                            icon = downloadableImage("_9_workout_grats"),
                                            title = R.string.morning_9_workout_grats_title,
                                            desc = R.string.morning_9_workout_grats_desc
                                    ),
                                    ex1 = 50,
                                    ex2 = 20,
                                    ex3 = 20,
                                    ex4 = 20,
                                    ex5 = 30,
                                    ex6 = 40,
                                    ex7 = 20,
                                    ex8 = 20,
                                    ex9 = 50,
                                    ex10 = 20,
                                    ex11 = 50,
                                    ex12 = 15,
                                    ex13 = 20,
                                    ex14 = 15
                            )
                    )
            ),
            TextLessonStep(
                    listOf(
                            PictoImage(R.drawable.shower_picto),
                            LessonTitleBlock(R.string.morning_9_16_title),
                            LessonTextBlock(R.string.morning_9_16_text_1),
                            InterestingAdvice(R.string.morning_9_16_interesting),
                            LessonTextBlock(R.string.morning_9_16_text_2),
                            SkipableCheckBoxBlock(
                                    R.string.morning_9_16_check,
                                    exerciseInfo = MorningExercises.SHOWER.getExerciseInfo(null)
                            )
                    )
            ),
            TextLessonStep(
                    listOf(
                            PictoImage(R.drawable.breakfast_picto),
                            LessonTitleBlock(R.string.morning_9_17_title),
                            LessonTextBlock(R.string.morning_9_17_text_1),
                            SingleAnswerSurveyBlock(
                                    R.string.morning_9_17_survey_title,
                                    listOf(
                                            SingleSurveyAnswer(
                                                    R.string.morning_9_17_answer_1,
                                                    isCorrect = false,
                                                    comment = R.string.morning_9_17_comment_1
                                            ),
                                            SingleSurveyAnswer(
                                                    R.string.morning_9_17_answer_2,
                                                    isCorrect = false,
                                                    comment = R.string.morning_9_17_comment_2
                                            ),
                                            SingleSurveyAnswer(
                                                    R.string.morning_9_17_answer_3,
                                                    isCorrect = false,
                                                    comment = R.string.morning_9_17_comment_3
                                            ),
                                            SingleSurveyAnswer(
                                                    R.string.morning_9_17_answer_4,
                                                    isCorrect = true,
                                                    comment = R.string.morning_9_17_comment_4
                                            )

                                    ),
                                    hiddenBlocks = listOf(
                                            LessonTextBlock(R.string.morning_9_17_text_2),
                                            SkipableCheckBoxBlock(
                                                    R.string.morning_9_17_check,
                                                    exerciseInfo = MorningExercises.BREAKFAST.getExerciseInfo(null)
                                            )
                                    )
                            )
                    )
            ),
            TextLessonStep(
                    listOf(
                            LessonTitleBlock(R.string.morning_9_18_title),
                            LessonTextBlock(R.string.morning_9_18_text_1),
                            InterestingAdvice(R.string.morning_9_18_interesting),
                            LessonTextBlock(R.string.morning_9_18_text_2),
                            LessonImageBlock(downloadableImage("_9_18_1")),
                            LessonTextBlock(R.string.morning_9_18_text_3)
                    ),
                    nextButton = ActionNextButton(R.string.morning_9_18_button)
            )
    )

}
