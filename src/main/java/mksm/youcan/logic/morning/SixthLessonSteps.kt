/*
 * Builds the content of morning lesson six as an ordered list of lesson steps. Most entries are
 * TextLessonStep values assembled from string and drawable resource ids and from downloadable
 * images named by keys such as "_6_1_header". Three entries come instead from the helpers
 * earsMassage, airBath and meditation. Checkbox blocks tie a step to a MorningExercises entry
 * through getExerciseInfo(null), and step 6.14 carries a button built by workoutButton with an
 * ExercisesGrats value. Nothing is kept between calls, so each invoke assembles the whole list
 * again from constants.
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
import mksm.youcan.logic.interfaces.lesson.LessonTextBlock
import mksm.youcan.logic.interfaces.lesson.LessonTitleBlock
import mksm.youcan.logic.interfaces.lesson.PictoImage

/**
 * A singleton implementing the function type () -> List<LessonStep>, so it can be passed wherever
 * a step supplier of that type is expected without wrapping it in a lambda. The "// 6.N" labels
 * and the morning_6_N resource names count only the TextLessonStep entries, not the helper-built
 * ones, so a label is not a list index. For example, 6.3 sits at index 3 because earsMassage takes
 * index 2, and 6.6 sits at index 7 after airBath at index 6. The list has twenty entries in all:
 * seventeen labelled steps and three helper results.
 */
