/*
 * Defines the screen sequence of an audio-meditation lesson as eleven steps: nine text steps made
 * of title, text, image and icon-list blocks, one MeditationLessonStep that plays
 * R.raw.meditation_1 over its own background, and a closing text step. The object is a function of
 * no arguments, and each call rebuilds the list with listOf. For the text steps, title, text and
 * header resources follow a meditation_1_N naming in which N matches the step's position, which
 * makes a misplaced step easy to spot. The closing step's alarm button uses MEDITATION_ALARM, the
 * same alarm type that FirstLessonFeatures offers.
 */
package mksm.youcan.logic.meditation

import mksm.youcan.R
import mksm.youcan.logic.AlarmType
import mksm.youcan.logic.interfaces.lesson.ActionNextButton
import mksm.youcan.logic.interfaces.lesson.AlarmButtonBlock
import mksm.youcan.logic.interfaces.lesson.FeedbackDialog
import mksm.youcan.logic.interfaces.lesson.HeadphonesDialog
import mksm.youcan.logic.interfaces.lesson.LessonStep
import mksm.youcan.logic.interfaces.lesson.MeditationLessonStep
import mksm.youcan.logic.interfaces.lesson.PersonalInfoBlock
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
 * Headers are set only on steps one, three, seven, eight and eleven. Steps six and seven hold icon
 * lists of four and three rows. In each row a drawable is paired with a point string, and the rows
 * show in list order.
 */
