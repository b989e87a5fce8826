/*
 * Fills an Epoxy controller with the course screen's models for one CourseState and AlarmState.
 * The order is the lesson header, an optional card for a skipped lesson, the top feature blocks, a
 * bordered list of row features, the lesson items and a bottom spacer. The builder is a function
 * object, so it runs inside the controller's model-building pass, and the order of addTo calls is
 * the order on screen. Click actions and onboarding binders get this builder, the controller and
 * the current state so they can act on the fragment later. Outside the list, it also sets the
 * fragment's action button from nextLesson and shows a tutorial for view-based onboarding steps.
 */
package mksm.youcan.ui.course

import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyController
import mksm.youcan.R
import mksm.youcan.logic.interfaces.course.AlarmFeature
import mksm.youcan.logic.interfaces.course.BeautyDay
import mksm.youcan.logic.interfaces.course.ContentFeature
import mksm.youcan.logic.interfaces.course.HistoryFeature
import mksm.youcan.logic.interfaces.course.InfoFeature
import mksm.youcan.logic.interfaces.course.LessonAvailable
import mksm.youcan.logic.interfaces.course.LessonFinished
import mksm.youcan.logic.interfaces.course.LessonIsntPurchased
import mksm.youcan.logic.interfaces.course.LessonMissed
import mksm.youcan.logic.interfaces.course.LessonSkipped
import mksm.youcan.logic.interfaces.course.SilenceMeditationsFeature
import mksm.youcan.logic.interfaces.course.SkillsFeature
import mksm.youcan.logic.interfaces.course.SurveyFeature
import mksm.youcan.logic.interfaces.course.TimeAndHearts
import mksm.youcan.logic.interfaces.lesson.adviceLabel
import mksm.youcan.ui.onboarding.EpoxyOnboardingItem
import mksm.youcan.ui.onboarding.OnboardingItem
import mksm.youcan.ui.onboarding.SimpleViewItem
import mksm.youcan.ui.util.ButtonInfo
import mksm.youcan.ui.util.Typeface
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.views.AlarmViewModelBuilder
import mksm.youcan.ui.views.AlarmViewModel_
import mksm.youcan.ui.views.ColorCardViewModelBuilder
import mksm.youcan.ui.views.ColorCardViewModel_
import mksm.youcan.ui.views.CourseHeader
import mksm.youcan.ui.views.CourseHeaderModelBuilder
import mksm.youcan.ui.views.CourseHeaderModel_
import mksm.youcan.ui.views.CourseStateView
import mksm.youcan.ui.views.CourseStateViewModelBuilder
import mksm.youcan.ui.views.CourseStateViewModel_
import mksm.youcan.ui.views.LabelInfoBlockViewModelBuilder
import mksm.youcan.ui.views.LabelInfoBlockViewModel_
import mksm.youcan.ui.views.LessonItemView
import mksm.youcan.ui.views.LessonItemViewModelBuilder
import mksm.youcan.ui.views.LessonItemViewModel_
import mksm.youcan.ui.views.LessonState
import mksm.youcan.ui.views.LineDividerModelBuilder
import mksm.youcan.ui.views.LineDividerModel_
import mksm.youcan.ui.views.SettingViewModelBuilder
import mksm.youcan.ui.views.SettingViewModel_
import mksm.youcan.ui.views.SilenceMeditationsViewModelBuilder
import mksm.youcan.ui.views.SilenceMeditationsViewModel_
import mksm.youcan.ui.views.SpaceViewModelBuilder
import mksm.youcan.ui.views.SpaceViewModel_

/**
 * Implements the three-argument function type, so an instance can be passed wherever a
 * (EpoxyController, CourseState, AlarmState) -> Unit callback is expected. Its only state is the
 * fragment.
 */
