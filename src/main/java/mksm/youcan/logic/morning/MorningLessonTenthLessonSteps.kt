/*
 * Defines the ordered screens of the tenth morning lesson as one object that callers invoke like a
 * function. Most entries are TextLessonStep values, each a list of blocks built from string and
 * drawable resources plus images requested by suffix through downloadableImage. Calls to
 * earsMassage, airBath, meditation, reading and diary add further steps between them. Six steps
 * carry a SkipableCheckBoxBlock tied to a MorningExercises entry. The list itself is not kept
 * between calls; it is assembled again every time the object is invoked.
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.exercise.MorningExercises
import mksm.youcan.logic.interfaces.lesson.ActionNextButton
import mksm.youcan.logic.interfaces.lesson.ExercisesGrats
import mksm.youcan.logic.interfaces.lesson.LessonStep
import mksm.youcan.logic.interfaces.lesson.SkipableCheckBoxBlock
import mksm.youcan.logic.interfaces.lesson.TextLessonStep
import mksm.youcan.logic.interfaces.lesson.InterestingAdvice
import mksm.youcan.logic.interfaces.lesson.ImportantAdvice
import mksm.youcan.logic.interfaces.lesson.LessonAdvice
import mksm.youcan.logic.interfaces.lesson.LessonImageBlock
import mksm.youcan.logic.interfaces.lesson.LessonTextBlock
import mksm.youcan.logic.interfaces.lesson.LessonTitleBlock
import mksm.youcan.logic.interfaces.lesson.PictoImage

/**
 * The object gets its invoke() by delegating the function type to the lambda below. The lambda is
 * created once, with the object, but its body runs on every call. Callers therefore receive a new
 * List each time, and each getExerciseInfo(null) call inside is repeated per invocation. Every
 * getExerciseInfo call here passes null, for water, window, clothes, wash face, shower and
 * breakfast alike.
 */
