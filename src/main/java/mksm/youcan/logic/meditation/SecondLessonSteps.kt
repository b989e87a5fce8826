/*
 * Defines a six-screen audio-meditation lesson: four text steps, a MeditationLessonStep that plays
 * R.raw.meditation_2, and a closing text step. It follows the same positional pattern as
 * FirstLessonSteps. firstStepBackListener sits on the opening step and afterMeditaionBackListener
 * on the step right after the meditation, so both listeners must move if the meditation changes
 * position. Unlike that lesson, the step before the meditation uses a to_start button with no
 * dialog, so no headphones prompt is attached here. Each call rebuilds the list with listOf.
 */
package mksm.youcan.logic.meditation

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ActionNextButton
import mksm.youcan.logic.interfaces.lesson.FeedbackDialog
import mksm.youcan.logic.interfaces.lesson.LessonStep
import mksm.youcan.logic.interfaces.lesson.MeditationLessonStep
import mksm.youcan.logic.interfaces.lesson.ResourceAudioMeditation
import mksm.youcan.logic.interfaces.lesson.ResourceImage
import mksm.youcan.logic.interfaces.lesson.TextLessonStep
import mksm.youcan.logic.interfaces.lesson.TextWithIcon
import mksm.youcan.logic.interfaces.lesson.LessonTitleBlock
import mksm.youcan.logic.interfaces.lesson.LessonTextBlock
import mksm.youcan.logic.interfaces.lesson.LessonImageBlock
import mksm.youcan.logic.interfaces.lesson.LessonTextWithIcon
import mksm.youcan.logic.interfaces.lesson.firstStepBackListener
import mksm.youcan.logic.interfaces.lesson.afterMeditaionBackListener

/**
 * Steps one and four both show an icon list with the same two drawables, breathing_ic and
 * thinking_ic, paired with different point strings. Editing one list leaves the other unchanged.
 */
internal object SecondLessonSteps : () -> List<LessonStep> {
    override fun invoke(): List<LessonStep> {
        // Headers are set only on steps one, three and six. The closing step passes nextButton
        // before backButton. Because these are named arguments, that order has no effect, and its
        // button, like step four's, sets a title only.
        return listOf(
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_2_1_title),
                    LessonTextBlock(R.string.meditation_2_1_text_1),
                    LessonTextWithIcon(
                        content = listOf(
                            TextWithIcon(
                                icon = R.drawable.breathing_ic,
                                text = R.string.meditation_2_1_point_1
                            ),
                            TextWithIcon(
                                icon = R.drawable.thinking_ic,
                                text = R.string.meditation_2_1_point_2
                            )
                        )
                    ),
                    LessonTextBlock(R.string.meditation_2_1_text_2)
                ),
                header = ResourceImage(
                    imageRes = R.drawable.meditation_2_1_header
                ),
                backButton = firstStepBackListener
            ),
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_2_2_title),
                    LessonTextBlock(R.string.meditation_2_2_text_1),
                    LessonImageBlock(ResourceImage(R.drawable.meditation_2_2_1)),
                    LessonTextBlock(R.string.meditation_2_2_text_2)
                )
            ),
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_2_3_title),
                    LessonTextBlock(R.string.meditation_2_3_text_1),
                    LessonImageBlock(ResourceImage(R.drawable.meditation_2_3_1)),
                    LessonTextBlock(R.string.meditation_2_3_text_2)
                ),
                header = ResourceImage(
                    imageRes = R.drawable.meditation_2_3_header
                )
            ),
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_2_4_title),
                    LessonTextBlock(R.string.meditation_2_4_text_1),
                    LessonTextWithIcon(
                        content = listOf(
                            TextWithIcon(
                                icon = R.drawable.breathing_ic,
                                text = R.string.meditation_2_4_point_1
                            ),
                            TextWithIcon(
                                icon = R.drawable.thinking_ic,
                                text = R.string.meditation_2_4_point_2
                            )
                        )
                    ),
                    LessonTextBlock(R.string.meditation_2_4_text_2)
                ),
                nextButton = ActionNextButton(
                    title = R.string.to_start
                )
            ),
            MeditationLessonStep(
                procedure = ResourceAudioMeditation(R.raw.meditation_2),
                background = ResourceImage(R.drawable.meditation_2_bg),
                name = R.string.meditation_lesson2_title,
                feedbackDialog = FeedbackDialog(
                    dialogTitle = R.string.meditation_2_feedback_title,
                    dialogText = R.string.meditation_2_feedback_desc,
                    dialogButtonText = R.string.meditation_2_feedback_button
                )
            ),
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_2_6_title),
                    LessonTextBlock(R.string.meditation_2_6_text1)
                ),
                header = ResourceImage(
                    imageRes = R.drawable.meditation_2_5_header
                ),
                nextButton = ActionNextButton(
                    title = R.string.meditation_2_6_button
                ),
                backButton = afterMeditaionBackListener
            )
        )
    }
}
