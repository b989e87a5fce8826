/*
 * Defines the fourth morning lesson as an ordered list of steps, most of them TextLessonStep
 * screens assembled from title, text, advice, image, survey and checkbox blocks. Steps 4_2 through
 * 4_11 open with a PictoImage. The water, window, clothes, face-washing, shower and breakfast
 * screens end in a SkipableCheckBoxBlock tied to the matching MorningExercises entry through
 * getExerciseInfo(null). Exercise content comes from the sibling helpers earsMassage, airBath,
 * teethButton and workoutButton. Every photo is requested by key through downloadableImage.
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.exercise.MorningExercises
import mksm.youcan.logic.interfaces.lesson.ActionNextButton
import mksm.youcan.logic.interfaces.lesson.ExercisesGrats
import mksm.youcan.logic.interfaces.lesson.ImportantAdvice
import mksm.youcan.logic.interfaces.lesson.InterestingAdvice
import mksm.youcan.logic.interfaces.lesson.LessonImageBlock
import mksm.youcan.logic.interfaces.lesson.LessonNumberedPointBlock
import mksm.youcan.logic.interfaces.lesson.LessonStep
import mksm.youcan.logic.interfaces.lesson.LessonTextBlock
import mksm.youcan.logic.interfaces.lesson.LessonTitleBlock
import mksm.youcan.logic.interfaces.lesson.PictoImage
import mksm.youcan.logic.interfaces.lesson.SingleAnswerSurveyBlock
import mksm.youcan.logic.interfaces.lesson.SingleSurveyAnswer
import mksm.youcan.logic.interfaces.lesson.SkipableCheckBoxBlock
import mksm.youcan.logic.interfaces.lesson.TextLessonStep

/**
 * Returns 14 entries: twelve TextLessonSteps plus the results of earsMassage(15) and airBath(45).
 * The explicit LessonStep type argument keeps the element type LessonStep, so those helper results
 * fit alongside the text steps. Each of the two helper calls sits directly after a step whose
 * nextButton is an ActionNextButton (4_2 and 4_5). Moving either call separates it from that
 * button step. Only steps 4_1 and 4_8 pass a header image as the second TextLessonStep argument.
 * In the 4_2 survey, exactly one of three answers, the third, is flagged true, and one extra text
 * block goes into hiddenBlocks. workoutButton receives fourteen integers, then an ExercisesGrats
 * and the button string.
 */
