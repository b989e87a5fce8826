/*
 * Turns lesson content blocks into Epoxy view models, one block per call, and appends them to the
 * controller it is given. For each block type it adds spacers, dividers and the block's own views.
 * It reads saved answers for the step from stepCache and shared data from alarmState, profileState
 * and lessonCacheState. Each listener is created with this action as its owner, so it can reach
 * the same state. Checkbox and survey blocks also append their hidden blocks to the same
 * controller once their cached state allows it, and any unhandled block type throws
 * IllegalArgumentException.
 */
package mksm.youcan.ui.lesson

import com.airbnb.epoxy.EpoxyController

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.AlarmButtonBlock
import mksm.youcan.logic.interfaces.lesson.ComplexNumberedPointsBlock
import mksm.youcan.logic.interfaces.lesson.ContentBlock
import mksm.youcan.logic.interfaces.lesson.ExercisesButton
import mksm.youcan.logic.interfaces.lesson.MorningPrelessonCounter
import mksm.youcan.logic.interfaces.lesson.MultiAnswerSurveyBlock
import mksm.youcan.logic.interfaces.lesson.PersonalInfoBlock
import mksm.youcan.logic.interfaces.lesson.SingleAnswerSurveyBlock
import mksm.youcan.logic.interfaces.lesson.SkipableCheckBoxBlock
import mksm.youcan.ui.course.AlarmState
import mksm.youcan.ui.settings.ProfileState
import mksm.youcan.ui.survey.AnswerState
import mksm.youcan.ui.survey.MultiAnswerSurveyViewModel_
import mksm.youcan.ui.survey.SingleAnswerState
import mksm.youcan.ui.survey.SingleSurveyAnswerViewModel_
import mksm.youcan.ui.util.Typeface
import mksm.youcan.ui.util.setupCommonBlocks
import mksm.youcan.ui.views.AlarmViewModel_
import mksm.youcan.ui.views.CheckViewModel_
import mksm.youcan.ui.views.ComplexNumberedItemModel_
import mksm.youcan.ui.views.LineDividerModel_
import mksm.youcan.ui.views.PersonalInfoViewModel_
import mksm.youcan.ui.views.SimpleColorButtonModel_
import mksm.youcan.ui.views.SimpleTextViewModel_
import mksm.youcan.ui.views.SkipViewModel_
import mksm.youcan.ui.views.SpaceViewModel_

/**
 * Used as a plain function (EpoxyController, ContentBlock) -> Unit, so it can be passed wherever a
 * block renderer is expected, including back into setupCommonBlocks for nested blocks. stepCache
 * is keyed by block id and holds a Boolean for checkbox blocks and a LessonSurveyState for survey
 * blocks; entries of any other type are treated as absent.
 */
