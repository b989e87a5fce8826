/*
 * Builds the seventh morning lesson as an ordered list of LessonStep values. Most of them are
 * TextLessonStep pages made from title, text, picto, advice, image, numbered-point, checkbox and
 * survey blocks. Step images come from downloadableImage with "_7_..." keys, while picto icons are
 * bundled drawables. Only steps 7_1, 7_3, 7_8 and 7_9 set a header. Checkbox blocks link to
 * MorningExercises entries, and teethButton and workoutButton are placed inside a step's blocks
 * rather than added as steps of their own. invoke builds a new list with listOf on every call.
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
import mksm.youcan.logic.interfaces.lesson.ImportantAdvice
import mksm.youcan.logic.interfaces.lesson.InterestingAdvice
import mksm.youcan.logic.interfaces.lesson.LessonAdvice
import mksm.youcan.logic.interfaces.lesson.LessonImageBlock
import mksm.youcan.logic.interfaces.lesson.LessonNumberedPointBlock
import mksm.youcan.logic.interfaces.lesson.LessonTextBlock
import mksm.youcan.logic.interfaces.lesson.LessonTitleBlock
import mksm.youcan.logic.interfaces.lesson.PictoImage

/**
 * Positions in the list are index 0 for 7_1, 2 for earsMassage, 6 for airBath, 9 for the 7_8
 * survey step, 11 for meditation, 16 for reading, 17 for the workout step and 20 for the last
 * step, 7_17. The workout counts are ex1 = 40, ex2 to ex5 = 20, ex6 = 30, ex7 and ex8 = 20, ex9 =
 * 45, ex10 = 20, ex11 = 45 and ex12 to ex14 = 15, which adds up to 345. The survey's
 * ImportantAdvice, second text and teethButton are kept in hiddenBlocks, not in the step's own
 * blocks. Inserting or removing a step shifts every later index.
 */
