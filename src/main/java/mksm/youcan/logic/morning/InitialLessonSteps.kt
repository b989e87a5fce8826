/*
 * Defines the morning course's initial lesson as four TextLessonStep screens: an introduction with
 * five numbered points, an advice screen, an alarm setup screen and a closing screen. Unlike the
 * fourth lesson's downloadableImage keys, the headers here are bundled drawables wrapped in
 * ResourceImage. The third screen's AlarmButtonBlock uses the same AlarmType.MORNING_ALARM as the
 * AlarmFeature in initialLessonFeatures.
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.AlarmType
import mksm.youcan.logic.interfaces.lesson.ActionNextButton
import mksm.youcan.logic.interfaces.lesson.AlarmButtonBlock
import mksm.youcan.logic.interfaces.lesson.LessonAdvice
import mksm.youcan.logic.interfaces.lesson.LessonNumberedPointBlock
import mksm.youcan.logic.interfaces.lesson.LessonTextBlock
import mksm.youcan.logic.interfaces.lesson.LessonTitleBlock
import mksm.youcan.logic.interfaces.lesson.ResourceImage
import mksm.youcan.logic.interfaces.lesson.TextLessonStep

/**
 * With no type argument, the list is inferred as List<TextLessonStep> because every element is a
 * TextLessonStep. Adding another LessonStep kind would widen that inferred type. Only the last
 * screen sets nextButton, and the third screen has no header image.
 */
internal fun initialLessonSteps() = listOf(
    TextLessonStep(
        listOf(
            LessonTitleBlock(R.string.morning_0_1_title),
            LessonTextBlock(R.string.morning_0_1_text_1),
            LessonNumberedPointBlock(
                listOf(
                    R.string.morning_0_1_point_1,
                    R.string.morning_0_1_point_2,
                    R.string.morning_0_1_point_3,
                    R.string.morning_0_1_point_4,
                    R.string.morning_0_1_point_5
                )
            ),
            LessonTextBlock(R.string.morning_0_1_text_2)
        ),
        ResourceImage(R.drawable.morning_0_1_header)
    ),
    TextLessonStep(
        listOf(
            LessonTitleBlock(R.string.morning_0_2_title),
            LessonTextBlock(R.string.morning_0_2_text_1),
            LessonAdvice(R.string.morning_0_2_advice),
            LessonTextBlock(R.string.morning_0_2_text_2)
        ),
        ResourceImage(R.drawable.morning_0_2_header)
    ),
    TextLessonStep(
        listOf(
            LessonTitleBlock(R.string.morning_0_3_title),
            LessonTextBlock(R.string.morning_0_3_text_1),
            AlarmButtonBlock(AlarmType.MORNING_ALARM),
            LessonTextBlock(R.string.morning_0_3_text_2)
        )
    ),
    TextLessonStep(
        listOf(
            LessonTitleBlock(R.string.morning_0_4_title),
            LessonTextBlock(R.string.morning_0_4_text_1),
            LessonTextBlock(R.string.morning_0_4_text_2)
        ),
        ResourceImage(R.drawable.morning_0_4_header),
        nextButton = ActionNextButton(R.string.morning_0_4_button)
    )
)
