/*
 * Assembles the eighth morning lesson as an ordered list of 22 steps. Explanatory TextLessonStep
 * pages are mixed with steps produced by shared helpers: earsMassage, airBath, meditation, reading
 * and diary. Each text step stacks picto, title and text blocks, sometimes with advice, an inline
 * image or a header from downloadableImage. Six steps carry a SkipableCheckBoxBlock whose exercise
 * info comes from a MorningExercises entry via getExerciseInfo(null), which ties that checkbox to
 * the exercise. Every helper step comes right after a text step ending in an ActionNextButton, so
 * reordering entries would break that pairing.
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
import mksm.youcan.logic.interfaces.lesson.LessonTitleBlock
import mksm.youcan.logic.interfaces.lesson.LessonTextBlock
import mksm.youcan.logic.interfaces.lesson.PictoImage
import mksm.youcan.logic.interfaces.lesson.ImportantAdvice
import mksm.youcan.logic.interfaces.lesson.LessonImageBlock
import mksm.youcan.logic.interfaces.lesson.LessonAdvice
import mksm.youcan.logic.interfaces.lesson.InterestingAdvice
import mksm.youcan.logic.interfaces.lesson.LessonNumberedPointBlock

/**
 * Stateless singleton used as a function that returns the lesson's steps. The list is built inside
 * invoke, so every call allocates fresh step and block objects instead of sharing one list.
 */
