/*
 * Gives EpoxyController a small builder vocabulary with one extension function per model type, so
 * code that builds models can write a call with a configuration block instead of creating and
 * adding each model by hand. Every function follows the same three steps: create a new model
 * object, run the caller's block on it through the builder interface, then add that model to the
 * controller the function was called on. The functions share no state and do not depend on each
 * other, so the order in which a controller calls them is the order in which their models are
 * appended.
 */
package mksm.youcan.ui.views

import com.airbnb.epoxy.EpoxyController

/**
 * Inside apply the new model is the receiver, and the block typed on the builder interface can run
 * there only because the model type implements that interface. The compiler enforces that pairing.
 */
fun EpoxyController.alarmHomeworkView(modelInitializer: AlarmHomeworkViewModelBuilder.() -> Unit) {
    AlarmHomeworkViewModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * Each call creates a separate model, so calling this twice in one build adds two models. Nothing
 * here merges or drops duplicates.
 */
fun EpoxyController.alarmView(modelInitializer: AlarmViewModelBuilder.() -> Unit) {
    AlarmViewModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * An empty block still adds a model, carrying whatever defaults the model class itself has.
 */
fun EpoxyController.announceCard(modelInitializer: AnnounceCardModelBuilder.() -> Unit) {
    AnnounceCardModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * Because the block's receiver is typed as the builder interface, callers can reach only the
 * builder's setters and not the model's other members.
 */
fun EpoxyController.blackCheckCard(modelInitializer: BlackCheckCardModelBuilder.() -> Unit) {
    BlackCheckCardModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * apply returns the object it ran on, so addTo gets the same model the block configured.
 */
fun EpoxyController.buttonWithIcon(modelInitializer: ButtonWithIconModelBuilder.() -> Unit) {
    ButtonWithIconModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * The block finishes before addTo runs, so every value it sets is already in place when the
 * controller receives the model. The function keeps no reference and returns nothing, so a caller
 * cannot change the model afterwards from here.
 */
fun EpoxyController.checkView(modelInitializer: CheckViewModelBuilder.() -> Unit) {
    CheckViewModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * In addTo(this), "this" is the controller again rather than the model. The apply block's receiver
 * ends at its closing brace, which brings the extension receiver back into scope.
 */
fun EpoxyController.colorCardView(modelInitializer: ColorCardViewModelBuilder.() -> Unit) {
    ColorCardViewModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * If the block throws, control leaves before addTo, so a partly configured model is never added.
 */
fun EpoxyController.complexNumberedItem(modelInitializer: ComplexNumberedItemModelBuilder.() -> Unit) {
    ComplexNumberedItemModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.courseCard(modelInitializer: CourseCardModelBuilder.() -> Unit) {
    CourseCardModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.courseDonationView(modelInitializer: CourseDonationViewModelBuilder.() -> Unit) {
    CourseDonationViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.courseHeader(modelInitializer: CourseHeaderModelBuilder.() -> Unit) {
    CourseHeaderModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * Epoxy expects addTo to run while the controller is building its models, so these helpers belong
 * inside that build step. They do not check this themselves.
 */
fun EpoxyController.courseStateView(modelInitializer: CourseStateViewModelBuilder.() -> Unit) {
    CourseStateViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.courseTodayStateView(modelInitializer: CourseTodayStateViewModelBuilder.() -> Unit) {
    CourseTodayStateViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.coursesSellCard(modelInitializer: CoursesSellCardModelBuilder.() -> Unit) {
    CoursesSellCardModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.donationItemView(modelInitializer: DonationItemViewModelBuilder.() -> Unit) {
    DonationItemViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.emptyTodayView(modelInitializer: EmptyTodayViewModelBuilder.() -> Unit) {
    EmptyTodayViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.exerciseCard(modelInitializer: ExerciseCardModelBuilder.() -> Unit) {
    ExerciseCardModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.exerciseHistoryItemView(modelInitializer: ExerciseHistoryItemViewModelBuilder.() -> Unit) {
    ExerciseHistoryItemViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.feedbackResultsView(modelInitializer: FeedbackResultsViewModelBuilder.() -> Unit) {
    FeedbackResultsViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.feedbackVariantView(modelInitializer: FeedbackVariantViewModelBuilder.() -> Unit) {
    FeedbackVariantViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.finishedLessonsView(modelInitializer: FinishedLessonsViewModelBuilder.() -> Unit) {
    FinishedLessonsViewModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * Each addTo appends to the end of the controller's list. For example, calling historyItemView and
 * then lineDivider places the history item directly above the divider.
 */
fun EpoxyController.historyItemView(modelInitializer: HistoryItemViewModelBuilder.() -> Unit) {
    HistoryItemViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.homeworkView(modelInitializer: HomeworkViewModelBuilder.() -> Unit) {
    HomeworkViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.infoBlock(modelInitializer: InfoBlockModelBuilder.() -> Unit) {
    InfoBlockModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.labelInfoBlockView(modelInitializer: LabelInfoBlockViewModelBuilder.() -> Unit) {
    LabelInfoBlockViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.lessonCard(modelInitializer: LessonCardModelBuilder.() -> Unit) {
    LessonCardModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.lessonItemView(modelInitializer: LessonItemViewModelBuilder.() -> Unit) {
    LessonItemViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.lineDivider(modelInitializer: LineDividerModelBuilder.() -> Unit) {
    LineDividerModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.linkView(modelInitializer: LinkViewModelBuilder.() -> Unit) {
    LinkViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.loaderView(modelInitializer: LoaderViewModelBuilder.() -> Unit) {
    LoaderViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.logoWithTitle(modelInitializer: LogoWithTitleModelBuilder.() -> Unit) {
    LogoWithTitleModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * Even a model that wraps another list is added the same way. Any nested content comes only from
 * what the block sets on the builder.
 */
fun EpoxyController.morningRecyclerView(modelInitializer: MorningRecyclerViewModelBuilder.() -> Unit) {
    MorningRecyclerViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.notStartedCourseHeader(modelInitializer: NotStartedCourseHeaderModelBuilder.() -> Unit) {
    NotStartedCourseHeaderModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.numberedPointView(modelInitializer: NumberedPointViewModelBuilder.() -> Unit) {
    NumberedPointViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.passedLessonView(modelInitializer: PassedLessonViewModelBuilder.() -> Unit) {
    PassedLessonViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.personalInfoView(modelInitializer: PersonalInfoViewModelBuilder.() -> Unit) {
    PersonalInfoViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.quoteView(modelInitializer: QuoteViewModelBuilder.() -> Unit) {
    QuoteViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.reviewView(modelInitializer: ReviewViewModelBuilder.() -> Unit) {
    ReviewViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.saleItemView(modelInitializer: SaleItemViewModelBuilder.() -> Unit) {
    SaleItemViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.saleView(modelInitializer: SaleViewModelBuilder.() -> Unit) {
    SaleViewModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * Every call builds a new model, so a view that should appear once per build must be called once
 * per build.
 */
fun EpoxyController.scrollDownView(modelInitializer: ScrollDownViewModelBuilder.() -> Unit) {
    ScrollDownViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.sellHeaderView(modelInitializer: SellHeaderViewModelBuilder.() -> Unit) {
    SellHeaderViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.settingView(modelInitializer: SettingViewModelBuilder.() -> Unit) {
    SettingViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.silenceMeditationsView(modelInitializer: SilenceMeditationsViewModelBuilder.() -> Unit) {
    SilenceMeditationsViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.simpleColorButton(modelInitializer: SimpleColorButtonModelBuilder.() -> Unit) {
    SimpleColorButtonModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.simpleImageView(modelInitializer: SimpleImageViewModelBuilder.() -> Unit) {
    SimpleImageViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.simpleTextView(modelInitializer: SimpleTextViewModelBuilder.() -> Unit) {
    SimpleTextViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.skipView(modelInitializer: SkipViewModelBuilder.() -> Unit) {
    SkipViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.spaceView(modelInitializer: SpaceViewModelBuilder.() -> Unit) {
    SpaceViewModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * Nothing is cached between calls, so each rebuild starts again from a new model and the block
 * must set every value it needs each time.
 */
fun EpoxyController.textBlock(modelInitializer: TextBlockModelBuilder.() -> Unit) {
    TextBlockModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.textViewWithBackground(modelInitializer: TextViewWithBackgroundModelBuilder.() -> Unit) {
    TextViewWithBackgroundModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.textWithIconsView(modelInitializer: TextWithIconsViewModelBuilder.() -> Unit) {
    TextWithIconsViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.textWithImageCard(modelInitializer: TextWithImageCardModelBuilder.() -> Unit) {
    TextWithImageCardModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.titleView(modelInitializer: TitleViewModelBuilder.() -> Unit) {
    TitleViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.todayCourseHeader(modelInitializer: TodayCourseHeaderModelBuilder.() -> Unit) {
    TodayCourseHeaderModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * To add a helper for a new model type, copy this shape exactly. The block's type must be the
 * builder interface that the model implements, otherwise the call inside apply does not compile.
 */
fun EpoxyController.todayLessonCard(modelInitializer: TodayLessonCardModelBuilder.() -> Unit) {
    TodayLessonCardModel_().apply { modelInitializer() }.addTo(this)
}
