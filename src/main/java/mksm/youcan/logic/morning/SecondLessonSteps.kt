/*
 * Defines the second morning lesson as a lambda that builds a new ordered list of LessonStep
 * objects on each call. Most entries are TextLessonSteps made of blocks: pictograms, titles, text,
 * images, checkboxes linked to MorningExercises entries, and a closing survey. The steps from
 * earsMassage(seconds = 10) and airBath(seconds = 30) each sit right after the text step whose
 * ActionNextButton introduces them, so reordering the list separates an exercise from its
 * explanation. Images come from downloadableImage by suffix, and some suffixes with the "_1_"
 * prefix are shared with the first lesson's keys.
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.exercise.MorningExercises
import mksm.youcan.logic.interfaces.lesson.ActionNextButton
import mksm.youcan.logic.interfaces.lesson.CardWithImage
import mksm.youcan.logic.interfaces.lesson.CardWithImageBlock
import mksm.youcan.logic.interfaces.lesson.ComplexItem
import mksm.youcan.logic.interfaces.lesson.ComplexNumberedPointsBlock
import mksm.youcan.logic.interfaces.lesson.ExercisesGrats
import mksm.youcan.logic.interfaces.lesson.ImportantAdvice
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
 * Because this is a lambda, each invocation creates fresh step, block and image objects, and the
 * caller must invoke it to get the list. The tooth step gives images only to the first four of its
 * six ComplexItems. The workout button receives fourteen numeric values, ex1 through ex14, plus
 * initial = true and a congratulation screen. The final survey has four answers, and only the
 * fourth is flagged true. Its hiddenBlocks hold a single text block, which is kept apart from the
 * step's visible blocks.
 */