internal object EighthLessonSteps : () -> List<LessonStep> {
    /**
     * Numbers go straight to the helpers. earsMassage gets 25, and airBath gets the sum 55 + 30 =
     * 85. workoutButton gets fourteen positional integers, then an ExercisesGrats and a button
     * title, so inserting or dropping one integer shifts every later value. The tooth-brushing
     * survey has two answers, both with isCorrect = true and each with its own comment. It keeps
     * teethButton in hiddenBlocks rather than among the visible blocks. The last step ends with an
     * ActionNextButton and is not followed by a helper step.
     */
    override fun invoke(): List<LessonStep> = listOf(
        TextLessonStep(
            blocks = listOf(
                LessonTitleBlock(R.string.morning_8_1_title),
                LessonTextBlock(R.string.morning_8_1_text_1),
            ),
            header = downloadableImage("_8_1_header"),
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.ears_picto),
                LessonTitleBlock(R.string.morning_8_2_title),
                LessonTextBlock(R.string.morning_8_2_text_1),
            ),
            nextButton = ActionNextButton(
                title = R.string.morning_8_2_button
            )
        ),
        earsMassage(25),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.water_picto),
                LessonTitleBlock(R.string.morning_8_3_title),
                LessonTextBlock(R.string.morning_8_3_text_1),
                ImportantAdvice(R.string.morning_8_3_important),
                SkipableCheckBoxBlock(
                    checkBoxText = R.string.morning_8_3_check,
                    exerciseInfo = MorningExercises.WATER.getExerciseInfo(null),
                ),
            ),
            header = downloadableImage("_8_3_header"),
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.window_picto),
                LessonTitleBlock(R.string.morning_8_4_title),
                LessonTextBlock(R.string.morning_8_4_text_1),
                SkipableCheckBoxBlock(
                    checkBoxText = R.string.morning_8_4_check,
                    exerciseInfo = MorningExercises.WINDOW.getExerciseInfo(null),
                ),
            ),
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.air_bath_picto),
                LessonTitleBlock(R.string.morning_8_5_title),
                LessonTextBlock(R.string.morning_8_5_text_1),
            ),
            nextButton = ActionNextButton(
                title = R.string.morning_8_5_button
            )
        ),
        airBath(55 + 30),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.clothes_picto),
                LessonTitleBlock(R.string.morning_8_6_title),
                LessonTextBlock(R.string.morning_8_6_text_1),
                SkipableCheckBoxBlock(
                    checkBoxText = R.string.morning_8_6_check,
                    exerciseInfo = MorningExercises.CLOTHES.getExerciseInfo(null),
                ),
            ),
            header = downloadableImage("_8_6_header"),
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.wash_face_picto),
                LessonTitleBlock(R.string.morning_8_7_title),
                LessonImageBlock(downloadableImage("_8_7_1")),
                LessonTextBlock(R.string.morning_8_7_text_1),
                SkipableCheckBoxBlock(
                    checkBoxText = R.string.morning_8_7_check,
                    exerciseInfo = MorningExercises.WASH_FACE.getExerciseInfo(null),
                ),
            ),
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.tooth_picto),
                LessonTitleBlock(R.string.morning_8_8_title),
                LessonTextBlock(R.string.morning_8_8_text_1),
                SingleAnswerSurveyBlock(
                    title = R.string.morning_8_8_survey_title,
                    answers = listOf(
                        SingleSurveyAnswer(
                            text = R.string.morning_8_8_answer_1,
                            isCorrect = true,
                            comment = R.string.morning_8_8_comment_1,
                        ),
                        SingleSurveyAnswer(
                            text = R.string.morning_8_8_answer_2,
                            isCorrect = true,
                            comment = R.string.morning_8_8_comment_2,
                        ),
                    ),
                    hiddenBlocks = listOf(
                        teethButton(R.string.morning_8_8_button),
                    ),
                )
            ),
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.meditation_picto),
                LessonTitleBlock(R.string.morning_8_9_title),
                LessonTextBlock(R.string.morning_8_9_text_1),
                InterestingAdvice(R.string.morning_8_9_interesting),
                LessonTextBlock(R.string.morning_8_9_text_2),
            ),
            nextButton = ActionNextButton(
                title = R.string.morning_8_9_button
            )
        ),
        meditation(),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.reading_picto),
                LessonTitleBlock(R.string.morning_8_10_title),
                LessonTextBlock(R.string.morning_8_10_text_1),
                LessonImageBlock(downloadableImage("_8_10_1")),
                LessonAdvice(R.string.morning_8_10_advice),
                LessonTextBlock(R.string.morning_8_10_text_2),
            ),
            nextButton = ActionNextButton(
                title = R.string.morning_8_10_button
            )
        ),
        reading(),
        TextLessonStep(
            blocks = listOf(
                LessonTitleBlock(R.string.morning_8_11_title),
                LessonImageBlock(downloadableImage("_8_11_1")),
                LessonTextBlock(R.string.morning_8_11_text_1),
            ),
        ),
        TextLessonStep(
            blocks = listOf(
                LessonTitleBlock(R.string.morning_8_12_title),
                LessonTextBlock(R.string.morning_8_12_text_1),
                LessonNumberedPointBlock(listOf(
                    R.string.morning_8_12_point_1,
                    R.string.morning_8_12_point_2,
                    R.string.morning_8_12_point_3,
                    R.string.morning_8_12_point_4,
                )),
                LessonTextBlock(R.string.morning_8_12_text_2),
            ),
            nextButton = ActionNextButton(
                title = R.string.morning_8_12_button
            )
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.diary_picto),
                LessonTitleBlock(R.string.morning_8_13_title),
                LessonTextBlock(R.string.morning_8_13_text_1),
                LessonImageBlock(downloadableImage("_8_13_1")),
                LessonTextBlock(R.string.morning_8_13_text_2),
            ),
            nextButton = ActionNextButton(
                title = R.string.morning_8_13_button
            )
        ),
        diary(theme = R.string.morning_8_diary_text),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.workout_picto),
                LessonTitleBlock(R.string.morning_8_15_title),
                LessonTextBlock(R.string.morning_8_15_text_1),
                workoutButton(40, 20, 20, 20, 30,
                    40, 20, 20, 45,
                    20, 45, 15, 15,
                    15,
                    exercisesGrats = ExercisesGrats(
                        icon = downloadableImage("_8_workout_grats"),
                        title = R.string.morning_8_workout_grats_title,
                        desc = R.string.morning_8_workout_grats_desc,
                    ),
                    title = R.string.morning_8_15_button
                ),
            )
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.shower_picto),
                LessonTitleBlock(R.string.morning_8_16_title),
                LessonTextBlock(R.string.morning_8_16_text_1),
                SkipableCheckBoxBlock(
                    checkBoxText = R.string.morning_8_16_check,
                    exerciseInfo = MorningExercises.SHOWER.getExerciseInfo(null),
                ),
            ),
        ),
        TextLessonStep(
            blocks = listOf(
                PictoImage(R.drawable.breakfast_picto),
                LessonTitleBlock(R.string.morning_8_17_title),
                LessonTextBlock(R.string.morning_8_17_text_1),
                InterestingAdvice(R.string.morning_8_17_interesting),
                SkipableCheckBoxBlock(
                    checkBoxText = R.string.morning_8_17_check,
                    exerciseInfo = MorningExercises.BREAKFAST.getExerciseInfo(null),
                ),
            ),
        ),
        TextLessonStep(
            blocks = listOf(
                LessonTitleBlock(R.string.morning_8_18_title),
                LessonTextBlock(R.string.morning_8_18_text_1),
                LessonImageBlock(downloadableImage("_8_18_1")),
                LessonTextBlock(R.string.morning_8_18_text_2),
            ),
            nextButton = ActionNextButton(
                title = R.string.morning_8_18_button
            ),
        ),
    )
}
