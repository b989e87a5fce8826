/*
 * Describes the first morning lesson as plain data: an ordered list of steps that the caller walks
 * through in list order. Most entries are text steps made of blocks that are also shown in list
 * order, such as a picto, title, text, image, advice, numbered points, cards or a skippable
 * checkbox. Two entries are not text steps: the ears massage step built by earsMassage with 10
 * seconds, and the shared TimelessToothTimerStep object. Images come from downloadableImage with a
 * suffix key, and each checkbox links to a MorningExercises entry through getExerciseInfo(null).
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.exercise.MorningExercises
import mksm.youcan.logic.interfaces.lesson.ActionNextButton
import mksm.youcan.logic.interfaces.lesson.CardWithImage
import mksm.youcan.logic.interfaces.lesson.CardWithImageBlock
import mksm.youcan.logic.interfaces.lesson.ComplexItem
import mksm.youcan.logic.interfaces.lesson.ComplexNumberedPointsBlock
import mksm.youcan.logic.interfaces.lesson.LessonStep
import mksm.youcan.logic.interfaces.lesson.MultiAnswerSurveyBlock
import mksm.youcan.logic.interfaces.lesson.SingleAnswerSurveyBlock
import mksm.youcan.logic.interfaces.lesson.SingleSurveyAnswer
import mksm.youcan.logic.interfaces.lesson.SkipableCheckBoxBlock
import mksm.youcan.logic.interfaces.lesson.SurveyAnswer
import mksm.youcan.logic.interfaces.lesson.TextLessonStep
import mksm.youcan.logic.interfaces.lesson.TimelessToothTimerStep
import mksm.youcan.logic.interfaces.lesson.PictoImage
import mksm.youcan.logic.interfaces.lesson.LessonTitleBlock
import mksm.youcan.logic.interfaces.lesson.LessonTextBlock
import mksm.youcan.logic.interfaces.lesson.LessonImageBlock
import mksm.youcan.logic.interfaces.lesson.LessonAdvice
import mksm.youcan.logic.interfaces.lesson.LessonNumberedPointBlock
import mksm.youcan.logic.interfaces.lesson.InterestingAdvice
import mksm.youcan.logic.interfaces.lesson.ImportantAdvice

/**
 * Implements a no-argument function type, so callers get the lesson by invoking the object, and
 * the result holds 17 steps in this order. The text steps for 1_2 and 1_6 sit directly before the
 * massage and tooth timer steps and carry an ActionNextButton, so moving either pair apart changes
 * which step that button leads into. Steps 1_8 to 1_12 each hold a single survey block, and every
 * answer carries a true or false flag. The multi-answer surveys take one shared comment resource
 * after their answers, while the single-answer surveys give each answer its own comment. In 1_9
 * each answer also has its own image; one answer there is flagged true, and two are flagged true
 * in 1_11.
 */
internal object MorningLessonFirstLessonSteps : () -> List<LessonStep> {

