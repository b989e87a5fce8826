/*
 * Produces the ordered list of steps for the third morning lesson, as a function object that
 * rebuilds every step on each call. Most entries are TextLessonStep values made of content blocks,
 * such as titles, text, pictograms, images and advice, plus an optional header image and next
 * button. Two entries come from the helpers earsMassage and airBath instead. Blocks refer only to
 * string and drawable resource ids and to images requested through downloadableImage by key, so no
 * text lives in the list itself. Checkbox, survey and button blocks tie steps to MorningExercises
 * entries and to the helpers teethButton and workoutButton.
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.exercise.MorningExercises
import mksm.youcan.logic.interfaces.lesson.ActionNextButton
import mksm.youcan.logic.interfaces.lesson.ExercisesGrats
import mksm.youcan.logic.interfaces.lesson.LessonStep
import mksm.youcan.logic.interfaces.lesson.MultiAnswerSurveyBlock
import mksm.youcan.logic.interfaces.lesson.SkipableCheckBoxBlock
import mksm.youcan.logic.interfaces.lesson.SurveyAnswer
import mksm.youcan.logic.interfaces.lesson.TextLessonStep
import mksm.youcan.logic.interfaces.lesson.LessonTitleBlock
import mksm.youcan.logic.interfaces.lesson.LessonTextBlock
import mksm.youcan.logic.interfaces.lesson.LessonImageBlock
import mksm.youcan.logic.interfaces.lesson.PictoImage
import mksm.youcan.logic.interfaces.lesson.LessonAdvice
import mksm.youcan.logic.interfaces.lesson.ImportantAdvice
import mksm.youcan.logic.interfaces.lesson.LessonNumberedPointBlock

/**
 * Implementing () -> List<LessonStep> lets callers use this object like a plain lambda:
 * ThirdLessonSteps() returns the list. The object holds no state, so two calls give two lists with
 * the same structure, each built from newly constructed step objects. Five steps (3_2, 3_3, 3_6,
 * 3_9, 3_13) set a header image, and four (3_2, 3_5, 3_7, 3_14) set nextButton to an
 * ActionNextButton. The rest omit these named arguments and so take the TextLessonStep defaults
 * for both.
 */