internal object SixthLessonSteps : () -> List<LessonStep> {
    /**
     * The expression body runs on every call, so each invoke yields a new list of newly built
     * blocks and gives each of the six SkipableCheckBoxBlock instances (WATER, WINDOW, CLOTHES,
     * WASH_FACE, SHOWER, BREAKFAST) a fresh getExerciseInfo(null) result. Entries keep their
     * written order, and each helper call directly follows a step whose nextButton is an
     * ActionNextButton (6.2, 6.5, 6.9). In 6.4 only the second SingleSurveyAnswer passes true. The
     * WINDOW checkbox sits in the survey's hiddenBlocks, not in the step's own block list.
     * workoutButton takes fourteen integers, written two per line, before the grats and title.
     */
    override operator fun invoke(): List<LessonStep> =
        listOf(
                TextLessonStep( // 6.1
                    listOf(
                        LessonTitleBlock(R.string.morning_6_1_title),
                        LessonTextBlock(R.string.morning_6_1_text_1)
                    ),
                    downloadableImage("_6_1_header")
                ),

                TextLessonStep( // 6.2
                    listOf(
                        PictoImage(R.drawable.ears_picto),
                        LessonTitleBlock(R.string.morning_6_2_title),
                        LessonTextBlock(R.string.morning_6_2_text_1)
                    ),
                    nextButton = ActionNextButton(R.string.morning_6_2_button)
                ),

                earsMassage(20),

                TextLessonStep( // 6.3
                    listOf(
                        PictoImage(R.drawable.water_picto),
                        LessonTitleBlock(R.string.morning_6_3_title),
                        LessonTextBlock(R.string.morning_6_3_text_1),
                        ImportantAdvice(R.string.morning_6_3_important),
                        LessonTextBlock(R.string.morning_6_3_text_2),
                        SkipableCheckBoxBlock(
                            R.string.morning_6_3_check,
                            exerciseInfo = MorningExercises.WATER.getExerciseInfo(null)
                        )
                    ),
                    header = downloadableImage("_6_3_header")
                ),

                TextLessonStep( // 6.4
                    listOf(
                        PictoImage(R.drawable.window_picto),
                        LessonTitleBlock(R.string.morning_6_4_title),
                        LessonTextBlock(R.string.morning_6_4_text_1),
                        SingleAnswerSurveyBlock(
                            R.string.morning_6_4_survey_title,
                            listOf(
                                SingleSurveyAnswer(R.string.morning_6_4_answer_1, false, R.string.morning_6_4_comment_1),
                                SingleSurveyAnswer(R.string.morning_6_4_answer_2, true, R.string.morning_6_4_comment_2),
                                SingleSurveyAnswer(R.string.morning_6_4_answer_3, false, R.string.morning_6_4_comment_3)
                            ),
                            hiddenBlocks = listOf(
                                LessonTextBlock(R.string.morning_6_4_text_2),
                                SkipableCheckBoxBlock(
                                    R.string.morning_6_4_check,
                                    exerciseInfo = MorningExercises.WINDOW.getExerciseInfo(null)
                                )
                            )
                        )
                    )
                ),

                TextLessonStep( // 6.5
                    listOf(
                        PictoImage(R.drawable.air_bath_picto),
                        LessonTitleBlock(R.string.morning_6_5_title),
                        LessonTextBlock(R.string.morning_6_5_text_1),
                        LessonAdvice(R.string.morning_6_5_advice),
                        LessonTextBlock(R.string.morning_6_5_text_2)
                    ),
                    nextButton = ActionNextButton(R.string.morning_6_5_button)
                ),

                airBath(60),

                TextLessonStep( // 6.6
                    listOf(
                        PictoImage(R.drawable.clothes_picto),
                        LessonTitleBlock(R.string.morning_6_6_title),
                        LessonTextBlock(R.string.morning_6_6_text_1),
                        SkipableCheckBoxBlock(
                            R.string.morning_6_6_check,
                            exerciseInfo = MorningExercises.CLOTHES.getExerciseInfo(null)
                        )
                    ),
                    header = downloadableImage("_6_6_header")
                ),

                TextLessonStep( // 6.7
                    listOf(
                        PictoImage(R.drawable.wash_face_picto),
                        LessonTitleBlock(R.string.morning_6_7_title),
                        LessonTextBlock(R.string.morning_6_7_text_1),
                        SkipableCheckBoxBlock(
                            R.string.morning_6_7_check,
                            exerciseInfo = MorningExercises.WASH_FACE.getExerciseInfo(null)
                        )
                    )
                ),

                TextLessonStep( // 6.8
                    listOf(
                        PictoImage(R.drawable.tooth_picto),
                        LessonTitleBlock(R.string.morning_6_8_title),
                        LessonTextBlock(R.string.morning_6_8_text_1),
                        teethButton(R.string.morning_6_8_button)
                    )
                ),

                TextLessonStep( // 6.9
                    listOf(
                        PictoImage(R.drawable.meditation_picto),
                        LessonTitleBlock(R.string.morning_6_9_title),
                        LessonTextBlock(R.string.morning_6_9_text_1),
                        LessonImageBlock(downloadableImage("_6_9_1")),
                        LessonTextBlock(R.string.morning_6_9_text_2)
                    ),
                    nextButton = ActionNextButton(R.string.morning_6_9_button)
                ),

                meditation(),

                TextLessonStep( // 6.10
                    listOf(
                        LessonTitleBlock(R.string.morning_6_10_title),
                        LessonTextBlock(R.string.morning_6_10_text_1),
                        LessonImageBlock(downloadableImage("_6_10_1")),
                        LessonTextBlock(R.string.morning_6_10_text_2),
                        LessonImageBlock(downloadableImage("_6_10_2")),
                        LessonTextBlock(R.string.morning_6_10_text_3)
                    )
                ),

                TextLessonStep( // 6.11
                    listOf(
                        LessonTitleBlock(R.string.morning_6_11_title),
                        LessonTextBlock(R.string.morning_6_11_text_1),
                        LessonImageBlock(downloadableImage("_6_11_1")),
                        LessonTextBlock(R.string.morning_6_11_text_2)
                    )
                ),


                TextLessonStep( // 6.12
                    listOf(
                        LessonTitleBlock(R.string.morning_6_12_title),
                        LessonTextBlock(R.string.morning_6_12_text_1),
                        LessonImageBlock(downloadableImage("_6_12_1")),
                        LessonTextBlock(R.string.morning_6_12_text_2),
                        ImportantAdvice(R.string.morning_6_12_important)
                    )
                ),

                TextLessonStep( // 6.13
                    listOf(
                        LessonTitleBlock(R.string.morning_6_13_title),
                        LessonTextBlock(R.string.morning_6_13_text_1),
                        LessonImageBlock(downloadableImage("_6_13_1")),
                        LessonTextBlock(R.string.morning_6_13_text_2)
                    ),
                    nextButton = ActionNextButton(R.string.morning_6_13_button)
                ),

                TextLessonStep( // 6.14
                    listOf(
                        PictoImage(R.drawable.workout_picto),
                        LessonTitleBlock(R.string.morning_6_14_title),
                        LessonTextBlock(R.string.morning_6_14_text_1),
                        InterestingAdvice(R.string.morning_6_14_interesting),
                        LessonTextBlock(R.string.morning_6_14_text_2),
                        workoutButton(
                            40, 15,
                            15, 15,
                            20, 30,
                            15, 15,
                            45, 20,
                            45, 15,
                            15, 15,
                            ExercisesGrats(
                                icon = downloadableImage("_6_workout_grats"),
                                title = R.string.morning_6_workout_grats_title,
                                desc = R.string.morning_6_workout_grats_desc
                            ),
                            title = R.string.morning_6_14_button
                        )
                    )
                ),

                TextLessonStep( // 6.15
                    listOf(
                        PictoImage(R.drawable.shower_picto),
                        LessonTitleBlock(R.string.morning_6_15_title),
                        LessonTextBlock(R.string.morning_6_15_text_1),
                        InterestingAdvice(R.string.morning_6_15_interesting),
                        LessonTextBlock(R.string.morning_6_15_text_2),
                        SkipableCheckBoxBlock(
                            R.string.morning_6_15_check,
                            exerciseInfo = MorningExercises.SHOWER.getExerciseInfo(null)
                        )
                    )
                ),

                TextLessonStep( // 6.16
                    listOf(
                        PictoImage(R.drawable.breakfast_picto),
                        LessonTitleBlock(R.string.morning_6_16_title),
                        LessonTextBlock(R.string.morning_6_16_text_1),
                        LessonImageBlock(downloadableImage("_6_16_1")),
                        LessonAdvice(R.string.morning_6_16_advice),
                        SkipableCheckBoxBlock(
                            R.string.morning_6_16_check,
                            exerciseInfo = MorningExercises.BREAKFAST.getExerciseInfo(null)
                        )
                    )
                ),

                TextLessonStep( // 6.17
                    listOf(
                        LessonTitleBlock(R.string.morning_6_17_title),
                        LessonImageBlock(downloadableImage("_6_17_1")),
                        LessonTextBlock(R.string.morning_6_17_text_1)
                    ),
                    nextButton = ActionNextButton(R.string.morning_6_17_button)
                )
        )
}