    // Builds a fresh list of steps on every call.
    override fun invoke(): List<LessonStep> = listOf<LessonStep>(
        TextLessonStep(
            blocks = listOf(
                LessonTitleBlock(R.string.morning_1_1_title),
                LessonTextBlock(R.string.morning_1_1_text_1),
                LessonImageBlock(downloadableImage("_1_1_1")),
                LessonTextBlock(R.string.morning_1_1_text_2)
            ),
            header = downloadableImage("_1_1_header")
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.ears_picto),
                LessonTitleBlock(R.string.morning_1_2_title),
                LessonTextBlock(R.string.morning_1_2_text_1),
                LessonTextBlock(R.string.morning_1_2_text_2),
            ),
            nextButton = ActionNextButton(R.string.morning_1_2_button)
        ),
        earsMassage(seconds = 10),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.water_picto),
                LessonTitleBlock(R.string.morning_1_3_title),
                LessonTextBlock(R.string.morning_1_3_text_1),
                LessonImageBlock(downloadableImage("_1_3_1")),
                LessonTextBlock(R.string.morning_1_3_text_2),
                LessonAdvice(R.string.morning_1_3_advice),
                SkipableCheckBoxBlock(
                    R.string.morning_1_3_check,
                    exerciseInfo = MorningExercises.WATER.getExerciseInfo(null)
                )
            )
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.window_picto),
                LessonTitleBlock(R.string.morning_1_4_title),
                LessonTextBlock(R.string.morning_1_4_text_1),
                LessonImageBlock(downloadableImage("_1_4_1")),
                SkipableCheckBoxBlock(
                    R.string.morning_1_4_check,
                    exerciseInfo = MorningExercises.WINDOW.getExerciseInfo(null),
                    hiddenBlocks = listOf(
                        LessonTextBlock(R.string.morning_1_4_text_2)
                    )
                ),
            )
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.wash_face_picto),
                LessonTitleBlock(R.string.morning_1_5_title),
                LessonTextBlock(R.string.morning_1_5_text_1),
                LessonNumberedPointBlock(
                    listOf(
                        R.string.morning_1_5_point_1_1,
                        R.string.morning_1_5_point_1_2,
                        R.string.morning_1_5_point_1_3
                    )
                ),
                LessonTextBlock(R.string.morning_1_5_text_2),
                LessonImageBlock(downloadableImage("_1_5_1")),
                LessonNumberedPointBlock(
                    listOf(
                        R.string.morning_1_5_point_2_1,
                        R.string.morning_1_5_point_2_2,
                        R.string.morning_1_5_point_2_3,
                        R.string.morning_1_5_point_2_4,
                    )
                ),
                SkipableCheckBoxBlock(
                    R.string.morning_1_5_check,
                    exerciseInfo = MorningExercises.WASH_FACE.getExerciseInfo(null)
                )
            )
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.tooth_picto),
                LessonTitleBlock(R.string.morning_1_6_title),
                LessonTextBlock(R.string.morning_1_6_text_1),
                InterestingAdvice(R.string.morning_1_6_advice),
                LessonTextBlock(R.string.morning_1_6_text_2)
            ),
            header = downloadableImage("_1_6_header"),
            nextButton = ActionNextButton(R.string.morning_1_6_button)
        ),
        TimelessToothTimerStep,
        TextLessonStep(
            blocks = listOf(
                LessonTitleBlock(R.string.morning_1_7_title),
                LessonTextBlock(R.string.morning_1_7_text_1)
            ),
            nextButton = ActionNextButton(R.string.morning_1_7_button)
        ),
        TextLessonStep(
            blocks = listOf(
                MultiAnswerSurveyBlock(
                    R.string.morning_1_8_title,
                    listOf(
                        SurveyAnswer(R.string.morning_1_8_answer_1, true),
                        SurveyAnswer(R.string.morning_1_8_answer_2, true),
                        SurveyAnswer(R.string.morning_1_8_answer_3, true),
                        SurveyAnswer(R.string.morning_1_8_answer_4, true),
                        SurveyAnswer(R.string.morning_1_8_answer_5, true),
                        SurveyAnswer(R.string.morning_1_8_answer_6, false),
                        SurveyAnswer(R.string.morning_1_8_answer_7, false),
                    ),
                    R.string.morning_1_8_comment,
                ),
            )
        ),
        TextLessonStep(
            blocks = listOf(
                SingleAnswerSurveyBlock(
                    R.string.morning_1_9_title,
                    listOf(
                        SingleSurveyAnswer(
                            R.string.morning_1_9_answer_1,
                            false,
                            image = downloadableImage("_1_9_horizontally"),
                            comment = R.string.morning_1_9_comment_1
                        ),
                        SingleSurveyAnswer(
                            R.string.morning_1_9_answer_2,
                            false,
                            image = downloadableImage("_1_9_top"),
                            comment = R.string.morning_1_9_comment_2
                        ),
                        SingleSurveyAnswer(
                            R.string.morning_1_9_answer_3,
                            true,
                            image = downloadableImage("_1_9_down"),
                            comment = R.string.morning_1_9_comment_3
                        ),
                        SingleSurveyAnswer(
                            R.string.morning_1_9_answer_4,
                            false,
                            image = downloadableImage("_1_9_circle"),
                            comment = R.string.morning_1_9_comment_4
                        ),
                    )
                )
            )
        ),
        TextLessonStep(
            blocks = listOf(
                SingleAnswerSurveyBlock(
                    R.string.morning_1_10_title,
                    listOf(
                        SingleSurveyAnswer(R.string.morning_1_10_answer_1, false, comment = R.string.morning_1_10_comment_1),
                        SingleSurveyAnswer(R.string.morning_1_10_answer_2, true, comment = R.string.morning_1_10_comment_2)
                    )
                )
            )
        ),
        TextLessonStep(
            blocks = listOf(
                SingleAnswerSurveyBlock(
                    R.string.morning_1_11_title,
                    listOf(
                        SingleSurveyAnswer(R.string.morning_1_11_answer_1, true, comment = R.string.morning_1_11_comment_1),
                        SingleSurveyAnswer(R.string.morning_1_11_answer_2, true, comment = R.string.morning_1_11_comment_2),
                        SingleSurveyAnswer(R.string.morning_1_11_answer_3, false, comment = R.string.morning_1_11_comment_3),
                        SingleSurveyAnswer(R.string.morning_1_11_answer_4, false, comment = R.string.morning_1_11_comment_4)
                    )
                )
            )
        ),
        TextLessonStep(
            blocks = listOf(
                MultiAnswerSurveyBlock(
                    R.string.morning_1_12_title,
                    listOf(
                        SurveyAnswer(R.string.morning_1_12_answer_1, true),
                        SurveyAnswer(R.string.morning_1_12_answer_2, true),
                        SurveyAnswer(R.string.morning_1_12_answer_3, true),
                        SurveyAnswer(R.string.morning_1_12_answer_4, false),
                    ),
                    R.string.morning_1_12_comment,
                ),
            )
        ),

        TextLessonStep(
            blocks = listOf(
                LessonTitleBlock(R.string.morning_1_14_title),
                LessonTextBlock(R.string.morning_1_14_text_1),
                ComplexNumberedPointsBlock(
                    points = listOf(
                        ComplexItem(R.string.morning_1_14_point_1, downloadableImage("_1_14_1")),
                        ComplexItem(R.string.morning_1_14_point_2, downloadableImage("_1_14_2")),
                        ComplexItem(R.string.morning_1_14_point_3, downloadableImage("_1_14_3")),
                        ComplexItem(R.string.morning_1_14_point_4, downloadableImage("_1_14_4")),
                        ComplexItem(R.string.morning_1_14_point_5),
                        ComplexItem(R.string.morning_1_14_point_6),
                    )
                ),
                LessonTextBlock(R.string.morning_1_14_text_2)
            )
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.breakfast_picto),
                LessonTitleBlock(R.string.morning_1_15_title),
                LessonTextBlock(R.string.morning_1_15_text_1),
                ImportantAdvice(R.string.morning_1_15_important),
                LessonTextBlock(R.string.morning_1_15_text_2),
                CardWithImageBlock(
                    listOf(
                        CardWithImage(R.string.morning_1_15_point_1, downloadableImage("_1_15_1")),
                        CardWithImage(R.string.morning_1_15_point_2, downloadableImage("_1_15_2")),
                        CardWithImage(R.string.morning_1_15_point_3, downloadableImage("_1_15_3")),
                        CardWithImage(R.string.morning_1_15_point_4, downloadableImage("_1_15_4")),
                        CardWithImage(R.string.morning_1_15_point_5, downloadableImage("_1_15_5")),
                    )
                ),
                LessonAdvice(R.string.morning_1_15_advice),
                SkipableCheckBoxBlock(
                    R.string.morning_1_15_check,
                    exerciseInfo = MorningExercises.BREAKFAST.getExerciseInfo(null)
                ),
            ),
            header = downloadableImage("_1_15_header"),
        ),
        TextLessonStep(
            blocks = listOf(
                LessonTitleBlock(R.string.morning_1_16_title),
                LessonTextBlock(R.string.morning_1_16_text_1)
            ),
            nextButton = ActionNextButton(R.string.morning_1_16_button)
        ),
    )
}
