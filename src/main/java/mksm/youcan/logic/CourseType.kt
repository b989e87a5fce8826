/*
 * Describes the three courses the app offers and serializes a course by position in a Parcel.
 * CourseType is an enum, and each constant (MEDITATION, PARIS_BEAUTY, MORNING) supplies its own
 * CourseInfo data: string and drawable resource ids, lesson lists, overview and presell screens
 * built from block objects, billing ids, rules and providers. The enum class itself adds defaults
 * that some constants replace: level, streakable, the null providers and a tags() that shows a
 * paid badge. It also adds helpers: a plural days tag, a lazily built full title and a folder
 * name. Course tags and titles read the context and purchase manager from BaseApp.locator, so they
 * only work once the app's locator is ready. The companion writes a constant as its ordinal and
 * reads it back by indexing values(), and it also serves as the HasIdCompanion over all constants.
 */
package mksm.youcan.logic

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import kotlinx.android.parcel.Parceler
import mksm.youcan.AppConfig
import mksm.youcan.R
import mksm.youcan.logic.interfaces.HasIdCompanion
import mksm.youcan.logic.interfaces.course.AdditionalLessonProvider
import mksm.youcan.logic.interfaces.course.CourseFeature
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.course.CourseLevel
import mksm.youcan.logic.interfaces.course.CourseRules
import mksm.youcan.logic.interfaces.course.CourseSell
import mksm.youcan.logic.interfaces.course.InfoFeature
import mksm.youcan.logic.interfaces.course.SinglePageSellScreen
import mksm.youcan.logic.interfaces.course.TimeAndHearts
import mksm.youcan.logic.interfaces.exercise.ExerciseInfoProvider
import mksm.youcan.logic.interfaces.exercise.MorningExerciseProvider
import mksm.youcan.logic.interfaces.lesson.ActionNextButton
import mksm.youcan.logic.interfaces.lesson.DialogInfo
import mksm.youcan.logic.interfaces.lesson.GratsInfo
import mksm.youcan.logic.interfaces.lesson.HeaderRounder
import mksm.youcan.logic.interfaces.lesson.ImageBlock
import mksm.youcan.logic.interfaces.lesson.LabelInfoBlock
import mksm.youcan.logic.interfaces.lesson.LessonRepeat
import mksm.youcan.logic.interfaces.lesson.MeditationFeature
import mksm.youcan.logic.interfaces.lesson.MorningPrelessonCounter
import mksm.youcan.logic.interfaces.lesson.ReviewBlock
import mksm.youcan.logic.interfaces.lesson.SaleBlock
import mksm.youcan.logic.interfaces.lesson.SellHeaderBlock
import mksm.youcan.logic.interfaces.lesson.SingleAnswerSurveyBlock
import mksm.youcan.logic.interfaces.lesson.SingleSurveyAnswer
import mksm.youcan.logic.interfaces.lesson.SpaceBlock
import mksm.youcan.logic.interfaces.lesson.TextBlock
import mksm.youcan.logic.interfaces.lesson.TextLessonStep
import mksm.youcan.logic.interfaces.lesson.TextStyle
import mksm.youcan.logic.interfaces.lesson.TextWithIcon
import mksm.youcan.logic.interfaces.lesson.TextWithIconBlock
import mksm.youcan.logic.interfaces.lesson.WhiteTitleBlock
import mksm.youcan.logic.interfaces.lesson.WhiteTextBlock
import mksm.youcan.logic.interfaces.lesson.MarginImageView
import mksm.youcan.logic.interfaces.lesson.WhiteTextWithIcon
import mksm.youcan.logic.interfaces.lesson.ImportantAdvice
import mksm.youcan.logic.interfaces.lesson.adviceLabel
import mksm.youcan.logic.interfaces.practice.MeditationPracticeProvider
import mksm.youcan.logic.interfaces.practice.PracticeInfoProvider
import mksm.youcan.logic.meditation.MeditationLesson
import mksm.youcan.logic.morning.MorningLesson
import mksm.youcan.logic.morning.MorningPracticeInfoProvider
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.onboarding.EpoxyViewItem
import mksm.youcan.ui.onboarding.MeditationOnboardingItem
import mksm.youcan.ui.onboarding.OnboardingItem
import mksm.youcan.ui.onboarding.SimpleViewItem
import mksm.youcan.ui.util.Typeface
import mksm.youcan.ui.util.toImageSource
import mksm.youcan.ui.views.Tag