internal object FirstLessonSteps : () -> List<LessonStep> {
    /**
     * Only two steps replace the next button. Step nine's button opens a dialog, while step
     * eleven's button sets a title and no dialog. The meditation step takes no blocks, header or
     * buttons here and is configured only through procedure, background, name and feedbackDialog.
     */
    override fun invoke(): List<LessonStep> {
        // A few attachments depend on list position. The first step alone carries
        // firstStepBackListener. The step just before MeditationLessonStep opens HeadphonesDialog
        // from its next button. The step just after it carries afterMeditaionBackListener and
        // shows an AlarmButtonBlock for MEDITATION_ALARM. If the meditation moves or steps are
        // inserted around it, these attachments must move with their neighbours. Otherwise the
        // headphones prompt and the after-meditation back handling end up on the wrong screens.
        // Steps that omit header, backButton or nextButton take the TextLessonStep defaults
        // for those parameters. Blocks inside each content list keep the order given, so titles
        // come first and text, images and icon lists alternate as written. Step eight includes
        // PersonalInfoBlock between its text and the next step. The meditation's FeedbackDialog
        // uses its own title, description and button strings, separate from the surrounding text
        // steps.
        return listOf(
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_1_1_title),
                    LessonTextBlock(R.string.meditation_1_1_text_1),
                    LessonImageBlock(
                        ResourceImage(
                            imageRes = R.drawable.meditation_1_1_1
                        )
                    ),
                    LessonTextBlock(R.string.meditation_1_1_text_2),
                    LessonImageBlock(
                        ResourceImage(
                            imageRes = R.drawable.meditation_1_1_2
                        )
                    ),
                    LessonTextBlock(R.string.meditation_1_1_text_3),
                    LessonImageBlock(
                        ResourceImage(
                            imageRes = R.drawable.meditation_1_1_3
                        )
                    ),
                    LessonTextBlock(R.string.meditation_1_1_text_4)
                ),
                header = ResourceImage(
                    imageRes = R.drawable.meditation_1_1_header
                ),
                backButton = firstStepBackListener
            ),
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_1_2_title),
                    LessonTextBlock(R.string.meditation_1_2_text_1),
                    LessonImageBlock(
                        ResourceImage(
                            imageRes = R.drawable.meditation_1_2_1
                        )
                    ),
                    LessonTextBlock(R.string.meditation_1_2_text_2)
                )
            ),
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_1_3_title),
                    LessonTextBlock(R.string.meditation_1_3_text_1)
                ),
                header = ResourceImage(
                    imageRes = R.drawable.meditation_1_3_header
                )
            ),
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_1_4_title),
                    LessonTextBlock(R.string.meditation_1_4_text_1)
                )
            ),
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_1_5_title),
                    LessonTextBlock(R.string.meditation_1_5_text_1),
                    LessonImageBlock(
                        ResourceImage(
                            imageRes = R.drawable.meditation_1_5_1
                        )
                    ),
                    LessonTextBlock(R.string.meditation_1_5_text_2)
                )
            ),
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_1_6_title),
                    LessonTextBlock(R.string.meditation_1_6_text_1),
                    LessonTextWithIcon(
                        content = listOf(
                            TextWithIcon(
                                icon = R.drawable.poze_ic,
                                text = R.string.meditation_1_6_point_1
                            ),
                            TextWithIcon(
                                icon = R.drawable.breathing_ic,
                                text = R.string.meditation_1_6_point_2
                            ),
                            TextWithIcon(
                                icon = R.drawable.body_focus_ic,
                                text = R.string.meditation_1_6_point_3
                            ),
                            TextWithIcon(
                                icon = R.drawable.grey_star_ic,
                                text = R.string.meditation_1_6_point_4
                            )
                        )
                    ),
                    LessonTextBlock(R.string.meditation_1_6_text_2)
                )
            ),
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_1_7_title),
                    LessonTextBlock(R.string.meditation_1_7_text_1),
                    LessonTextWithIcon(
                        content = listOf(
                            TextWithIcon(
                                icon = R.drawable.alco_ic,
                                text = R.string.meditation_1_7_point_1
                            ),
                            TextWithIcon(
                                icon = R.drawable.bubble_with_close_ic,
                                text = R.string.meditation_1_7_point_2
                            ),
                            TextWithIcon(
                                icon = R.drawable.scanner_ic,
                                text = R.string.meditation_1_7_point_3
                            )
                        )
                    ),
                    LessonTextBlock(R.string.meditation_1_7_text_2),
                    LessonImageBlock(
                        ResourceImage(
                            imageRes = R.drawable.meditation_1_7_1
                        )
                    ),
                    LessonTextBlock(R.string.meditation_1_7_text_3)
                ),
                header = ResourceImage(
                    imageRes = R.drawable.meditation_1_7_header
                )
            ),
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_1_8_title),
                    LessonTextBlock(R.string.meditation_1_8_text_1),
                    PersonalInfoBlock
                ),
                header = ResourceImage(
                    imageRes = R.drawable.meditation_1_8_header
                )
            ),
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_1_9_title),
                    LessonTextBlock(R.string.meditation_1_9_text_1)
                ),
                nextButton = ActionNextButton(
                    title = R.string.meditation_1_9_button,
                    dialog = HeadphonesDialog
                )
            ),
            MeditationLessonStep(
                procedure = ResourceAudioMeditation(R.raw.meditation_1),
                background = ResourceImage(R.drawable.meditation_1_bg),
                name = R.string.meditation_lesson1_title,
                feedbackDialog = FeedbackDialog(
                    dialogTitle = R.string.meditation_1_feedback_title,
                    dialogText = R.string.meditation_1_feedback_desc,
                    dialogButtonText = R.string.meditation_1_feedback_button
                )
            ),
            TextLessonStep(
                blocks = listOf(
                    LessonTitleBlock(R.string.meditation_1_11_title),
                    LessonTextBlock(R.string.meditation_1_11_text_1),
                    AlarmButtonBlock(AlarmType.MEDITATION_ALARM),
                    LessonTextBlock(R.string.meditation_1_11_text_2)
                ),
                header = ResourceImage(
                    imageRes = R.drawable.meditation_1_11_header
                ),
                backButton = afterMeditaionBackListener,
                nextButton = ActionNextButton(
                    title = R.string.meditation_1_11_button
                )
            )
        )
    }
}