internal object SeventhLessonSteps : () -> List<LessonStep> {
    /**
     * The result holds 21 steps: 17 numbered text steps plus four built by helpers (earsMassage,
     * airBath, meditation, reading). Each helper step comes directly after a text step that
     * carries an ActionNextButton. For example, 7_2 comes before earsMassage(seconds = 25),
     * and 7_5 comes before airBath(seconds = 60). The last step, 7_17, also carries a button but
     * has no helper after it. The checkbox blocks for WATER, WINDOW, CLOTHES, WASH_FACE, SHOWER
     * and BREAKFAST all call getExerciseInfo with null. In the 7_8 survey, only the first answer
     * is flagged true, and every answer has its own comment resource. Its footer ends with
     * teethButton. The workout step passes a fixed count per exercise, such as pushups = 40 and
     * squats = 30, plus a grats page that uses the "_7_workout_grats" image.
     */
    override fun invoke(): List<LessonStep> =
        listOf(
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.morning_7_1_title),
                    LessonTextBlock(R.string.morning_7_1_text_1)
                ),
                header = downloadableImage("_7_1_header")
            ),
            TextLessonStep(
                blocks = listOf(
                    PictoImage(R.drawable.ears_picto),
                    LessonTitleBlock(R.string.morning_7_2_title),
                    LessonTextBlock(R.string.morning_7_2_text_1)
                ),
                nextButton = ActionNextButton(R.string.morning_7_2_button)
            ),
            earsMassage(seconds = 25),
            TextLessonStep(
                listOf(
                    PictoImage(R.drawable.water_picto),
                    LessonTitleBlock(R.string.morning_7_3_title),
                    LessonTextBlock(R.string.morning_7_3_text_1),
                    SkipableCheckBoxBlock(
                        R.string.morning_7_3_check,
                        exerciseInfo = MorningExercises.WATER.getExerciseInfo(null)
                    ),
                ),
                header = downloadableImage("_7_3_header")
            ),
            TextLessonStep(
                listOf(
                    PictoImage(R.drawable.window_picto),
                    LessonTitleBlock(R.string.morning_7_4_title),
                    LessonTextBlock(R.string.morning_7_4_text_1),
                    SkipableCheckBoxBlock(
                        R.string.morning_7_4_check,
                        exerciseInfo = MorningExercises.WINDOW.getExerciseInfo(null)
                    ),
                )
            ),
            TextLessonStep(
                blocks = listOf(
                    PictoImage(R.drawable.air_bath_picto),
                    LessonTitleBlock(R.string.morning_7_5_title),
                    LessonTextBlock(R.string.morning_7_5_text_1),
                ),
                nextButton = ActionNextButton(R.string.morning_7_5_button)
            ),
            airBath(seconds = 60),
            TextLessonStep(
                listOf(
                    PictoImage(R.drawable.clothes_picto),
                    LessonTitleBlock(R.string.morning_7_6_title),
                    LessonTextBlock(R.string.morning_7_6_text_1),
                    SkipableCheckBoxBlock(
                        R.string.morning_7_6_check,
                        exerciseInfo = MorningExercises.CLOTHES.getExerciseInfo(null)
                    ),
                )
            ),
            TextLessonStep(
                listOf(
                    PictoImage(R.drawable.wash_face_picto),
                    LessonTitleBlock(R.string.morning_7_7_title),
                    LessonTextBlock(R.string.morning_7_7_text_1),
                    SkipableCheckBoxBlock(
                        R.string.morning_7_7_check,
                        exerciseInfo = MorningExercises.WASH_FACE.getExerciseInfo(null)
                    ),
                )
            ),
            TextLessonStep(
                listOf(
                    PictoImage(R.drawable.tooth_picto),
                    LessonTitleBlock(R.string.morning_7_8_title),
                    LessonTextBlock(R.string.morning_7_8_text_1),
                    SingleAnswerSurveyBlock(
                        R.string.morning_7_8_survey_title,
                        listOf(
                            SingleSurveyAnswer(
                                R.string.morning_7_8_answer_1,
                                true,
                                R.string.morning_7_8_comment_1
                            ),
                            SingleSurveyAnswer(
                                R.string.morning_7_8_answer_2,
                                false,
                                R.string.morning_7_8_comment_2
                            ),
                            SingleSurveyAnswer(
                                R.string.morning_7_8_answer_3,
                                false,
                                R.string.morning_7_8_comment_3
                            ),
                            SingleSurveyAnswer(
                                R.string.morning_7_8_answer_4,
                                false,
                                R.string.morning_7_8_comment_4
                            ),
                            SingleSurveyAnswer(
                                R.string.morning_7_8_answer_5,
                                false,
                                R.string.morning_7_8_comment_5
                            ),
                        ),
                        hiddenBlocks = listOf(
                            ImportantAdvice(R.string.morning_7_8_important),
                            LessonTextBlock(R.string.morning_7_8_text_2),
                            teethButton(R.string.morning_7_8_button)
                        )
                    )
                ),
                header = downloadableImage("_7_8_header"),

                ),
            TextLessonStep(
                blocks = listOf(
                    PictoImage(R.drawable.meditation_picto),
                    LessonTitleBlock(R.string.morning_7_9_title),
                    LessonTextBlock(R.string.morning_7_9_text_1),
                ),
                header = downloadableImage("_7_9_header"),
                nextButton = ActionNextButton(R.string.morning_7_9_button)
            ),
            meditation(),
            TextLessonStep(
                listOf(
                    LessonTitleBlock(R.string.morning_7_10_title),
                    LessonTextBlock(R.string.morning_7_10_text_1),
                    LessonTextBlock(R.string.morning_7_10_text_2),
                )
            ),
            TextLessonStep(
                listOf(
                    LessonTitleBlock(R.string.morning_7_11_title),
                    LessonTextBlock(R.string.morning_7_11_text_1),
                    LessonImageBlock(downloadableImage("_7_11_1")),
                    LessonTextBlock(R.string.morning_7_11_text_2),
                    LessonAdvice(R.string.morning_7_11_advice),
                )
            ),
            TextLessonStep(
                listOf(
                    LessonTitleBlock(R.string.morning_7_12_title),
                    LessonTextBlock(R.string.morning_7_12_text_1),
                    LessonImageBlock(downloadableImage("_7_12_1")),
                    LessonTextBlock(R.string.morning_7_12_text_2),
                    ImportantAdvice(R.string.morning_7_12_important),
                )
            ),
            TextLessonStep(
                listOf(
                    PictoImage(R.drawable.reading_picto),
                    LessonTitleBlock(R.string.morning_7_13_title),
                    LessonTextBlock(R.string.morning_7_13_text_1),
                    LessonTextBlock(R.string.morning_7_13_text_2),
                    LessonNumberedPointBlock(
                        listOf(
                            R.string.morning_7_13_1_point_1,
                            R.string.morning_7_13_1_point_2
                        )
                    ),
                    LessonTextBlock(R.string.morning_7_13_text_3),
                    LessonNumberedPointBlock(
                        listOf(
                            R.string.morning_7_13_2_point_1,
                            R.string.morning_7_13_2_point_2
                        )
                    ),
                    LessonTextBlock(R.string.morning_7_13_text_4),
                    LessonNumberedPointBlock(
                        listOf(
                            R.string.morning_7_13_3_point_1,
                            R.string.morning_7_13_3_point_2
                        )
                    ),
                    LessonTextBlock(R.string.morning_7_13_text_5),
                ),
                nextButton = ActionNextButton(R.string.morning_7_13_button)
            ),
            reading(),
            TextLessonStep(
                listOf(
                    PictoImage(R.drawable.workout_picto),
                    LessonTitleBlock(R.string.morning_7_14_title),
                    LessonTextBlock(R.string.morning_7_14_text_1),
                    workoutButton(
                        ex1 = 40,
                        ex2 = 20,
                        ex3 = 20,
                        ex4 = 20,
                        ex5 = 20,
                        ex6 = 30,
                        ex7 = 20,
                        ex8 = 20,
                        ex9 = 45,
                        ex10 = 20,
                        ex11 = 45,
                        ex12 = 15,
                        ex13 = 15,
                        ex14 = 15,
                        exercisesGrats = ExercisesGrats(
                            icon = downloadableImage("_7_workout_grats"),
                            title = R.string.morning_7_workout_grats_title,
                            desc = R.string.morning_7_workout_grats_desc
                        ),
                        title = R.string.morning_7_14_button
                    ),
                )
            ),
            TextLessonStep(
                listOf(
                    PictoImage(R.drawable.shower_picto),
                    LessonTitleBlock(R.string.morning_7_15_title),
                    LessonTextBlock(R.string.morning_7_15_text_1),
                    InterestingAdvice(R.string.morning_7_15_interesting),
                    LessonTextBlock(R.string.morning_7_15_text_2),
                    LessonImageBlock(downloadableImage("_7_15_1")),
                    LessonTextBlock(R.string.morning_7_15_text_3),
                    SkipableCheckBoxBlock(
                        R.string.morning_7_15_check,
                        exerciseInfo = MorningExercises.SHOWER.getExerciseInfo(null)
                    ),
                )
            ),
            TextLessonStep(
                listOf(
                    PictoImage(R.drawable.breakfast_picto),
                    LessonTitleBlock(R.string.morning_7_16_title),
                    LessonTextBlock(R.string.morning_7_16_text_1),
                    LessonAdvice(R.string.morning_7_16_advice),
                    SkipableCheckBoxBlock(
                        R.string.morning_7_16_check,
                        exerciseInfo = MorningExercises.BREAKFAST.getExerciseInfo(null)
                    ),
                )
            ),
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.morning_7_17_title),
                    LessonTextBlock(R.string.morning_7_17_text_1),
                ),
                nextButton = ActionNextButton(R.string.morning_7_17_button)
            ),
        )
}