/**
 * Each constant's body is its own anonymous subclass. Its override properties run in declaration
 * order when the enum class is first loaded, so an eager property may only read properties
 * declared above it in that body.
 */
enum class CourseType : CourseInfo {
    /**
     * Paid course whose lesson list, length range and day count all come from MeditationLesson. It
     * is the only constant that forbids starting other courses (see courseRules).
     */
    MEDITATION {
        override val id: Long = 0L
        override val title: Int = R.string.meditation_course_name
        override val desc: Int = R.string.meditation_course_desc
        override val icon: Int = R.drawable.meditation_ic
        override val cardImage: Int = R.drawable.meditation_card_image
        // Eager, so lessonsLength and daysCount below can read it during initialization. Moving
        // those two above this line would make them read an uninitialized field.
        override val lessons: List<MeditationLesson> = MeditationLesson.values().toList()
        // Takes the smallest and largest minutesCount over all lessons. For example, lessons of
        // 10, 15 and 20 minutes give 10..20. A lesson with a null minutesCount, or an empty enum,
        // throws a NullPointerException from the !! while the enum class is initializing.
        override val lessonsLength: IntRange =
            lessons.map { it.minutesCount!! }.let { IntRange(it.minOrNull()!!, it.maxOrNull()!!) }
        override val lessonLengthString: Int = R.string.minutes
        override val previewImage: Int = R.drawable.meditation_preview

        // filesFolderName is derived from the first word of this value, so changing it changes the
        // folder used for this course's files.
        override val stringId: String = "Meditation"
        override val courseFeatures: List<CourseFeature> = listOf(TimeAndHearts, InfoFeature)

        // Content is grouped into sections that each begin with SpaceBlock(40), on a black
        // background, with start_challenge as the button text. None of the entries is null, so
        // listOfNotNull keeps every block.
        override val overview: CourseOverview = CourseOverview(
                listOfNotNull(
                        SpaceBlock(40),
                        WhiteTitleBlock(R.string.med_preview_title_1),
                        WhiteTextBlock(R.string.med_preview_text_1),
                        WhiteTextBlock(R.string.med_preview_text_2),
                        MarginImageView(R.drawable.meditation_preview_1),
                        WhiteTextBlock(R.string.med_preview_text_3),

                        SpaceBlock(40),
                        WhiteTitleBlock(R.string.med_preview_title_2),
                        WhiteTextBlock(R.string.med_preview_text_4),
                        WhiteTextWithIcon(listOf(
                                TextWithIcon(R.drawable.meditation_preview_2, R.string.med_preview_block_text_1),
                                TextWithIcon(R.drawable.meditation_preview_3, R.string.med_preview_block_text_2),
                                TextWithIcon(R.drawable.meditation_preview_4, R.string.med_preview_block_text_3)
                        )),

                        SpaceBlock(40),
                        WhiteTitleBlock(R.string.med_preview_title_3),
                        WhiteTextBlock(R.string.med_preview_text_5),
                        MarginImageView(R.drawable.meditation_preview_5),
                        WhiteTextBlock(R.string.med_preview_text_6),

                        SpaceBlock(40),
                        WhiteTitleBlock(R.string.med_preview_title_4),
                        WhiteTextBlock(R.string.med_preview_text_7),
                        WhiteTextBlock(R.string.med_preview_text_8),
                        MarginImageView(R.drawable.meditation_preview_6),

                        SpaceBlock(40)
                ),
                R.color.absolutely_black,
                R.string.start_challenge
        )

        // Built on first access instead of at enum initialization. Each item pairs a literal
        // numeric id and a string resource, and some items also take a trailing count. The list
        // order is the order in which the items are given.
        override val beforeLessonOnboarding: List<OnboardingItem> by lazy {
            listOf(
                    EpoxyViewItem("header_block", 2131362153, R.string.onboarding_meditation_1),
                    EpoxyViewItem("lesson_item1", 2131362157, R.string.onboarding_meditation_2),
                    MeditationOnboardingItem("course_state", 2131362109, R.string.onboarding_meditation_3, 6),
                    MeditationOnboardingItem("course_state", 2131362109, R.string.onboarding_meditation_4, 4),
                    EpoxyViewItem("header_block", 2131362323, R.string.onboarding_meditation_5),
                    MeditationOnboardingItem("course_state", 2131362109, R.string.onboarding_meditation_6, 5),
                    SimpleViewItem(2131361894, R.string.onboarding_meditation_7)
            )
        }

        // Meditation is bought through billingId. Two of the discountBillingIds (the
        // meditation_morning ones) also appear in MORNING's discount list, so the same product is
        // listed for both courses.
        override val courseSell: CourseSell = CourseSell(
                billingId = "youcan.meditation3_269",
                discountBillingIds = listOf("com.youcan.meditation_course179",
                        "com.youcan.meditation_basecourse179",
                        "youcan.meditation1_189",
                        "youcan.meditation2_239",
                        "youcan.meditation_morning3_369",
                        "youcan.meditation_morning1_319"),
                sellScreen = SinglePageSellScreen(
                        presellBlocks = listOf(
                                SellHeaderBlock(
                                        background = R.drawable.meditation_sell_header,
                                        title = R.string.meditation_presell_header_title,
                                        priceTitle = R.string.meditation_presell_header_price_title,
                                        priceDesc = R.string.meditation_presell_header_price_text
                                ),
                                WhiteTitleBlock(R.string.meditation_presell_title_0),
                                WhiteTextBlock(R.string.meditation_presell_text_0),
                                ReviewBlock(R.string.meditation_presell_review_0_text, R.string.meditation_presell_review_0_author),
                                ReviewBlock(R.string.meditation_presell_review_1_text, R.string.meditation_presell_review_1_author),

                                SpaceBlock(32),
                                WhiteTitleBlock(R.string.meditation_presell_title_1),
                                WhiteTextBlock(R.string.meditation_presell_text_1),
                                ReviewBlock(R.string.meditation_presell_review_2_text, R.string.meditation_presell_review_2_author),

                                SpaceBlock(32),
                                WhiteTitleBlock(R.string.meditation_presell_title_2),
                                WhiteTextBlock(R.string.meditation_presell_text_2),
                                ReviewBlock(R.string.meditation_presell_review_3_text, R.string.meditation_presell_review_3_author),
                                ReviewBlock(R.string.meditation_presell_review_4_text, R.string.meditation_presell_review_4_author),

                                WhiteTextBlock(R.string.meditation_presell_text_3),
                                ImportantAdvice(R.string.meditation_presell_important),
                                WhiteTextBlock(R.string.meditation_presell_text_4)
                        ),
                        background = R.color.one_more_black_background
                ),
                gratsInfo = GratsInfo(
                        title = R.string.meditation_course_purchased_title,
                        desc = R.string.meditation_course_purchased_desc
                )
        )

        // The day count equals the number of lessons, including any lessons for which isReal is
        // false. daysCountTag counts only real lessons, so the two numbers can differ.
        override val daysCount: Int = lessons.size
        // Only MEDITATION sets both rules to true. The other two constants explicitly set both to
        // false.
        override val courseRules: CourseRules = CourseRules(
                forbiddenOtherCourseStarts = true,
                forbiddenPurchaseBuyAfterOpenedNewCourse = true
        )
        // MEDITATION and MORNING use 3 here and PARIS_BEAUTY uses 0.
        override val additionalHoursToDay: Int = 3
        // MEDITATION is the only constant that replaces the class default of a null
        // practiceInfoProvider. Its exerciseInfoProvider and additionalLessonsProvider stay null.
        override val practiceInfoProvider: MeditationPracticeProvider = MeditationPracticeProvider()
        // Same unit as the other constants, which use 40 (PARIS_BEAUTY) and 60 (MORNING).
        override val loadingSizeInMb: Int = 100
        // The three constants use distinct priorities: 100 here, 300 for PARIS_BEAUTY and 200 for
        // MORNING.
        override val priority: Int = 100

        // Repeating a lesson shows a confirm dialog first. A finished repeat then shows a grats
        // screen that lists MeditationFeature.
        override val lessonRepeat: LessonRepeat = LessonRepeat(
                repeatDialog = DialogInfo(
                        title = R.string.repeat_lesson_dialog_title,
                        desc = R.string.repeat_lesson_dialog_text,
                        positiveButton = R.string.repeat_lesson_dialog_positive,
                        negativeButton = R.string.repeat_lesson_dialog_negative
                ),
                lessonFinisher = GratsInfo(
                        title = R.string.repeat_lesson_grats_title,
                        desc = R.string.repeat_lesson_grats_text,
                        features = listOf(MeditationFeature)
                )
        )

        // The result is the base tags, then the day count tag, then the free-lessons tag. The base
        // paid tag and the free-lessons tag depend on the same isPurchased check with opposite
        // outcomes, so only one of them can appear.
        override fun tags(): List<Tag> {
            val locator = BaseApp.locator
            // listOfNotNull drops the null produced when the course is purchased, so a bought
            // course shows only the paid and day tags.
            return super.tags() + listOfNotNull(
                    daysCountTag(locator.context),
                    if (!courseSell.isPurchased(BaseApp.locator.purchaseManager)) {
                        // The number shown is how many lessons have needsPurchase false. For
                        // example, 3 free lessons out of 10 format the string with 3.
                        Tag(locator.context.getString(R.string.lessons_for_free, lessons.count { !it.needsPurchase }),
                                R.color.green, R.color.white)
                    } else {
                        null
                    }
            )
        }
    },
    /**
     * Single-day course with lessons from ParisLesson. Its length is shown as a fixed range in the
     * hours_for_yourself unit instead of minutes.
     */
    PARIS_BEAUTY {
        override val title: Int = R.string.paris_beauty_title
        override val desc: Int = R.string.paris_beauty_desc
        override val cardImage: Int = R.drawable.paris_image
        override val icon: Int = R.drawable.beauty_ic
        // Both arguments are null: there is no repeat dialog and no grats screen after a repeat.
        override val lessonRepeat: LessonRepeat = LessonRepeat(null, null)
        // Replaces the enum class default of true. This is the only constant that is not
        // streakable.
        override val streakable: Boolean = false
        override val loadingSizeInMb: Int = 40
        // Fixed at one day no matter how many ParisLesson values exist, unlike MEDITATION, whose
        // count follows the lesson list.
        override val daysCount: Int = 1
        // lessonsLength and daysCount here are literals, so this eager list has no ordering
        // dependency inside the body.
        override val lessons: List<ParisLesson> = ParisLesson.values().toList()
        // A hard-coded 4..6 range, not computed from the lessons.
        override val lessonsLength: IntRange = IntRange(4, 6)
        override val lessonLengthString: Int = R.string.hours_for_yourself
        override val previewImage: Int = R.drawable.paris_image

        override val stringId: String = "Paris beauty"
        // Only the info feature. TimeAndHearts is present only in MEDITATION.
        override val courseFeatures: List<InfoFeature> = listOf(InfoFeature)
        // Text and image pairs on a brown background, followed by an advice-labelled block. The
        // button text is the ticket_to_paris string. The positional constructor form has no
        // precourse lesson, unlike MORNING.
        override val overview: CourseOverview = CourseOverview(
                listOf(
                        WhiteTitleBlock(R.string.paris_info_title_0),
                        WhiteTextBlock(R.string.paris_info_text_0),
                        MarginImageView(R.drawable.paris_info_0),
                        WhiteTextBlock(R.string.paris_info_text_1),
                        MarginImageView(R.drawable.paris_info_1),
                        WhiteTextBlock(R.string.paris_info_text_2),
                        MarginImageView(R.drawable.paris_info_2),
                        WhiteTextBlock(R.string.paris_info_text_3),
                        MarginImageView(R.drawable.paris_info_3),
                        WhiteTextBlock(R.string.paris_info_text_4),
                        LabelInfoBlock(
                                text = R.string.paris_info_advice,
                                background = R.color.white_10,
                                labelInfo = adviceLabel,
                                textStyle = TextStyle(
                                        typeface = Typeface.MEDIUM,
                                        textColor = R.color.white,
                                        sizes = 14 to 24
                                )
                        ),
                        WhiteTextBlock(R.string.paris_info_text_5)
                ),
                R.color.brown,
                R.string.ticket_to_paris
        )

        // Shared with AppConfig instead of being built here, so edits to that object change this
        // course's purchase flow.
        override val courseSell: CourseSell = AppConfig.beautySell
        // Empty, so this course has no onboarding before its first lesson.
        override val beforeLessonOnboarding: List<OnboardingItem> = listOf()
        // Neither blocks other course starts nor restricts purchases after a new course has been
        // opened.
        override val courseRules: CourseRules = CourseRules(
                forbiddenOtherCourseStarts = false,
                forbiddenPurchaseBuyAfterOpenedNewCourse = false
        )

        // The only constant with zero here. The other two use 3.
        override val additionalHoursToDay: Int = 0
        // The largest of the three priorities.
        override val priority: Int = 300
        // Ids are not in declaration order: PARIS_BEAUTY is 1, MEDITATION is 0 and MORNING is 2.
        // The parcel code below uses ordinal, not id.
        override val id: Long = 1L

        // Adds the four_in_one tag after the base paid tag. It shows no days tag and no
        // free-lessons tag, whatever the purchase state.
        override fun tags(): List<Tag> {
            val context = BaseApp.locator.context
            return super.tags() + listOf(
                    Tag(context.getString(R.string.four_in_one), R.color.black, R.color.white)
            )
        }
    },
    /**
     * Ten-day course. It is the only one that has a precourse survey, an additional lesson
     * provider and both exercise and practice providers.
     */
    MORNING {
        override val title: Int = R.string.fresh_morning
        override val desc: Int = R.string.morning_routines
        override val icon: Int = R.drawable.morning_ic
        override val cardImage: Int = R.drawable.morning_card
        // Lazy here, unlike MEDITATION, so it is filled on first access. daysCount below is a
        // literal 10 and does not depend on this list.
        override val lessons: List<MorningLesson> by lazy { MorningLesson.values().toList() }
        // A fixed 15..60 range, not derived from MorningLesson.
        override val lessonsLength: IntRange = IntRange(15, 60)
        override val lessonLengthString: Int = R.string.minutes
        override val previewImage: Int = R.drawable.morning_card
        override val loadingSizeInMb: Int = 60
        // Set independently of the lessons list. daysCountTag still counts real lessons, so the
        // tag and this value can disagree.
        override val daysCount: Int = 10
        override val stringId: String = "Morning"
        override val courseFeatures: List<InfoFeature> = listOf(InfoFeature)
        // The two booleans are passed to CourseOverview by position, so their meaning depends on
        // the order of its parameters. The PrecourseLesson runs an intro step, four single-answer
        // surveys and then a counter step. The counter's id list must hold exactly the survey ids
        // 1301 to 1304; an id changed in only one place is not matched by the counter.
        override val overview: CourseOverview = CourseOverview(
                listOf(
                        TextBlock(R.string.morning_info_text_1, TextStyle(
                                typeface = Typeface.SLAB,
                                textColor = R.color.content_title_black,
                                sizes = 24 to 24
                        )),
                        ImageBlock(R.drawable.morning_info_1.toImageSource(), 16),
                        ImageBlock(R.drawable.morning_info_2.toImageSource(), 16),
                        ImageBlock(R.drawable.morning_info_3.toImageSource(), 16),
                        ImageBlock(R.drawable.morning_info_4.toImageSource(), 16)
                ),
                R.color.white,
                R.string.to_start,
                true,
                false,
                PrecourseLesson(
                        listOf(
                                TextLessonStep(
                                        listOf(
                                                ImageBlock(R.drawable.morning_sun.toImageSource(), 24,
                                                        ImageView.ScaleType.CENTER_INSIDE, false),
                                                TextBlock(R.string.morning_prelesson_0_title, TextStyle(
                                                        typeface = Typeface.MEDIUM,
                                                        textColor = R.color.white,
                                                        sizes = 32 to 40,
                                                        alignment = 4,
                                                        gravity = 17
                                                )),
                                                SpaceBlock(16),
                                                TextBlock(R.string.morning_prelesson_0_text, TextStyle(
                                                        typeface = Typeface.MEDIUM,
                                                        textColor = R.color.white_70,
                                                        sizes = 16 to 24,
                                                        alignment = 4,
                                                        gravity = 17
                                                ))
                                        ),
                                        headerRounder = HeaderRounder(20, R.drawable.rectangle_top_20_dark_blue),
                                        backgroundColor = R.color.dark_blue_background,
                                        nextButton = ActionNextButton(R.string.morning_prelesson_0_button)
                                ),
                                // Survey ids 1301..1304 are summed up by the counter on the last step
                                TextLessonStep(listOf(SingleAnswerSurveyBlock(R.string.morning_prelesson_1_title, listOf(
                                        SingleSurveyAnswer(R.string.morning_prelesson_1_answer_1, false, R.string.morning_prelesson_1_comment_1),
                                        SingleSurveyAnswer(R.string.morning_prelesson_1_answer_2, false, R.string.morning_prelesson_1_comment_2),
                                        SingleSurveyAnswer(R.string.morning_prelesson_1_answer_3, false, R.string.morning_prelesson_1_comment_3),
                                        SingleSurveyAnswer(R.string.morning_prelesson_1_answer_4, true, R.string.morning_prelesson_1_comment_4)
                                ), 1301L, false, true))),
                                TextLessonStep(listOf(SingleAnswerSurveyBlock(R.string.morning_prelesson_2_title, listOf(
                                        SingleSurveyAnswer(R.string.morning_prelesson_2_answer_1, false, R.string.morning_prelesson_2_comment_1),
                                        SingleSurveyAnswer(R.string.morning_prelesson_2_answer_2, false, R.string.morning_prelesson_2_comment_2),
                                        SingleSurveyAnswer(R.string.morning_prelesson_2_answer_3, false, R.string.morning_prelesson_2_comment_3),
                                        SingleSurveyAnswer(R.string.morning_prelesson_2_answer_4, true, R.string.morning_prelesson_2_comment_4)
                                ), 1302L, false, true))),
                                TextLessonStep(listOf(SingleAnswerSurveyBlock(R.string.morning_prelesson_3_title, listOf(
                                        SingleSurveyAnswer(R.string.morning_prelesson_3_answer_1, false, R.string.morning_prelesson_3_comment_1),
                                        SingleSurveyAnswer(R.string.morning_prelesson_3_answer_2, false, R.string.morning_prelesson_3_comment_2),
                                        SingleSurveyAnswer(R.string.morning_prelesson_3_answer_3, false, R.string.morning_prelesson_3_comment_3),
                                        SingleSurveyAnswer(R.string.morning_prelesson_3_answer_4, true, R.string.morning_prelesson_3_comment_4)
                                ), 1303L, false, true))),
                                TextLessonStep(listOf(SingleAnswerSurveyBlock(R.string.morning_prelesson_4_title, listOf(
                                        SingleSurveyAnswer(R.string.morning_prelesson_4_answer_1, false, R.string.morning_prelesson_4_comment_1),
                                        SingleSurveyAnswer(R.string.morning_prelesson_4_answer_2, false, R.string.morning_prelesson_4_comment_2),
                                        SingleSurveyAnswer(R.string.morning_prelesson_4_answer_3, false, R.string.morning_prelesson_4_comment_3),
                                        SingleSurveyAnswer(R.string.morning_prelesson_4_answer_4, true, R.string.morning_prelesson_4_comment_4)
                                ), 1304L, false, true))),
                                TextLessonStep(
                                        listOf(MorningPrelessonCounter(listOf(1301L, 1302L, 1303L, 1304L))),
                                        backgroundColor = R.color.light_background,
                                        backButton = null,
                                        nextButton = ActionNextButton(R.string.morning_prelesson_button),
                                        withProgress = false
                                )
                        ),
                        DialogInfo(
                                title = R.string.morning_info_dialog_title,
                                desc = R.string.morning_info_dialog_desc,
                                positiveButton = R.string.morning_info_dialog_positive,
                                negativeButton = R.string.morning_info_dialog_negative
                        )
                )
        )
        // There is no repeat dialog, so a repeat goes straight to the grats screen. Unlike
        // MEDITATION, the grats screen lists no features.
        override val lessonRepeat: LessonRepeat = LessonRepeat(
                repeatDialog = null,
                lessonFinisher = GratsInfo(
                        title = R.string.repeat_lesson_grats_title,
                        desc = R.string.repeat_lesson_grats_text
                )
        )

        // The arguments are named, so billingId can come last. The discount list shares its last
        // two entries with MEDITATION's.
        override val courseSell: CourseSell = CourseSell(
                discountBillingIds = listOf("com.youcan.morning_prerelease99",
                        "com.youcan.morning_course149",
                        "com.youcan.morning_course169",
                        "youcan.morning1_179",
                        "youcan.morning2_219",
                        "youcan.meditation_morning3_369",
                        "youcan.meditation_morning1_319"),
                sellScreen = SinglePageSellScreen(
                        background = R.color.white,
                        presellBlocks = listOf(
                                SpaceBlock(56),
                                TextBlock(R.string.morning_presell_title_1, TextStyle(
                                        typeface = Typeface.MEDIUM,
                                        textColor = R.color.black,
                                        sizes = 32 to 36,
                                        alignment = 1
                                )),
                                SaleBlock(
                                        text = R.string.morning_presell_text_1,
                                        newPrice = R.string.morning_full
                                ),
                                TextBlock(R.string.morning_presell_text_2, TextStyle(
                                        typeface = Typeface.MEDIUM,
                                        textColor = R.color.content_text_black,
                                        sizes = 14 to 26
                                )),
                                TextWithIconBlock(
                                        textStyle = TextStyle(
                                                typeface = Typeface.MEDIUM,
                                                textColor = R.color.black,
                                                sizes = 16 to 28
                                        ),
                                        content = listOf(
                                                TextWithIcon(R.drawable.morning_presell_2, R.string.morning_presell_point_2),
                                                TextWithIcon(R.drawable.morning_presell_3, R.string.morning_presell_point_3),
                                                TextWithIcon(R.drawable.paris_presell_4, R.string.morning_presell_point_4),
                                                TextWithIcon(R.drawable.morning_presell_5, R.string.morning_presell_point_5)
                                        )
                                )
                        )
                ),
                gratsInfo = GratsInfo(
                        title = R.string.morning_presell_grats_title,
                        desc = R.string.morning_presell_grats_desc
                ),
                billingId = "youcan.morning3_249"
        )

        // Empty, so this course has no onboarding before its first lesson.
        override val beforeLessonOnboarding: List<OnboardingItem> = listOf()

        // Neither blocks other course starts nor restricts purchases after a new course has been
        // opened.
        override val courseRules: CourseRules = CourseRules(
                forbiddenOtherCourseStarts = false,
                forbiddenPurchaseBuyAfterOpenedNewCourse = false
        )

        // The only constant that replaces the class default of CourseLevel.LOW.
        override val level: CourseLevel = CourseLevel.MEDIUM

        override val additionalHoursToDay: Int = 3
        // Read from the app locator on first access, not while the enum constants are being
        // created. The nullable type lets callers treat the other courses, which keep the null
        // default, the same way.
        override val additionalLessonsProvider: AdditionalLessonProvider? by lazy {
            BaseApp.locator.morningConstructorInteractor
        }
        // The only constant that sets an exerciseInfoProvider. Each of these providers is created
        // once, together with the enum constant.
        override val exerciseInfoProvider: MorningExerciseProvider = MorningExerciseProvider()
        override val practiceInfoProvider: MorningPracticeInfoProvider = MorningPracticeInfoProvider()
        // Sits between MEDITATION (100) and PARIS_BEAUTY (300).
        override val priority: Int = 200
        // Ids 0, 1 and 2 are used once each across the three constants.
        override val id: Long = 2L

        // The result is the base paid tag, then the free-lessons tag only while unpaid, then the
        // day count tag, and finally the new_one tag, which is always added. The when expression
        // returns null once the course is bought, and listOfNotNull removes that null.
        override fun tags(): List<Tag> {
            val context = BaseApp.locator.context
            return super.tags() + listOfNotNull(
                    when {
                        !courseSell.isPurchased(BaseApp.locator.purchaseManager) ->
                            Tag(context.getString(R.string.lessons_for_free, lessons.count { lesson -> !lesson.needsPurchase }),
                                    R.color.green, R.color.white)
                        else -> null
                    },
                    daysCountTag(context),
                    Tag(context.getString(R.string.new_one), R.color.white, R.color.paris_red)
            )
        }
    };