internal object MorningLessonTenthLessonSteps : () -> List<LessonStep> by {
    /**
     * Steps keep the order written here, and an insertion shifts every later index. There are 20
     * entries and the string keys skip 12, so the step with morning_10_13 keys is the 17th entry,
     * not the 13th. A helper step follows each ActionNextButton step except the last: earsMassage
     * after 10_2, airBath after 10_5, meditation after 10_9, reading after 10_10 and diary after
     * 10_11, and only the 10_16 step ends the list. teethButton and workoutButton are blocks
     * inside their steps. workoutButton takes fourteen positional Ints before ExercisesGrats, so a
     * swapped pair still compiles but silently changes which value each parameter gets.
     */
    listOf(
        TextLessonStep(
            listOf(
                LessonTitleBlock(R.string.morning_10_1_title),
                LessonTextBlock(R.string.morning_10_1_text_1),
                LessonImageBlock(downloadableImage("_10_1_1")),
                LessonTextBlock(R.string.morning_10_1_text_2),
            ),
        ),
        TextLessonStep(
            listOf(
                PictoImage(R.drawable.ears_picto),
                LessonTitleBlock(R.string.morning_10_2_title),
                LessonTextBlock(R.string.morning_10_2_text_1),
                LessonImageBlock(downloadableImage("_10_2_1")),
                LessonTextBlock(R.string.morning_10_2_text_2),
            ),
            nextButton = ActionNextButton(R.string.morning_10_2_button),
        ),
        earsMassage(30),
        TextLessonStep(
            listOf(
                PictoImage(R.drawable.water_picto),
                LessonTitleBlock(R.string.morning_10_3_title),
                LessonTextBlock(R.string.morning_10_3_text_1),
                LessonImageBlock(downloadableImage("_10_3_1")),
                LessonTextBlock(R.string.morning_10_3_text_2),
                SkipableCheckBoxBlock(R.string.morning_10_3_check, exerciseInfo = MorningExercises.WATER.getExerciseInfo(null)),
            ),
        ),
        TextLessonStep(
            listOf(
                PictoImage(R.drawable.window_picto),
                LessonTitleBlock(R.string.morning_10_4_title),
                LessonTextBlock(R.string.morning_10_4_text_1),
                LessonImageBlock(downloadableImage("_10_4_1")),
                InterestingAdvice(R.string.morning_10_4_interesting),
                LessonTextBlock(R.string.morning_10_4_text_2),
                SkipableCheckBoxBlock(R.string.morning_10_4_check, exerciseInfo = MorningExercises.WINDOW.getExerciseInfo(null)),
            ),
        ),
        TextLessonStep(
            listOf(
                PictoImage(R.drawable.air_bath_picto),
                LessonTitleBlock(R.string.morning_10_5_title),
                LessonTextBlock(R.string.morning_10_5_text_1),
                LessonImageBlock(downloadableImage("_10_5_1")),
                LessonTextBlock(R.string.morning_10_5_text_2),
            ),
            nextButton = ActionNextButton(R.string.morning_10_5_button),
        ),
        airBath(90),
        TextLessonStep(
            listOf(
                PictoImage(R.drawable.clothes_picto),
                LessonTitleBlock(R.string.morning_10_6_title),
                LessonTextBlock(R.string.morning_10_6_text_1),
                SkipableCheckBoxBlock(R.string.morning_10_6_check, exerciseInfo = MorningExercises.CLOTHES.getExerciseInfo(null)),
            ),
        ),
        TextLessonStep(
            listOf(
                PictoImage(R.drawable.wash_face_picto),
                LessonTitleBlock(R.string.morning_10_7_title),
                LessonTextBlock(R.string.morning_10_7_text_1),
                LessonImageBlock(downloadableImage("_10_7_1")),
                LessonTextBlock(R.string.morning_10_7_text_2),
                SkipableCheckBoxBlock(R.string.morning_10_7_check, exerciseInfo = MorningExercises.WASH_FACE.getExerciseInfo(null)),
            ),
        ),
        TextLessonStep(
            listOf(
                PictoImage(R.drawable.tooth_picto),
                LessonTitleBlock(R.string.morning_10_8_title),
                LessonTextBlock(R.string.morning_10_8_text_1),
                LessonImageBlock(downloadableImage("_10_8_1")),
                LessonTextBlock(R.string.morning_10_8_text_2),
                teethButton(R.string.morning_10_8_button),
            ),
        ),
        TextLessonStep(
            listOf(
                PictoImage(R.drawable.meditation_picto),
                LessonTitleBlock(R.string.morning_10_9_title),
                LessonTextBlock(R.string.morning_10_9_text_1),
                LessonImageBlock(downloadableImage("_10_9_1")),
                InterestingAdvice(R.string.morning_10_9_interesting),
                LessonTextBlock(R.string.morning_10_9_text_2),
            ),
            nextButton = ActionNextButton(R.string.morning_10_9_button),
        ),
        meditation(),
        TextLessonStep(
            listOf(
                PictoImage(R.drawable.reading_picto),
                LessonTitleBlock(R.string.morning_10_10_title),
                LessonTextBlock(R.string.morning_10_10_text_1),
                LessonImageBlock(downloadableImage("_10_10_1")),
                InterestingAdvice(R.string.morning_10_10_interesting),
                LessonTextBlock(R.string.morning_10_10_text_2),
            ),
            nextButton = ActionNextButton(R.string.morning_10_10_button),
        ),
        reading(),
        TextLessonStep(
            listOf(
                PictoImage(R.drawable.diary_picto),
                LessonTitleBlock(R.string.morning_10_11_title),
                LessonTextBlock(R.string.morning_10_11_text_1),
                LessonImageBlock(downloadableImage("_10_11_1")),
                LessonTextBlock(R.string.morning_10_11_text_2),
            ),
            nextButton = ActionNextButton(R.string.morning_10_11_button),
        ),
        diary(R.string.morning_10_diary_text),
        TextLessonStep(
            listOf(
                PictoImage(R.drawable.workout_picto),
                LessonTitleBlock(R.string.morning_10_13_title),
                LessonTextBlock(R.string.morning_10_13_text_1),
                InterestingAdvice(R.string.morning_10_13_interesting),
                LessonTextBlock(R.string.morning_10_13_text_2),
                workoutButton(
                    50,
                    20,
                    20,
                    20,
                    30,
                    50,
                    20,
                    20,
                    50,
                    25,
                    50,
                    15,
                    25,
                    15,
                    ExercisesGrats(
                        downloadableImage("_10_workout_grats"),
                        R.string.morning_10_workout_grats_title,
                        R.string.morning_10_workout_grats_desc,
                    ),
                    R.string.morning_10_13_button,
                ),
            ),
        ),
        TextLessonStep(
            listOf(
                PictoImage(R.drawable.shower_picto),
                LessonTitleBlock(R.string.morning_10_14_title),
                LessonTextBlock(R.string.morning_10_14_text_1),
                LessonTextBlock(R.string.morning_10_14_text_2),
                LessonAdvice(R.string.morning_10_14_advice),
                SkipableCheckBoxBlock(R.string.morning_10_14_check, exerciseInfo = MorningExercises.SHOWER.getExerciseInfo(null)),
            ),
        ),
        TextLessonStep(
            listOf(
                PictoImage(R.drawable.breakfast_picto),
                LessonTitleBlock(R.string.morning_10_15_title),
                LessonTextBlock(R.string.morning_10_15_text_1),
                LessonImageBlock(downloadableImage("_10_15_1")),
                LessonTextBlock(R.string.morning_10_15_text_2),
                ImportantAdvice(R.string.morning_10_15_important),
                SkipableCheckBoxBlock(R.string.morning_10_15_check, exerciseInfo = MorningExercises.BREAKFAST.getExerciseInfo(null)),
            ),
        ),
        TextLessonStep(
            listOf(
                LessonTitleBlock(R.string.morning_10_16_title),
                LessonTextBlock(R.string.morning_10_16_text_1),
                LessonImageBlock(downloadableImage("_10_16_1")),
                LessonTextBlock(R.string.morning_10_16_text_2),
            ),
            nextButton = ActionNextButton(R.string.morning_10_16_button),
        ),
    )
}
