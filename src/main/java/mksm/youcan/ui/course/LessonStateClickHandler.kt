/*
 * Click handler for a lesson row, where pair holds the lesson (first) and its LessonState
 * (second), and the state picks what happens. A past lesson is repeated, after a confirm dialog
 * when the course defines one; the next lesson is started; missed and future lessons only show an
 * informational dialog with a single acknowledging button. Every action goes through the fragment
 * held by outer.
 */
package mksm.youcan.ui.course

import com.airbnb.epoxy.EpoxyController
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.ui.dialogs.DialogButtonInfo
import mksm.youcan.ui.dialogs.DialogInfo
import mksm.youcan.ui.dialogs.DialogReaction
import mksm.youcan.ui.views.LessonState

/**
 * pair is typed Any to Any, so the casts in invoke throw if second is not a LessonState, or if
 * first is not a LessonInfo when a lesson is repeated.
 */
internal class LessonStateClickHandler(
        private val pair: Pair<Any, Any>,
        private val outer: CourseStateEpoxyBuilder,
        private val simpleController: EpoxyController,
        private val state: CourseState
) : () -> Unit {
    override fun invoke() {
        // Any other LessonState value falls to the else branch and the click does nothing.
        when (pair.second as LessonState) {
            LessonState.PAST -> {
                // repeatDialog may be null, and that alone decides between asking for confirmation
                // and repeating at once.
                val dialog = outer.fragment.arg.courseInfo.lessonRepeat.repeatDialog
                if (dialog != null) {
                    outer.fragment
                            .apply {
                                // The negative button only returns DISAGREES, so declining leaves
                                // the lesson as it is; only the positive button calls
                                // repeatLesson, and it returns AGREES after that call.
                                showDialog(DialogInfo("LESSON REPEAT",
                                        title = getString(dialog.title),
                                        desc = getString(dialog.desc),
                                        buttons = listOf(
                                                DialogButtonInfo.negativeButton(
                                                        buttonText = getString(dialog.negativeButton),
                                                        reaction = { DialogReaction.DISAGREES }
                                                ),
                                                DialogButtonInfo(
                                                        buttonText = getString(dialog.positiveButton),
                                                        reaction = {
                                                            outer.fragment.repeatLesson(
                                                                    outer.fragment.arg.courseInfo,
                                                                    pair.first as LessonInfo,
                                                                    type = "repeat",
                                                                    source = "course screen"
                                                            )
                                                            DialogReaction.AGREES
                                                        }
                                                )
                                        )
                                ))
                            }
                } else {
                    // Same call as the positive button. Keep type and source equal on both
                    // paths so repeats are reported alike.
                    outer.fragment.repeatLesson(
                            outer.fragment.arg.courseInfo,
                            pair.first as LessonInfo,
                            type = "repeat",
                            source = "course screen"
                    )
                }
            }
            // The first argument tells this entry point apart from the floating button in
            // StartNextLessonAction, which passes "Course floating Button" to the same method.
            LessonState.NEXT -> outer.fragment.startNextLesson(
                    "Course List", state
            )
            LessonState.MISSED -> {
                outer.fragment
                        .apply {
                            // Informational only: the single button returns AGREES and starts
                            // nothing.
                            showDialog(DialogInfo("MISSED LESSON",
                                    title = outer.fragment.getString(R.string.missed_lesson_title),
                                    desc = outer.fragment.getString(R.string.missed_lesson_desc),
                                    buttons = listOf(DialogButtonInfo(getString(R.string.missed_lesson_button),
                                            reaction = { DialogReaction.AGREES }))
                            ))
                        }
            }
            LessonState.FUTURE -> {
                outer.fragment
                        .apply {
                            // Same pattern as the missed case, with one button that returns AGREES
                            // and has no other effect.
                            showDialog(DialogInfo("LESSON_ORDER",
                                    title = getString(R.string.lesson_order_dialog_title),
                                    desc = getString(R.string.lesson_order_dialog_desc),
                                    buttons = listOf(DialogButtonInfo(getString(R.string.good),
                                            reaction = { DialogReaction.AGREES }))
                            ))
                        }

            }
            else -> Unit
        }
    }
}
