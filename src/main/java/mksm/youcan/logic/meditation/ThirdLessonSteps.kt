/*
 * Builds the ordered steps of the third meditation lesson: six text steps, then one audio
 * meditation step, then a closing text step. Each text step is a list of content blocks, such as
 * titles, paragraphs, images, an advice block and an icon list. A text step may also set a header
 * image and custom buttons. Header images appear only on steps 0, 3, 4 and 5. Steps are tied to
 * each other only by their place in the list, and each invoke builds a new list with new step
 * instances.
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
import mksm.youcan.logic.interfaces.lesson.LessonAdvice
import mksm.youcan.logic.interfaces.lesson.LessonTextWithIcon
import mksm.youcan.logic.interfaces.lesson.firstStepBackListener
import mksm.youcan.logic.interfaces.lesson.afterMeditaionBackListener

/**
 * Being an object that implements () -> List<LessonStep>, it is called as ThirdLessonSteps() and
 * can be passed wherever a supplier of that type is accepted. It is internal, so only code in the
 * same module can reach it. It holds no state, so calling it several times gives equal but
 * separate lists. Apart from the audio and the author credit on the meditation step, its steps
 * hold only screen content and navigation settings.
 */
internal object ThirdLessonSteps: () -> List<LessonStep> {

    /**
     * The list holds 8 steps: text steps at indices 0–5, the audio meditation at 6 and a closing
     * text step at 7, so inserting a step before the meditation shifts both later indices.
     * backButton is set only on the first step (firstStepBackListener) and the closing step
     * (afterMeditaionBackListener); the other steps leave it unset. nextButton titles are given
     * only at index 5, just before the meditation, and at index 7. The meditation step takes the
     * raw resource meditation_3 as its procedure, with its own background, a music author and the
     * title, text and button strings of its feedback dialog.
     */
    override fun invoke(): List<LessonStep> =  listOf(
            TextLessonStep(
                    blocks = listOf(
                            LessonTitleBlock(R.string.meditation_3_1_title),
                            LessonTextBlock(R.string.meditation_3_1_text_1),
                            LessonImageBlock(
                                    imageSource = ResourceImage(
                                            imageRes = R.drawable.meditation_3_1_1
                                    )
                            )
                    ),
                    header = ResourceImage(
                            imageRes = R.drawable.meditation_3_1_header
                    ),
                    backButton = firstStepBackListener
            ),
            TextLessonStep(
                    blocks = listOf(
                            LessonTitleBlock(R.string.meditation_3_2_title),
                            LessonTextBlock(R.string.meditation_3_2_text_1),
                            LessonImageBlock(
                                    imageSource = ResourceImage(
                                            imageRes = R.drawable.meditation_3_2_1
                                    )
                            ),
                            LessonTextBlock(R.string.meditation_3_2_text_2)
                    )
            ),
            TextLessonStep(
                    blocks = listOf(
                            LessonTitleBlock(R.string.meditation_3_3_title),
                            LessonTextBlock(R.string.meditation_3_3_text_1),
                            LessonAdvice(R.string.meditation_3_3_advice)
                    )
            ),
            TextLessonStep(
                    blocks = listOf(
                            LessonTitleBlock(R.string.meditation_3_4_title),
                            LessonTextBlock(R.string.meditation_3_4_text_1),
                            LessonImageBlock(
                                    imageSource = ResourceImage(
                                            imageRes = R.drawable.meditation_3_4_1
                                    )
                            ),
                            LessonTextBlock(R.string.meditation_3_4_text_2)
                    ),
                    header = ResourceImage(
                            imageRes = R.drawable.meditation_3_4_header
                    )
            ),
            TextLessonStep(
                    blocks = listOf(
                            LessonTitleBlock(R.string.meditation_3_5_title),
                            LessonTextBlock(R.string.meditation_3_5_text_1)
                    ),
                    header = ResourceImage(
                            imageRes = R.drawable.meditation_3_5_header
                    )
            ),
            TextLessonStep(
                    blocks = listOf(
                            LessonTitleBlock(R.string.meditation_3_6_title),
                            LessonTextBlock(R.string.meditation_3_6_text_1),
                            LessonTextWithIcon(
                                    listOf(
                                            TextWithIcon(
                                                    icon = R.drawable.grey_star_ic,
                                                    text = R.string.meditation_3_6_point_1
                                            ),
                                            TextWithIcon(
                                                    icon = R.drawable.poze_ic,
                                                    text = R.string.meditation_3_6_point_2
                                            ),
                                            TextWithIcon(
                                                    icon = R.drawable.body_focus_ic,
                                                    text = R.string.meditation_3_6_point_3
                                            )
                                    )
                            ),
                            LessonTextBlock(R.string.meditation_3_6_text_2)
                    ),
                    header = ResourceImage(
                            imageRes = R.drawable.meditation_3_6_header
                    ),
                    nextButton = ActionNextButton(
                            title = R.string.meditation_3_6_button
                    )
            ),
            MeditationLessonStep(
                    procedure = ResourceAudioMeditation(R.raw.meditation_3),
                    background = ResourceImage(
                            imageRes = R.drawable.meditation_3_bg
                    ),
                    name = R.string.meditation_lesson3_title,
                    feedbackDialog = FeedbackDialog(
                            dialogTitle = R.string.meditation_3_feedback_title,
                            dialogText = R.string.meditation_3_feedback_desc,
                            dialogButtonText = R.string.meditation_3_feedback_button
                    ),
                    musicAuthor = R.string.zeke
            ),
            TextLessonStep(
                    blocks = listOf(
                            LessonTitleBlock(R.string.meditation_3_7_title),
                            LessonTextBlock(R.string.meditation_3_7_text_1)
                    ),
                    nextButton = ActionNextButton(R.string.meditation_3_7_button),
                    backButton = afterMeditaionBackListener
            )

    )
}