    /**
     * Protected, so the constant bodies can use it. The resulting tag is black with white, the
     * reverse of the colors used by the paid and free-lessons tags.
     */
    protected fun daysCountTag(context: Context): Tag {
        // Counts only lessons whose isReal is true, so it can be smaller than lessons.size or
        // daysCount.
        val realDaysCount = lessons.count { it.isReal }
        // The count is passed twice: once to choose the plural form for the current locale and
        // once as the value placed in the string. For example, 7 real lessons select that locale's
        // form for 7 and insert 7.
        val daysText = context.resources.getQuantityString(R.plurals.days_count_with_value, realDaysCount, realDaysCount)
        return Tag(daysText, R.color.black, R.color.white)
    }

    /**
     * Computed once per constant, in the pattern "Title: desc". toLowerCase uses the default
     * locale at first access, so a later locale change does not update the cached value.
     */
    val fullTitle: String by lazy {
        val context = BaseApp.locator.context
        "${context.getString(title)}: ${context.getString(desc).toLowerCase()}"
    }

    /**
     * The first space-separated word of stringId, lowercased. "Paris beauty" gives "paris",
     * "Morning" gives "morning" and "Meditation" gives "meditation". Two stringIds with the same
     * first word would share a folder.
     */
    override val filesFolderName: String by lazy { stringId.split(" ")[0].toLowerCase() }