internal object ThirdLessonSteps : () -> List<LessonStep> {
    /**
     * Six SkipableCheckBoxBlock entries attach exercise data from MorningExercises.WATER, WINDOW,
     * CLOTHES, WASH_FACE, SHOWER and BREAKFAST, each obtained with getExerciseInfo(null). The
     * tooth step uses a MultiAnswerSurveyBlock instead. Its six answers pair a string resource
     * with a flag: the first five are true and the sixth is false. Its hiddenBlocks hold a text
     * block followed by the result of teethButton. Image keys all start with "_3_", so a step
     * added here needs a matching key for downloadableImage to request.
     */
    override operator fun invoke(): List<LessonStep> {
        // The list holds sixteen entries in display order: fourteen TextLessonStep values keyed
        // 3_1 to 3_14, plus earsMassage(15) placed right after the 3_2 step and airBath(30) right
        // after the 3_5 step. Both of those preceding steps carry an ActionNextButton. Inserting
        // or moving an entry shifts the index of every later one. The workout step passes
        // workoutButton fourteen integers (30, 15, 15, 15, 15, 30, 15, 15, 40, 15, 40, 10, 10, 10,
        // totalling 275). These are followed by an ExercisesGrats built from the
        // "_3_workout_grats" image and two strings, and then the button label.
        return listOf(
            TextLessonStep(listOf(
                LessonTitleBlock(R.string.morning_3_1_title),
                LessonTextBlock(R.string.morning_3_1_text_1),
                LessonImageBlock(downloadableImage("_3_1_1")),
                LessonTextBlock(R.string.morning_3_1_text_2)
            )),
            TextLessonStep(listOf(
                PictoImage(R.drawable.ears_picto),
                LessonTitleBlock(R.string.morning_3_2_title),
                LessonTextBlock(R.string.morning_3_2_text_1),
            ),
                header = downloadableImage("_3_2_header"),
                nextButton = ActionNextButton(R.string.morning_3_2_button)
            ),
            earsMassage(15),
            TextLessonStep(listOf(
                PictoImage(R.drawable.water_picto),
                LessonTitleBlock(R.string.morning_3_3_title),
                LessonTextBlock(R.string.morning_3_3_text_1),
                SkipableCheckBoxBlock(R.string.morning_3_3_check, exerciseInfo = MorningExercises.WATER.getExerciseInfo(null))
            ),
                header = downloadableImage("_3_3_header")
            ),
            TextLessonStep(listOf(
                PictoImage(R.drawable.window_picto),
                LessonTitleBlock(R.string.morning_3_4_title),
                LessonTextBlock(R.string.morning_3_4_text_1),
                SkipableCheckBoxBlock(R.string.morning_3_4_check, exerciseInfo = MorningExercises.WINDOW.getExerciseInfo(null))
            )),
            TextLessonStep(listOf(
                PictoImage(R.drawable.air_bath_picto),
                LessonTitleBlock(R.string.morning_3_5_title),
                LessonTextBlock(R.string.morning_3_5_text_1),
                LessonImageBlock(downloadableImage("_3_5_1")),
                LessonTextBlock(R.string.morning_3_5_text_2),
                LessonAdvice(R.string.morning_3_5_advice),
                LessonTextBlock(R.string.morning_3_5_text_3)
            ),
                nextButton = ActionNextButton(R.string.morning_3_5_button)
            ),
            airBath(30),
            TextLessonStep(listOf(
                PictoImage(R.drawable.clothes_picto),
                LessonTitleBlock(R.string.morning_3_6_title),
                LessonTextBlock(R.string.morning_3_6_text_1),
                SkipableCheckBoxBlock(R.string.morning_3_6_check, exerciseInfo = MorningExercises.CLOTHES.getExerciseInfo(null))
            ),
                header = downloadableImage("_3_6_header")
            ),
            TextLessonStep(listOf(
                LessonTitleBlock(R.string.morning_3_7_title),
                LessonTextBlock(R.string.morning_3_7_text_1),
                LessonImageBlock(downloadableImage("_3_7_1")),
                LessonTextBlock(R.string.morning_3_7_text_2),
                ImportantAdvice(R.string.morning_3_7_important)
            ),
                nextButton = ActionNextButton(R.string.morning_3_7_button)
            ),
            TextLessonStep(listOf(
                PictoImage(R.drawable.wash_face_picto),
                LessonTitleBlock(R.string.morning_3_8_title),
                LessonTextBlock(R.string.morning_3_8_text_1),
                LessonImageBlock(downloadableImage("_3_8_1")),
                LessonTextBlock(R.string.morning_3_8_text_2),
                SkipableCheckBoxBlock(R.string.morning_3_8_check, exerciseInfo = MorningExercises.WASH_FACE.getExerciseInfo(null))
            )),
            TextLessonStep(listOf(
                PictoImage(R.drawable.tooth_picto),
                LessonTitleBlock(R.string.morning_3_9_title),
                LessonTextBlock(R.string.morning_3_9_text_1),
                MultiAnswerSurveyBlock(
                    title = R.string.morning_3_9_survey_title,
                    answers = listOf(
                        SurveyAnswer(R.string.morning_3_9_answer_1, true),
                        SurveyAnswer(R.string.morning_3_9_answer_2, true),
                        SurveyAnswer(R.string.morning_3_9_answer_3, true),
                        SurveyAnswer(R.string.morning_3_9_answer_4, true),
                        SurveyAnswer(R.string.morning_3_9_answer_5, true),
                        SurveyAnswer(R.string.morning_3_9_answer_6, false)
                    ),
                    comment = R.string.morning_3_9_comment,
                    hiddenBlocks = listOf(
                        LessonTextBlock(R.string.morning_3_9_text_2),
                        teethButton(R.string.morning_3_9_button)
                    )
                )
            ),
                header = downloadableImage("_3_9_header"),
            ),
            TextLessonStep(listOf(
                PictoImage(R.drawable.workout_picto),
                LessonTitleBlock(R.string.morning_3_10_title),
                LessonTextBlock(R.string.morning_3_10_text_1),
                LessonImageBlock(downloadableImage("_3_10_1")),
                LessonTextBlock(R.string.morning_3_10_text_2),
                workoutButton(30, 15, 15, 15, 15, 30, 15, 15, 40, 15, 40, 10, 10, 10, ExercisesGrats(
                    icon = downloadableImage("_3_workout_grats"),
                    title = R.string.morning_3_workout_grats_title,
                    desc = R.string.morning_3_workout_grats_desc
                ), R.string.morning_3_10_button)
            )),
            TextLessonStep(listOf(
                LessonTitleBlock(R.string.morning_3_11_title),
                LessonTextBlock(R.string.morning_3_11_text_1),
                LessonImageBlock(downloadableImage("_3_11_1")),
                LessonTextBlock(R.string.morning_3_11_text_2),
                ImportantAdvice(R.string.morning_3_11_important)
            )),
            TextLessonStep(listOf(
                PictoImage(R.drawable.shower_picto),
                LessonTitleBlock(R.string.morning_3_12_title),
                LessonTextBlock(R.string.morning_3_12_text_1),
                LessonImageBlock(downloadableImage("_3_12_1")),
                LessonTextBlock(R.string.morning_3_12_text_2),
                LessonNumberedPointBlock(listOf(
                    R.string.morning_3_12_point_1,
                    R.string.morning_3_12_point_2,
                    R.string.morning_3_12_point_3,
                    R.string.morning_3_12_point_4,
                    R.string.morning_3_12_point_5,
                )),
                LessonTextBlock(R.string.morning_3_12_text_3),
                LessonAdvice(R.string.morning_3_12_advice),
                SkipableCheckBoxBlock(R.string.morning_3_12_check, exerciseInfo = MorningExercises.SHOWER.getExerciseInfo(null)),
            )),
            TextLessonStep(listOf(
                PictoImage(R.drawable.breakfast_picto),
                LessonTitleBlock(R.string.morning_3_13_title),
                LessonTextBlock(R.string.morning_3_13_text_1),
                LessonNumberedPointBlock(listOf(
                    R.string.morning_3_13_point_1,
                    R.string.morning_3_13_point_2,
                )),
                LessonTextBlock(R.string.morning_3_13_text_2),
                SkipableCheckBoxBlock(R.string.morning_3_13_check, exerciseInfo = MorningExercises.BREAKFAST.getExerciseInfo(null))
            ),
                header = downloadableImage("_3_13_header")
            ),
            TextLessonStep(listOf(
                LessonTitleBlock(R.string.morning_3_14_title),
                LessonTextBlock(R.string.morning_3_14_text_1),
                LessonImageBlock(downloadableImage("_3_14_1")),
                LessonTextBlock(R.string.morning_3_14_text_2)
            ),
                nextButton = ActionNextButton(R.string.morning_3_14_button)
            )
        )
    }
}