class LessonStepBlocksAction(
    val fragment: TextLessonStepFragment,
    private val alarmState: AlarmState,
    private val profileState: ProfileState,
    private val stepCache: Map<Long,Any?>,
    private val lessonCacheState: LessonCacheState
) : (EpoxyController, ContentBlock) -> Unit{

    /**
     * Views appear in the order of the addTo calls, so each branch's sequence of spacers and
     * models is its on-screen layout. Epoxy ids here are fixed strings or are built from block
     * text, so two blocks with equal text produce equal ids.
     */
    override fun invoke(controller: EpoxyController, block: ContentBlock) {
        when (block) {
            is AlarmButtonBlock -> if (alarmState.alarmInfo != null) {
                // This branch runs only when alarm info already exists: it draws the alarm button
                // between two dividers, with a 14 dp space above and below.
                SpaceViewModel_()
                    .id("alarmTopSpace")
                    .heightInDp(14)
                    .addTo(controller)
                LineDividerModel_()
                    .id("верхняя граница")
                    .addTo(controller)

                AlarmViewModel_()
                    .id("кнопка с диалогом")
                    .alarmInfo(alarmState.alarmInfo)
                    .text(block.alarmType.buttonName)
                    .alarmInfoListener(AlarmInfoListener(this, block))
                    .addTo(controller)

                LineDividerModel_()
                    .id("нижняя граница")
                    .addTo(controller)
                SpaceViewModel_()
                    .id("alermBotSpace")
                    .heightInDp(14)
                    .addTo(controller)
            } else {
                // With no alarm info, this branch adds no views at all; it only asks the
                // fragment's alarmViewModel to create info for this block's alarm type.
                fragment.alarmViewModel.createAlarmInfo(block.alarmType)
            }
            is PersonalInfoBlock -> {
                // The form is prefilled from profileState, and ProfileStateListener receives this
                // action so it can act on the shared state.
                PersonalInfoViewModel_()
                    .id("personal info")
                    .name(profileState.name)
                    .gender(profileState.gender)
                    .age(profileState.age)
                    .buttonText(R.string.to_save_and_scroll)
                    .listener(ProfileStateListener(this))
                    .addTo(controller)
            }
            is SkipableCheckBoxBlock -> {
                // checked has three states: null when no Boolean is cached for this block,
                // otherwise the cached true or false. The later branches depend on telling null
                // apart from false.
                val checked = stepCache[block.id] as? Boolean
                SpaceViewModel_()
                    .id("checkboxTop" + block.checkBoxText)
                    .heightInDp(16)
                    .addTo(controller)

                // The box is drawn ticked only for a cached true, and the listener is given the
                // previous cached value, null included.
                CheckViewModel_()
                    .id(block.checkBoxText)
                    .title(block.checkBoxText)
                    .checked(checked == true)
                    .listener(SkipCheckBoxListener(this, block, checked))
                    .addTo(controller)

                SpaceViewModel_()
                    .id("skipTopSpace")
                    .heightInDp(20)
                    .addTo(controller)

                // The skip option is shown only while the block is unanswered; once any Boolean is
                // cached for it, whether true or false, it disappears along with its bottom space.
                if (checked == null) {
                    SkipViewModel_()
                        .id(block.skipText)
                        .title(block.skipText)
                        .listener(fragment.skipViewListener(block))
                        .addTo(controller)
                    SpaceViewModel_()
                        .id("skipBotSpace")
                        .heightInDp(20)
                        .addTo(controller)
                }

                if (checked == true) {
                    // Only a ticked box reveals the hidden blocks. Passing this as the renderer
                    // routes each nested block back through invoke with the same caches.
                    controller.setupCommonBlocks(fragment.baseActivity, block.hiddenBlocks, this)
                }
            }
            is SingleAnswerSurveyBlock -> {
                // The title is framed by 16 dp spaces whose ids carry the title, so that they
                // differ from those of other surveys.
                SpaceViewModel_()
                    .id("topSpace" + block.title)
                    .heightInDp(16)
                    .addTo(controller)
                SimpleTextViewModel_()
                    .id(block.title)
                    .sizes(20 to 24)
                    .textColor(R.color.content_title_black)
                    .text(block.title)
                    .typeface(Typeface.SLAB to 0)
                    .addTo(controller)
                SpaceViewModel_()
                    .id("botSpace" + block.title)
                    .heightInDp(16)
                    .addTo(controller)

                // A fresh LessonSurveyState is used when nothing is cached. The same instance goes
                // to every answer's listener below, so all answers of this survey share one state
                // object.
                val state = stepCache[block.id] as? LessonSurveyState ?: LessonSurveyState()
                // Answers are matched to selectedAnswers by their index in block.answers, so a
                // cached selection stays valid only while the order of the answers is unchanged.
                block.answers.forEachIndexed {i, it ->
                    SingleSurveyAnswerViewModel_()
                        .id(it.text)
                        .answerAndSelection(
                            SingleAnswerState(
                                answer = it,
                                selected = i in state.selectedAnswers,
                                finished = state.finished,
                                withCorrect = block.hasCorrect
                            )
                        )
                        .selectionListener(
                            SingleSurveyAnswerListener(
                                answer = it,
                                index = i,
                                owner = this,
                                controller = controller,
                                surveyState = state,
                                block = block
                            )
                        )
                        .addTo(controller)
                }

                // Once the survey is finished, its hidden blocks are appended below the answers in
                // the same controller. viewSpace = false is passed for them.
                if (state.finished) {
                    // Passes the current alarm, profile and lesson cache states, so nested blocks
                    // render with the same data as this one.
                    fragment.setupLessonStepBlocks(
                        controller,
                        alarmState,
                        profileState,
                        lessonCacheState,
                        block.hiddenBlocks,
                        viewSpace = false
                    )
                }
            }
            is ComplexNumberedPointsBlock -> {
                // Points are numbered from 1 in list order, for example the third point shows 3.
                block.points.forEachIndexed { index, it ->
                    ComplexNumberedItemModel_()
                        .id(it.text)
                        .number(index + 1)
                        .text(it.text)
                        .image(it.image)
                        .addTo(controller)
                }
            }
            is MultiAnswerSurveyBlock -> {
                // The header layout is the same as in the single-answer survey: title text between
                // two 16 dp spaces.
                SpaceViewModel_()
                    .id("topSpace" + block.title)
                    .heightInDp(16)
                    .addTo(controller)
                SimpleTextViewModel_()
                    .id(block.title)
                    .sizes(20 to 24)
                    .textColor(R.color.content_title_black)
                    .text(block.title)
                    .typeface(Typeface.SLAB to 0)
                    .addTo(controller)
                SpaceViewModel_()
                    .id("botSpace" + block.title)
                    .heightInDp(16)
                    .addTo(controller)

                // As in the single-answer branch, every answer listener shares this one state
                // instance, taken from the cache or freshly created.
                val state = stepCache[block.id] as? LessonSurveyState ?: LessonSurveyState()

                block.answers.forEachIndexed { i, it ->
                    MultiAnswerSurveyViewModel_()
                        .id(it.text)
                        .answerState(
                            AnswerState(
                                answer = it,
                                selected = i in state.selectedAnswers,
                                finished = state.finished
                            ))
                        .selectionListener(
                            MultiSurveyAnswerListener(
                                answer = it,
                                index = i,
                                owner = this,
                                controller = controller,
                                surveyState = state,
                                block = block
                            )
                        )
                        .addTo(controller)
                }
                SpaceViewModel_()
                    .id("multianswer space")
                    .heightInDp(24)
                    .addTo(controller)

                // The finish button is drawn only until the survey is marked finished.
                // MultiSurveyFinishedAction receives the shared state that the answer listeners
                // change.
                if (!state.finished) {
                    SimpleColorButtonModel_()
                        .id(block.buttonName)
                        .text(block.buttonName)
                        .listener(MultiSurveyFinishedAction(this, block, state))
                        .addTo(controller)
                } else {
                    // Once the survey is finished, the button is replaced by a divider, the
                    // block's comment text and then the hidden blocks.
                    LineDividerModel_()
                        .id("multianswer comment divider")
                        .addTo(controller)
                    SpaceViewModel_()
                        .id("multianswer comment space")
                        .heightInDp(24)
                        .addTo(controller)
                    SimpleTextViewModel_()
                        .id("multianswer comment")
                        .text(block.comment)
                        .sizes(14 to 26)
                        .textColor(R.color.black)
                        .addTo(controller)
                    SpaceViewModel_()
                        .id("multianswer comment after space")
                        .heightInDp(16)
                        .addTo(controller)
                    // The hidden blocks follow the comment in the same controller, rendered with
                    // viewSpace = false.
                    fragment.setupLessonStepBlocks(
                        controller,
                        alarmState,
                        profileState,
                        lessonCacheState,
                        block.hiddenBlocks,
                        viewSpace = false
                    )
                }
            }
            is ExercisesButton -> {
                // A 24 dp space separates the button from the content above it; the click handling
                // comes from the fragment.
                SpaceViewModel_()
                    .id("before exercise button space")
                    .heightInDp(24)
                    .addTo(controller)

                SimpleColorButtonModel_()
                    .id("workoutButton")
                    .text(block.text)
                    .listener(fragment.exercisesButtonListener(block))
                    .addTo(controller)
            }
            is MorningPrelessonCounter -> {
                // Each listed survey step adds 3 minus the index of its selected answer
                var points = 0
                // Flattens the nested lesson cache into one map keyed by the inner keys. If the
                // same inner key appears under several outer entries, toMap keeps the last one it
                // meets.
                lessonCacheState.cache.entries.flatMap { entry ->
                    entry.value.entries.map {
                        it.key to it.value
                    }
                }.toMap().let { map ->
                    block.ids.forEach {
                        // A missing or differently typed entry counts as index 0, so an unanswered
                        // step adds the full 3 points.
                        val state = map[it] as? LessonSurveyState
                        // The key of the first entry in selectedAnswers is taken as the chosen
                        // answer index. For example, indexes 0, 1, 2 and 0 over four ids give 3 +
                        // 2 + 1 + 3 = 9.
                        val pointsPerOne = state?.selectedAnswers?.entries?.first()?.key ?: 0
                        points += 3 - pointsPerOne
                    }
                }

                // Points are sorted into four bands, 0–4, 5–7, 8–11 and exactly 12. The 9 from the
                // example above picks the 8–11 name. Any total outside 0..12 throws
                // IllegalStateException through error().
                val nameId = when (points){
                    in 0..4 -> {
                        R.string.morning_prelesson_result_name_0_4
                    }
                    in 5..7 -> {
                        R.string.morning_prelesson_result_name_5_7
                    }
                    in 8..11 -> {
                        R.string.morning_prelesson_result_name_8_11
                    }
                    12 -> {
                        R.string.morning_prelesson_result_name_12
                    }
                    else -> {
                        error("Unknown points = $points")
                    }
                }

                // Uses the same bands as nameId, so the result name and the result text always
                // come from the same band.
                val textId = when (points){
                    in 0..4 -> {
                        R.string.morning_prelesson_result_text_0_4
                    }
                    in 5..7 -> {
                        R.string.morning_prelesson_result_text_5_7
                    }
                    in 8..11 -> {
                        R.string.morning_prelesson_result_text_8_11
                    }
                    12 -> {
                        R.string.morning_prelesson_result_text_12
                    }
                    else -> {
                        error("Unknown points = $points")
                    }
                }
                // The result section is, in order: a heading, the large point count, the band name
                // and the band text, separated by 40, 10, 50 and 16 dp spaces.
                SpaceViewModel_()
                    .id("morning_prelesson_space_1")
                    .heightInDp(40)
                    .addTo(controller)

                SimpleTextViewModel_()
                    .id("morning_prelesson_result_title_id")
                    .text(R.string.morning_prelesson_result)
                    .textColor(R.color.one_more_dark_text)
                    .sizes(16 to 20)
                    .addTo(controller)

                SpaceViewModel_()
                    .id("morning_prelesson_space_2")
                    .heightInDp(10)
                    .addTo(controller)

                // points serves both to choose the plural form and as the format argument, so 9 is
                // shown with the plural form for nine.
                SimpleTextViewModel_()
                    .id("morning_prelesson_result_id")
                    .textQuantityRes(R.plurals.points, points, points)
                    .textColor(R.color.main_color_card_gradient_second)
                    .sizes(60 to 60)
                    .addTo(controller)

                SpaceViewModel_()
                    .id("morning_prelesson_space_3")
                    .heightInDp(50)
                    .addTo(controller)

                SimpleTextViewModel_()
                    .id("morning_prelesson_name_id")
                    .text(nameId)
                    .textColor(R.color.black_70)
                    .sizes(16 to 20)
                    .addTo(controller)

                SpaceViewModel_()
                    .id("morning_prelesson_space_4")
                    .heightInDp(16)
                    .addTo(controller)

                // The band text is the largest text in the section, at sizes 24 to 32, and closes
                // the block.
                SimpleTextViewModel_()
                    .id("morning_prelesson_text_id")
                    .text(textId)
                    .textColor(R.color.black)
                    .sizes(24 to 32)
                    .addTo(controller)
            }
            else -> throw IllegalArgumentException(block.toString())
        }
    }

}