    /**
     * Default for all constants. Only PARIS_BEAUTY sets it to false.
     */
    override val streakable: Boolean = true

    /**
     * The base tag list used by every constant's super.tags(). It adds the paid tag only when
     * courseSell exists and the purchase manager reports it as bought; otherwise the list is
     * empty.
     */
    override fun tags(): List<Tag> {
        return listOfNotNull(
                courseSell?.takeIf { it.isPurchased(BaseApp.locator.purchaseManager) }?.let {
                    Tag(BaseApp.context.getString(R.string.payed), R.color.white, R.color.green)
                }
        )
    }

    /**
     * Defaults for every constant that does not override them: LOW level and no additional
     * lessons, exercise or practice provider.
     */
    override val level: CourseLevel = CourseLevel.LOW
    override val additionalLessonsProvider: AdditionalLessonProvider? = null
    override val exerciseInfoProvider: ExerciseInfoProvider? = null
    override val practiceInfoProvider: PracticeInfoProvider? = null

    /**
     * with(Companion) brings the companion's CourseType.write extension into scope, so writing to
     * a parcel uses the same ordinal encoding that create reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(Companion) { this@CourseType.write(parcel, flags) }
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Both the id lookup base and the Parceler are built over values(), so they include every
     * constant in declaration order.
     */
    companion object : HasIdCompanion<CourseType>(CourseType.values().toList()), Parceler<CourseType> {
        /**
         * Only the ordinal is written. Reordering, inserting or removing constants changes which
         * course an already written parcel refers to.
         */
        override fun CourseType.write(parcel: Parcel, flags: Int) = parcel.writeInt(ordinal)
        /**
         * Indexes values() with the stored ordinal. An int outside 0..2 throws
         * ArrayIndexOutOfBoundsException.
         */
        override fun create(parcel: Parcel) = values()[parcel.readInt()]

        @JvmField val CREATOR = object : Parcelable.Creator<CourseType> {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            override fun newArray(size: Int): Array<CourseType?> = arrayOfNulls(size)
            // Delegates to create, so the ordinal decoding is defined in one place, next to write.
            override fun createFromParcel(source: Parcel): CourseType = create(source)
        }
    }
}