internal val SecondLessonSteps = {
  listOf<LessonStep>(
      TextLessonStep(
          blocks = listOf(
              LessonTitleBlock(R.string.morning_2_1_title),
              LessonTextBlock(R.string.morning_2_1_text_1)
          ),
          header = downloadableImage("_2_1_header")
      ),
      TextLessonStep(
          blocks = listOf(
              PictoImage(R.drawable.ears_picto),
              LessonTitleBlock(R.string.morning_2_2_title),
              LessonTextBlock(R.string.morning_2_2_text_1)
          ),
          nextButton = ActionNextButton(R.string.morning_2_2_button)
      ),
      earsMassage(seconds = 10),
      TextLessonStep(
          blocks = listOf(
              PictoImage(R.drawable.water_picto),
              LessonTitleBlock(R.string.morning_2_3_title),
              LessonTextBlock(R.string.morning_2_3_text_1),
              SkipableCheckBoxBlock(R.string.morning_2_3_check, exerciseInfo = MorningExercises.WATER.getExerciseInfo(null))
          ),
          header = downloadableImage("_2_3_header")
      ),
      TextLessonStep(
          blocks = listOf(
              PictoImage(R.drawable.window_picto),
              LessonTitleBlock(R.string.morning_2_4_title),
              LessonTextBlock(R.string.morning_2_4_text_1),
              SkipableCheckBoxBlock(R.string.morning_2_4_check, exerciseInfo = MorningExercises.WINDOW.getExerciseInfo(null))
          ),
          header = downloadableImage("_2_4_header")
      ),
      TextLessonStep(
          blocks = listOf(
              PictoImage(R.drawable.air_bath_picto),
              LessonTitleBlock(R.string.morning_2_5_title),
              LessonTextBlock(R.string.morning_2_5_text_1),
              LessonImageBlock(downloadableImage("_1_4_1")),
              LessonTextBlock(R.string.morning_2_5_text_2),
              ImportantAdvice(R.string.morning_2_5_important),
              LessonTextBlock(R.string.morning_2_5_text_3)
          ),
          nextButton = ActionNextButton(R.string.morning_2_5_button)
      ),
      airBath(seconds = 30),
      TextLessonStep(
          blocks = listOf(
              PictoImage(R.drawable.clothes_picto),
              LessonTitleBlock(R.string.morning_2_6_title),
              LessonTextBlock(R.string.morning_2_6_text_1),
              LessonImageBlock(downloadableImage("_2_6_1")),
              LessonTextBlock(R.string.morning_2_6_text_2),
              SkipableCheckBoxBlock(R.string.morning_2_6_check, exerciseInfo = MorningExercises.CLOTHES.getExerciseInfo(null))
          )
      ),
      TextLessonStep(
          blocks = listOf(
              PictoImage(R.drawable.wash_face_picto),
              LessonTitleBlock(R.string.morning_2_7_title),
              LessonTextBlock(R.string.morning_2_7_text_1),
              LessonNumberedPointBlock(listOf(R.string.morning_2_7_point_1, R.string.morning_2_7_point_2, R.string.morning_2_7_point_3)),
              SkipableCheckBoxBlock(R.string.morning_2_7_check, exerciseInfo = MorningExercises.WASH_FACE.getExerciseInfo(null))
          )
      ),
      TextLessonStep(
          blocks = listOf(
              PictoImage(R.drawable.tooth_picto),
              LessonTitleBlock(R.string.morning_2_8_title),
              LessonTextBlock(R.string.morning_2_8_text_1),
              ComplexNumberedPointsBlock(listOf(
                  ComplexItem(R.string.morning_2_8_point_1, downloadableImage("_1_14_1")),
                  ComplexItem(R.string.morning_2_8_point_2, downloadableImage("_1_14_2")),
                  ComplexItem(R.string.morning_2_8_point_3, downloadableImage("_1_14_3")),
                  ComplexItem(R.string.morning_2_8_point_4, downloadableImage("_1_14_4")),
                  ComplexItem(R.string.morning_2_8_point_5),
                  ComplexItem(R.string.morning_2_8_point_6)
              )),
              LessonTextBlock(R.string.morning_2_8_text_2),
              teethButton(R.string.morning_2_8_button),
          ),
          header = downloadableImage("_2_8_header")
      ),
      TextLessonStep(
          blocks = listOf(
              PictoImage(R.drawable.workout_picto),
              LessonTitleBlock(R.string.morning_2_9_title),
              LessonTextBlock(R.string.morning_2_9_text_1),
              LessonImageBlock(downloadableImage("_2_9_1")),
              LessonTextBlock(R.string.morning_2_9_text_2),
              workoutButton(
                  ex1 = 30,
                  ex2 = 15,
                  ex3 = 15,
                  ex4 = 15,
                  ex5 = 15,
                  ex6 = 20,
                  ex7 = 15,
                  ex8 = 15,
                  ex9 = 30,
                  ex10 = 15,
                  ex11 = 30,
                  ex12 = 10,
                  ex13 = 10,
                  ex14 = 10,
                  exercisesGrats = ExercisesGrats(downloadableImage("_2_workout_grats"), R.string.morning_2_workout_grats_title, R.string.morning_2_workout_grats_desc),
                  title = R.string.morning_2_9_button,
                  initial = true
              )
          )
      ),
      TextLessonStep(
          blocks = listOf(
              PictoImage(R.drawable.breakfast_picto),
              LessonTitleBlock(R.string.morning_2_10_title),
              LessonTextBlock(R.string.morning_2_10_text_1),
              ImportantAdvice(R.string.morning_2_10_important),
              LessonTextBlock(R.string.morning_2_10_text_2),
              CardWithImageBlock(listOf(
                  CardWithImage(R.string.morning_2_10_point_1, downloadableImage("_2_10_1")),
                  CardWithImage(R.string.morning_2_10_point_2, downloadableImage("_2_10_2")),
                  CardWithImage(R.string.morning_2_10_point_3, downloadableImage("_2_10_3")),
              )),
              SkipableCheckBoxBlock(R.string.morning_2_10_check, exerciseInfo = MorningExercises.BREAKFAST.getExerciseInfo(null))
          )
      ),
      TextLessonStep(
          listOf(
              LessonTitleBlock(R.string.morning_2_11_title),
              LessonTextBlock(R.string.morning_2_11_text_1),
              LessonImageBlock(downloadableImage("_2_11_1")),
              SingleAnswerSurveyBlock(
                  title = R.string.morning_2_11_survey_title,
                  answers = listOf(
                      SingleSurveyAnswer(R.string.morning_2_11_answer_1, false, R.string.morning_2_11_comment_1),
                      SingleSurveyAnswer(R.string.morning_2_11_answer_2, false, R.string.morning_2_11_comment_2),
                      SingleSurveyAnswer(R.string.morning_2_11_answer_3, false, R.string.morning_2_11_comment_3),
                      SingleSurveyAnswer(R.string.morning_2_11_answer_4, true, R.string.morning_2_11_comment_4),
                  ),
                  hiddenBlocks = listOf(
                      LessonTextBlock(R.string.morning_2_11_text_2)
                  )
              )
          ),
          nextButton = ActionNextButton(R.string.morning_2_11_button)
      )
  )
}