internal class CourseStateEpoxyBuilder(
    private val courseFragment: CourseFragment,
) : (EpoxyController, CourseState, AlarmState) -> Unit {

    /**
     * Lets the action and listener classes, which receive the builder itself, reach the fragment.
     */
    val fragment: CourseFragment get() = courseFragment

    /**
     * controller.run makes the controller the receiver, so each chain's addTo(this) adds to it.
     * Inside model apply blocks the controller is reached as this@run.
     */
    override fun invoke(controller: EpoxyController, courseState: CourseState, alarmState: AlarmState): Unit = controller.run {
        CourseHeaderModel_()
            .id("header_block")
            .title(courseState.headerLesson.lessonInfo.title)
            .desc(courseState.headerLesson.lessonInfo.desc(courseFragment.baseActivity))
            .image(courseState.headerLesson.lessonInfo.image)
            .also {
                // Finished, skipped and missed lessons get a fixed status text and icon. Available
                // and unpurchased lessons get a skip listener instead, and only when canBeSkipped
                // is true.
                when (courseState.headerLesson) {
                    is LessonFinished -> it.statusStringAndImage(R.string.lesson_finished to R.drawable.transparent_baloon_ic)
                    is LessonSkipped -> it.statusStringAndImage(R.string.lesson_skiped to R.drawable.transparent_clock_ic)
                    is LessonMissed -> it.statusStringAndImage(R.string.lesson_missed to R.drawable.transparent_clock_ic)
                    is LessonAvailable, is LessonIsntPurchased -> if (courseState.canBeSkipped) {
                        it.skipListener(CourseHeaderSkipAction(this@CourseStateEpoxyBuilder, courseState))
                    } else {
                        // Otherwise the header gets a null listener rather than being left without
                        // one.
                        it.skipListener(null)
                    }
                }
            }
            .apply {
                // onboardingStep is a pair whose second element is the onboarding item. With no
                // step, the safe call gives null and no binder is attached.
                val onboardingItem = courseState.onboardingStep?.second
                // The binder is attached only when the step's blockId equals this model's id
                // "header_block". Otherwise onBind(null) is passed.
                if (onboardingItem is EpoxyOnboardingItem && onboardingItem.blockId == "header_block") {
                    onBind(CourseHeaderListener<CourseHeaderModel_, CourseHeader>(onboardingItem, this, this@CourseStateEpoxyBuilder, courseState))
                } else onBind(null)
            }
            .addTo(this)

        // When today's lesson is skipped, a postpone card is added, with a 16 dp spacer above it
        // and a 12 dp spacer below.
        if (courseState.courseProgress.todayCourseState is LessonSkipped) {
            SpaceViewModel_()
                .id("перед пропущенным блоком")
                .heightInDp(16)
                .addTo(this)
            ColorCardViewModel_()
                .id("карточка пропущенного урока")
                .title(R.string.postpone_block_title)
                .desc(R.string.postpone_desc)
                .gradient(
                    courseFragment.baseActivity.getColorInt(R.color.green_gradient_first) to
                        courseFragment.baseActivity.getColorInt(R.color.green_gradient_second)
                )
                .radius(8)
                .firstButton(
                    ButtonInfo(
                        R.string.postpone_button,
                        backgroundColor = R.color.main_color,
                        textColor = R.color.white,
                        listener = SkippedCourseCardAction(this@CourseStateEpoxyBuilder, courseState.courseProgress.todayCourseState)
                    ) to courseFragment.appContext
                )
                .addTo(this)
            SpaceViewModel_()
                .id("после пропущенного блока")
                .heightInDp(12)
                .addTo(this)
        }

        // The first pass over features renders only TimeAndHearts, SilenceMeditationsFeature and
        // BeautyDay. Other feature types add nothing here and are handled by the second pass
        // below.
        courseState.features.forEach { feature ->
            when (feature) {
                is TimeAndHearts -> CourseStateViewModel_()
                    .id("время, жизни, пройденные уроки")
                    .heartsCount(courseState.remainingHeartHalfsCount)
                    .courseMinutes(courseState.courseProgress.overallMinutes)
                    .onBind(null)
                    .apply {
                        val onboardingItem: OnboardingItem? = courseState.onboardingStep?.second
                        if (onboardingItem is EpoxyOnboardingItem && onboardingItem.blockId == "course_state") {
                            // Attached only when the onboarding step targets "course_state". This
                            // binder also receives the controller, unlike the header one.
                            onBind(CourseStateListener<CourseStateViewModel_, CourseStateView>(onboardingItem, this, this@CourseStateEpoxyBuilder, this@run, courseState))
                        } else onBind(null)
                    }
                    .addTo(this)
                is SilenceMeditationsFeature -> SilenceMeditationsViewModel_()
                    .id("silence_meditation_view")
                    .listener(MeditationExercisesAction(this@CourseStateEpoxyBuilder, controller = controller, courseState))
                    .addTo(this)
                is BeautyDay -> {
                    // The spacer id includes the feature's hashCode, so the spacer id follows the
                    // BeautyDay instance.
                    SpaceViewModel_()
                        .id("верхний отступ" + feature.hashCode())
                        .heightInDp(20)
                        .addTo(this)
                    LabelInfoBlockViewModel_()
                        .labelInfo(adviceLabel)
                        .backgroundColor(R.color.divider_gray)
                        .typeface(Typeface.MEDIUM to 0)
                        .textColor(R.color.black)
                        .sizes(14 to 24)
                        .title(feature.title)
                        .id("beauty_day")
                        .addTo(this)
                }
            }
        }

        // A spacer and a full-width divider open the bordered section of row features. The closing
        // divider after the loop matches it.
        SpaceViewModel_()
            .id("нижний отступ от верхних фич")
            .heightInDp(20)
            .addTo(this)
        LineDividerModel_()
            .id("верхняя граница")
            .addTo(this)
        // The second pass renders row-style features. Each case builds a setting row or an alarm
        // button whose action gets the builder, the controller and both states.
        courseState.features.forEachIndexed { index, courseFeature ->
            when (courseFeature) {
                // Without alarm info only request it; the alarm button is added once it is present
                is AlarmFeature -> if (alarmState.alarmInfo == null) {
                    courseFragment.alarmViewModel.createAlarmInfo(courseFeature.alarmType)
                } else AlarmViewModel_()
                    .id("кнопка с диалогом")
                    .alarmInfo(alarmState.alarmInfo)
                    .text(courseFeature.alarmType.buttonName)
                    .alarmInfoListener(AlarmTypeSetter(courseFeature, this@CourseStateEpoxyBuilder, simpleController = controller, alarmState, courseState))
                    .addTo(this)
                is HistoryFeature -> SettingViewModel_()
                    .id("кнопка истории")
                    .title(R.string.course_history)
                    .listener(HistoryNavigation(this@CourseStateEpoxyBuilder, simpleController = controller, alarmState, courseState))
                    .icon(R.drawable.book_ic)
                    .addTo(this)
                is ContentFeature -> SettingViewModel_()
                    .id(courseFeature.title)
                    .title(courseFeature.title)
                    .listener(ContentNavigation(courseFeature, this@CourseStateEpoxyBuilder, simpleController = controller, alarmState, courseState))
                    .icon(courseFeature.icon)
                    .addTo(this)
                is SkillsFeature -> SettingViewModel_()
                    .id("кнопка скиллов")
                    .title(R.string.way_notebook)
                    .listener(SkillsNavigation(this@CourseStateEpoxyBuilder, simpleController = controller, alarmState, courseState))
                    .icon(R.drawable.cubes_ic)
                    .addTo(this)
                is InfoFeature -> SettingViewModel_()
                    .id("кнопка инфы")
                    .title(R.string.course_desc)
                    .listener(CourseInfoNavigation(this@CourseStateEpoxyBuilder, simpleController = controller, alarmState, courseState))
                    .icon(R.drawable.info_ic)
                    .addTo(this)
                is SurveyFeature -> SettingViewModel_()
                    .id("кнопка опроса")
                    .title(R.string.make_survey)
                    .listener(SurveyDialogAction(courseFeature, this@CourseStateEpoxyBuilder, simpleController = controller, alarmState, courseState))
                    .icon(R.drawable.survey_ic)
                    .addTo(this)
            }
            // index runs over the whole features list, so an inset divider follows every feature
            // except the last, whether or not the when above added a row for it. For three
            // features, dividers get ids built from index 0 and index 1.
            if (courseState.features.lastIndex != index) {
                LineDividerModel_()
                    .id("между фичами", index.toLong())
                    .leftPaddingInDp(68)
                    .addTo(this)
            }
        }
        LineDividerModel_()
            .id("нижняя граница")
            .addTo(this)
        SpaceViewModel_()
            .id("нижний отступ")
            .heightInDp(40)
            .addTo(this)

        courseState.lessonStates
            .forEach {
                // The id is built from the lesson number, so lesson 3 gives "lesson_item3". The
                // same string is the model id and the key matched against the onboarding blockId.
                val lessonId = "lesson_item${it.first.number}"
                LessonItemViewModel_()
                    .id(lessonId)
                    .apply {
                        // Lessons that are not opened show the access-denied string instead of
                        // their real title.
                        if (it.second.opened) {
                            title(it.first.title)
                        } else {
                            title(R.string.access_denied)
                        }
                    }
                    .number(it.first.number.toString())
                    .state(it.second to it.first.minutesCount)
                    .listener(LessonStateClickHandler(it, this@CourseStateEpoxyBuilder, controller, courseState))
                    .apply {
                        val onboardingItem: OnboardingItem? = courseState.onboardingStep?.second
                        if (onboardingItem is EpoxyOnboardingItem && onboardingItem.blockId == lessonId) {
                            // The tutorial binder also gets the lesson id, the lesson/state pair
                            // and the controller, so it can act on that specific item.
                            onBind(OnboardingTutorialBinder<LessonItemViewModel_, LessonItemView>(onboardingItem, this, lessonId, it, this@CourseStateEpoxyBuilder, this@run, courseState))
                        } else onBind(null)
                    }
                    .addTo(this)
            }

        // A 100 dp bottom spacer keeps the last lesson item from sitting under the buttons.
        SpaceViewModel_()
            .id("отступ, чтобы не перекрываться кнопками")
            .heightInDp(100)
            .addTo(this)

        // With no nextLesson the let yields null, and null is passed to setupActionButton.
        // Otherwise the button text comes from the next lesson and a tap starts it.
        courseFragment.setupActionButton(
            courseState.nextLesson?.let {
                ButtonInfo(
                    it.buttonText,
                    textColor = R.color.main_color,
                    listener = StartNextLessonAction(this@CourseStateEpoxyBuilder, courseState)
                )
            }
        )

        // SimpleViewItem steps point at a view outside the list. That view is looked up under the
        // fragment's baseNavigationRoot layout, and the tutorial is shown with the step's first
        // element and the item's text.
        val onboardingItem = courseState.onboardingStep?.second
        if (onboardingItem is SimpleViewItem) {
            courseFragment.showTutorial(
                courseState.onboardingStep.first,
                onboardingItem.getView(courseFragment.requireView().findViewById<ConstraintLayout>(R.id.baseNavigationRoot)),
                onboardingItem.text,
                OnboardingStepFinishedAction(courseFragment, courseState)
            )
        }
    }
}