internal fun fourthLessonSteps() = listOf<LessonStep>(
    TextLessonStep(
        listOf(
            LessonTitleBlock(R.string.morning_4_1_title),
            LessonTextBlock(R.string.morning_4_1_text_1)
        ),
        downloadableImage("_4_1_header")
    ),
    TextLessonStep(
        listOf(
            PictoImage(R.drawable.ears_picto),
            LessonTitleBlock(R.string.morning_4_2_title),
            LessonTextBlock(R.string.morning_4_2_text_1),
            LessonTextBlock(R.string.morning_4_2_text_2),
            SingleAnswerSurveyBlock(
                R.string.morning_4_2_survey_title,
                listOf(
                    SingleSurveyAnswer(R.string.morning_4_2_answer_1, false, R.string.morning_4_2_comment_1),
                    SingleSurveyAnswer(R.string.morning_4_2_answer_2, false, R.string.morning_4_2_comment_2),
                    SingleSurveyAnswer(R.string.morning_4_2_answer_3, true, R.string.morning_4_2_comment_3)
                ),
                hiddenBlocks = listOf(
                    LessonTextBlock(R.string.morning_4_2_text_3)
                )
            )
        ),
        nextButton = ActionNextButton(R.string.morning_4_2_button)
    ),
    earsMassage(15),
    TextLessonStep(
        listOf(
            PictoImage(R.drawable.water_picto),
            LessonTitleBlock(R.string.morning_4_3_title),
            LessonTextBlock(R.string.morning_4_3_text_1),
            LessonImageBlock(downloadableImage("_4_3_1")),
            InterestingAdvice(R.string.morning_4_3_interesting),
            SkipableCheckBoxBlock(R.string.morning_4_3_check, exerciseInfo = MorningExercises.WATER.getExerciseInfo(null))
        )
    ),
    TextLessonStep(
        listOf(
            PictoImage(R.drawable.window_picto),
            LessonTitleBlock(R.string.morning_4_4_title),
            LessonTextBlock(R.string.morning_4_4_text_1),
            SkipableCheckBoxBlock(R.string.morning_4_4_check, exerciseInfo = MorningExercises.WINDOW.getExerciseInfo(null))
        )
    ),
    TextLessonStep(
        listOf(
            PictoImage(R.drawable.air_bath_picto),
            LessonTitleBlock(R.string.morning_4_5_title),
            LessonTextBlock(R.string.morning_4_5_text_1),
            InterestingAdvice(R.string.morning_4_5_interesting),
            LessonTextBlock(R.string.morning_4_5_text_2)
        ),
        nextButton = ActionNextButton(R.string.morning_4_5_button)
    ),
    airBath(45),
    TextLessonStep(
        listOf(
            PictoImage(R.drawable.clothes_picto),
            LessonTitleBlock(R.string.morning_4_6_title),
            LessonTextBlock(R.string.morning_4_6_text_1),
            SkipableCheckBoxBlock(R.string.morning_4_6_check, exerciseInfo = MorningExercises.CLOTHES.getExerciseInfo(null))
        )
    ),
    TextLessonStep(
        listOf(
            PictoImage(R.drawable.wash_face_picto),
            LessonTitleBlock(R.string.morning_4_7_title),
            LessonTextBlock(R.string.morning_4_7_text_1),
            LessonImageBlock(downloadableImage("_4_7_1")),
            ImportantAdvice(R.string.morning_4_7_important),
            SkipableCheckBoxBlock(R.string.morning_4_7_check, exerciseInfo = MorningExercises.WASH_FACE.getExerciseInfo(null))
        )
    ),
    TextLessonStep(
        listOf(
            PictoImage(R.drawable.tooth_picto),
            LessonTitleBlock(R.string.morning_4_8_title),
            LessonTextBlock(R.string.morning_4_8_text_1),
            InterestingAdvice(R.string.morning_4_8_interesting),
            LessonTextBlock(R.string.morning_4_8_text_2),
            teethButton(R.string.morning_4_8_button)
        ),
        downloadableImage("_4_8_header")
    ),
    TextLessonStep(
        listOf(
            PictoImage(R.drawable.workout_picto),
            LessonTitleBlock(R.string.morning_4_9_title),
            LessonTextBlock(R.string.morning_4_9_text_1),
            LessonImageBlock(downloadableImage("_4_9_1")),
            LessonTextBlock(R.string.morning_4_9_text_2),
            workoutButton(
                40, 15, 15, 15, 20, 30, 15, 15, 40, 15, 40, 10, 15, 10,
                ExercisesGrats(
                    downloadableImage("_4_workout_grats"),
                    R.string.morning_4_workout_grats_title,
                    R.string.morning_4_workout_grats_desc
                ),
                R.string.morning_4_9_button
            )
        )
    ),
    TextLessonStep(
        listOf(
            PictoImage(R.drawable.shower_picto),
            LessonTitleBlock(R.string.morning_4_10_title),
            LessonTextBlock(R.string.morning_4_10_text_1),
            LessonTextBlock(R.string.morning_4_10_text_2),
            LessonNumberedPointBlock(
                listOf(
                    R.string.morning_4_10_point_1,
                    R.string.morning_4_10_point_2,
                    R.string.morning_4_10_point_3,
                    R.string.morning_4_10_point_4,
                    R.string.morning_4_10_point_5
                )
            ),
            LessonTextBlock(R.string.morning_4_10_text_3),
            ImportantAdvice(R.string.morning_4_10_important),
            SkipableCheckBoxBlock(R.string.morning_4_10_check, exerciseInfo = MorningExercises.SHOWER.getExerciseInfo(null))
        )
    ),
    TextLessonStep(
        listOf(
            PictoImage(R.drawable.breakfast_picto),
            LessonTitleBlock(R.string.morning_4_11_title),
            LessonTextBlock(R.string.morning_4_11_text_1),
            LessonImageBlock(downloadableImage("_4_11_1")),
            LessonTextBlock(R.string.morning_4_11_text_2),
            InterestingAdvice(R.string.morning_4_11_interesting),
            LessonTextBlock(R.string.morning_4_11_text_3),
            SkipableCheckBoxBlock(R.string.morning_4_11_check, exerciseInfo = MorningExercises.BREAKFAST.getExerciseInfo(null))
        )
    ),
    TextLessonStep(
        listOf(
            LessonTitleBlock(R.string.morning_4_12_title),
            LessonTextBlock(R.string.morning_4_12_text_1)
        ),
        nextButton = ActionNextButton(R.string.morning_4_12_button)
    )
)
