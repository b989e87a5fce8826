/*
 * Defines the ten lessons of the meditation course as enum constants. Each constant supplies a
 * title, a length in minutes, course features, a finishing screen, a cover image and the ordered
 * steps a lesson screen walks through. Shared members at the end of the enum derive id and number
 * from declaration order and give defaults. The first three constants override needsPurchase and
 * needsLoading, and every constant declares its own features. Step lists, and three of the feature
 * lists, are built lazily on first read; the inline lists call downloadableImage to reference
 * images for this course. Parcelling writes only the ordinal, and the CREATOR companion reads it
 * back by indexing values(), so declaration order is each lesson's identity.
 */
package mksm.youcan.logic.meditation

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import mksm.youcan.R
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.homework.Homework
import mksm.youcan.logic.interfaces.HasId
import mksm.youcan.logic.interfaces.HasIdCompanion
import mksm.youcan.logic.interfaces.course.CourseFeature
import mksm.youcan.logic.interfaces.course.CourseSaleFeature
import mksm.youcan.logic.interfaces.course.RateUsFeature
import mksm.youcan.logic.interfaces.course.ThemeMeditationsFeature
import mksm.youcan.logic.interfaces.lesson.ActionNextButton
import mksm.youcan.logic.interfaces.lesson.Daily
import mksm.youcan.logic.interfaces.lesson.DownloadableAudioMeditation
import mksm.youcan.logic.interfaces.lesson.DownloadableImage
import mksm.youcan.logic.interfaces.lesson.FeedbackDialog
import mksm.youcan.logic.interfaces.lesson.GratsInfo
import mksm.youcan.logic.interfaces.lesson.HeaderRounder
import mksm.youcan.logic.interfaces.lesson.ImageBlock
import mksm.youcan.logic.interfaces.lesson.ImagePrefix
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.LessonStep
import mksm.youcan.logic.interfaces.lesson.MeditationFeature
import mksm.youcan.logic.interfaces.lesson.MeditationLessonStep
import mksm.youcan.logic.interfaces.lesson.QuoteBlock
import mksm.youcan.logic.interfaces.lesson.ResourceImage
import mksm.youcan.logic.interfaces.lesson.TextLessonStep
import mksm.youcan.logic.interfaces.lesson.TextWithIcon
import mksm.youcan.logic.interfaces.lesson.LessonTextBlock
import mksm.youcan.logic.interfaces.lesson.LessonTitleBlock
import mksm.youcan.logic.interfaces.lesson.LessonImageBlock
import mksm.youcan.logic.interfaces.lesson.LessonTextWithIcon
import mksm.youcan.logic.interfaces.lesson.firstStepBackListener
import mksm.youcan.logic.interfaces.lesson.afterMeditaionBackListener
import mksm.youcan.ui.util.toImageSource

/**
 * Each constant body is an anonymous subclass that overrides LessonInfo members. The order of the
 * constants fixes id, number and the value written to a Parcel. Inserting, removing or moving a
 * constant therefore renumbers every lesson after it and changes what a previously written ordinal
 * resolves to.
 */
enum class MeditationLesson : LessonInfo, HasId {
    /**
     * This is a free lesson: needsPurchase and needsLoading are false here, as they are for the
     * next two constants. The fourth to tenth constants keep the enum-level value true. Both
     * features and steps come from factory functions, FirstLessonFeatures() and
     * FirstLessonSteps().
     */
    FIRST_LESSON {
        override val needsPurchase: Boolean = false
        override val needsLoading: Boolean = false

        // This is a string resource id, not text, so it must be resolved through a Context before
        // display. Every lesson's title follows the meditation_lessonN_title pattern, and the
        // audio step of lessons four to ten reuses the same id as its name.
        override val title: Int = R.string.meditation_lesson1_title
        // Lengths rise across the course. In declaration order they are 5, 6, 7, 8, 8, 9, 10, 11,
        // 11 and 12 minutes, so lessons four and five share 8, and lessons eight and nine share
        // 11.
        override val minutesCount: Int = 5
        // Built lazily: FirstLessonFeatures() first runs when features is read, not when the enum
        // is initialised, and the same list is returned on later reads.
        override val features: List<CourseFeature> by lazy { FirstLessonFeatures() }
        // This is built eagerly when the constant is initialised, unlike the lazy step lists.
        // Every lesson passes listOf(MeditationFeature) as the third argument and differs only in
        // its two lesson_N_finish string ids.
        override val lessonFinisher = GratsInfo(
            R.string.lesson_1_finish_title,
            R.string.lesson_1_finish_desc,
            listOf(MeditationFeature)
        )

        // The image is evaluated eagerly through the toImageSource extension on a bundled drawable
        // id. The cover therefore needs no downloadableImage call, even in lessons whose steps do
        // use downloaded images.
        override val image = R.drawable.meditation_1.toImageSource()
        // The lazy delegate uses Kotlin's default synchronized mode, so concurrent first reads
        // still call FirstLessonSteps() once. Every later read returns that same list.
        override val lessonSteps: List<LessonStep> by lazy { FirstLessonSteps() }
    },
    /**
     * This is the second free lesson. Unlike the first and third, its features are listed inline
     * and built eagerly with the constant.
     */
    SECOND_LESSON {
        override val needsPurchase: Boolean = false
        override val needsLoading: Boolean = false

        override val title: Int = R.string.meditation_lesson2_title
        override val minutesCount: Int = 6
        // There are two features, in this order. The first is a rate dialog with id 103 and its
        // title, description and button string ids. The second is a sale entry, which takes a
        // string id and an identifier string passed to CourseSaleFeature unchanged. Changing 103
        // or the identifier changes what the rest of the app matches these features by.
        override val features: List<CourseFeature> = listOf(
            RateUsFeature(
                id = 103,
                title = R.string.first_rate_dialog_title,
                desc = R.string.first_rate_dialog_desc,
                button = R.string.first_rate_dialog_ok
            ),
            CourseSaleFeature(R.string.sale_10_percent, "youcan.meditation2_239")
        )
        override val lessonFinisher = GratsInfo(
            R.string.lesson_2_finish_title,
            R.string.lesson_2_finish_desc,
            listOf(MeditationFeature)
        )

        override val image = R.drawable.meditation_2.toImageSource()
        // Steps come from SecondLessonSteps() on the first read of lessonSteps, not when the enum
        // is loaded.
        override val lessonSteps: List<LessonStep> by lazy { SecondLessonSteps() }
    },
    /**
     * This is the last of the three free lessons. Both its features and its steps come from
     * factory functions that run only when first read.
     */
    THIRD_LESSON {
        override val needsPurchase: Boolean = false
        override val needsLoading: Boolean = false

        override val title: Int = R.string.meditation_lesson3_title
        override val minutesCount: Int = 7
        // Lazy like FIRST_LESSON: ThirdLessonFeatures() runs on first read only.
        override val features: List<CourseFeature> by lazy { ThirdLessonFeatures() }


        override val lessonFinisher = GratsInfo(
            R.string.lesson_3_finish_title,
            R.string.lesson_3_finish_desc,
            listOf(MeditationFeature)
        )

        override val image = R.drawable.meditation_3.toImageSource()
        // ThirdLessonSteps() runs once, on the first read. After that, the cached list is
        // returned.
        override val lessonSteps: List<LessonStep> by lazy { ThirdLessonSteps() }
    },
    /**
     * This is the first constant that keeps the enum defaults, so needsPurchase and needsLoading
     * are true. It is also the first whose steps are written inline, using downloadableImage for
     * the header, body and background images.
     */
    FOURTH_LESSON {
        override val title: Int = R.string.meditation_lesson4_title
        override val minutesCount: Int = 8
        // The empty list is declared explicitly here, so this lesson attaches no course feature.
        override val features: List<CourseFeature> = emptyList()

        override val lessonFinisher = GratsInfo(
            R.string.lesson_4_finish_title,
            R.string.lesson_4_finish_desc,
            listOf(MeditationFeature)
        )

        override val image = R.drawable.meditation_4.toImageSource()
        // The lazy block defers every step object and every downloadableImage call until
        // lessonSteps is first read. It then keeps the same list, so the step objects are shared
        // by every screen that reads this lesson.
        override val lessonSteps: List<LessonStep> by lazy {
            // There are eight steps: six TextLessonSteps, one MeditationLessonStep for the audio
            // named meditation_4_audio, and a closing text step. The first step takes
            // firstStepBackListener, and the step just before the audio carries an
            // ActionNextButton. The step just after the audio takes afterMeditaionBackListener.
            // Lessons five to ten keep this same layout. Step two alternates three text blocks
            // with two downloaded images, and step five lists four icon-and-text points in the
            // given order.
            listOf<LessonStep>(
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_4_1_title),
                        LessonTextBlock(R.string.meditation_4_1_text_1)
                    ),
                    header = downloadableImage("_4_1_header"),
                    backButton = firstStepBackListener
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_4_2_title),
                        LessonTextBlock(R.string.meditation_4_2_text_1),
                        LessonImageBlock(downloadableImage("_4_2_1")),
                        LessonTextBlock(R.string.meditation_4_2_text_2),
                        LessonImageBlock(downloadableImage("_4_2_2")),
                        LessonTextBlock(R.string.meditation_4_2_text_3)
                    )
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_4_3_title),
                        LessonTextBlock(R.string.meditation_4_3_text_1)
                    ),
                    header = downloadableImage("_4_3_header")
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_4_4_title),
                        LessonTextBlock(R.string.meditation_4_4_text_1)
                    ),
                    header = downloadableImage("_4_4_header")
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_4_5_title),
                        LessonTextBlock(R.string.meditation_4_5_text_1),
                        LessonTextWithIcon(
                            listOf(
                                TextWithIcon(R.drawable.sleep_ic,
                                    R.string.meditation_4_5_point_1),
                                TextWithIcon(R.drawable.tie_ic,
                                    R.string.meditation_4_5_point_2),
                                TextWithIcon(R.drawable.volume_ic,
                                    R.string.meditation_4_5_point_3),
                                TextWithIcon(R.drawable.bubble_ic,
                                    R.string.meditation_4_5_point_4))
                        ),
                        LessonTextBlock(R.string.meditation_4_5_text_2)
                    )
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_4_6_title),
                        LessonTextBlock(R.string.meditation_4_6_text_1)
                    ),
                    header = downloadableImage("_4_6_header"),
                    nextButton = ActionNextButton(R.string.meditation_4_6_button)
                ),
                MeditationLessonStep(
                    procedure = DownloadableAudioMeditation("meditation_4_audio"),
                    background = downloadableImage("_4_bg"),
                    name = R.string.meditation_lesson4_title,
                    feedbackDialog = FeedbackDialog(
                        R.string.meditation_4_feedback_title,
                        R.string.meditation_4_feedback_desc,
                        R.string.meditation_4_feedback_button)
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_4_7_title),
                        LessonTextBlock(R.string.meditation_4_7_text_1)
                    ),
                    header = downloadableImage("_4_8_header"),
                    backButton = afterMeditaionBackListener,
                    nextButton = ActionNextButton(R.string.meditation_4_7_button)
                )
            )
        }
    },
    /**
     * There are five steps: three text steps, the audio step, and one closing text step. The
     * closing step has no header image, unlike the closing step of lesson four.
     */
    FIFTH_LESSON {
        override val title: Int = R.string.meditation_lesson5_title
        override val minutesCount: Int = 8
        // This holds a single feature object, passed by reference rather than constructed here.
        override val features: List<CourseFeature> = listOf(ThemeMeditationsFeature)

        override val lessonFinisher = GratsInfo(
            R.string.lesson_5_finish_title,
            R.string.lesson_5_finish_desc,
            listOf(MeditationFeature)
        )

        override val image = R.drawable.meditation_5.toImageSource()
        override val lessonSteps: List<LessonStep> by lazy {
            // The third step's next button uses R.string.to_start rather than a lesson-specific
            // string. Lessons six, seven and eight share that label on the step before their
            // audio. The first two steps each place one downloaded image between two text blocks.
            listOf<LessonStep>(
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_5_1_title),
                        LessonTextBlock(R.string.meditation_5_1_text_1),
                        LessonImageBlock(downloadableImage("_5_1_1")),
                        LessonTextBlock(R.string.meditation_5_1_text_2)
                    ),
                    header = downloadableImage("_5_1_header"),
                    backButton = firstStepBackListener
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_5_2_title),
                        LessonTextBlock(R.string.meditation_5_2_text_1),
                        LessonImageBlock(downloadableImage("_5_2_1")),
                        LessonTextBlock(R.string.meditation_5_2_text_2)
                    )
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_5_3_title),
                        LessonTextBlock(R.string.meditation_5_3_text_1)
                    ),
                    nextButton = ActionNextButton(R.string.to_start),
                    header = downloadableImage("_5_3_header")
                ),
                MeditationLessonStep(
                    procedure = DownloadableAudioMeditation("meditation_5_audio"),
                    background = downloadableImage("_5_bg"),
                    name = R.string.meditation_lesson5_title,
                    feedbackDialog = FeedbackDialog(
                        R.string.meditation_5_feedback_title,
                        R.string.meditation_5_feedback_desc,
                        R.string.meditation_5_feedback_button)
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_5_4_title),
                        LessonTextBlock(R.string.meditation_5_4_text_1)
                    ),
                    backButton = afterMeditaionBackListener,
                    nextButton = ActionNextButton(R.string.meditation_5_4_button)

                )
            )
        }
    },
    /**
     * There are seven steps, and the first one has no header image. Steps two to five each open
     * with a QuoteBlock directly after the title, followed by an image and text.
     */
    SIXTH_LESSION {
        override val title: Int = R.string.meditation_lesson6_title
        override val minutesCount: Int = 9
        override val features: List<CourseFeature> = emptyList()

        // This uses the same GratsInfo shape as every other lesson: two lesson_6_finish string ids
        // plus listOf(MeditationFeature).
        override val lessonFinisher = GratsInfo(
            R.string.lesson_6_finish_title,
            R.string.lesson_6_finish_desc,
            listOf(MeditationFeature)
        )

        override val image = R.drawable.meditation_6.toImageSource()
        override val lessonSteps: List<LessonStep> by lazy {
            // Step four is the only step here whose image uses ResourceImage with an R.drawable id
            // instead of downloadableImage. The other body images, the audio background and the
            // closing image all go through downloadableImage.
            listOf<LessonStep>(
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_6_1_title),
                        LessonTextBlock(R.string.meditation_6_1_text_1)
                    ),
                    backButton = firstStepBackListener
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_6_2_title),
                        QuoteBlock(R.string.meditation_6_2_problem),
                        LessonTextBlock(R.string.meditation_6_2_text_1),
                        LessonImageBlock(downloadableImage("_6_2_1")),
                        LessonTextBlock(R.string.meditation_6_2_text_2)
                    )
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_6_3_title),
                        QuoteBlock(R.string.meditation_6_3_problem),
                        LessonImageBlock(downloadableImage("_6_3_1")),
                        LessonTextBlock(R.string.meditation_6_3_text_1)
                    )
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_6_4_title),
                        QuoteBlock(R.string.meditation_6_4_problem),
                        LessonImageBlock(ResourceImage(R.drawable.meditation_6_4_1)),
                        LessonTextBlock(R.string.meditation_6_4_text_1)
                    )
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_6_5_title),
                        QuoteBlock(R.string.meditation_6_5_problem),
                        LessonImageBlock(downloadableImage("_6_5_1")),
                        LessonTextBlock(R.string.meditation_6_5_text_1)
                    ),
                    nextButton = ActionNextButton(R.string.to_start)
                ),
                MeditationLessonStep(
                    procedure = DownloadableAudioMeditation("meditation_6_audio"),
                    background = downloadableImage("_6_bg"),
                    name = R.string.meditation_lesson6_title,
                    feedbackDialog = FeedbackDialog(
                        R.string.meditation_6_feedback_title,
                        R.string.meditation_6_feedback_desc,
                        R.string.meditation_6_feedback_button)
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_6_6_title),
                        LessonTextBlock(R.string.meditation_6_6_text_1),
                        LessonImageBlock(downloadableImage("_6_7_1")),
                        LessonTextBlock(R.string.meditation_6_6_text_2)
                    ),
                    backButton = afterMeditaionBackListener,
                    nextButton = ActionNextButton(R.string.meditation_6_6_button)
                )
            )
        }
    },
    /**
     * There are eight steps. Its three middle images come from R.drawable through ResourceImage
     * rather than through downloadableImage. The audio step sets musicAuthor to a string id, which
     * lessons eight to ten repeat.
     */
    SEVENTH_LESSION {
        override val title: Int = R.string.meditation_lesson7_title
        override val minutesCount: Int = 10
        override val features: List<CourseFeature> = emptyList()
        // Like every other lesson, the finish screen takes only the lesson's own two string ids
        // and MeditationFeature.
        override val lessonFinisher = GratsInfo(
            R.string.lesson_7_finish_title,
            R.string.lesson_7_finish_desc,
            listOf(MeditationFeature)
        )

        override val image = R.drawable.meditation_7.toImageSource()
        // Steps two to four set headerRounder and backgroundColor, and the later image steps use
        // ImageBlock with explicit arguments rather than LessonImageBlock. From this lesson on,
        // the audio step also sets a narrator.
        override val lessonSteps: List<LessonStep> by lazy {
            // HeaderRounder gets 32 and the paper_header drawable in each of steps two to five,
            // and those steps use the same paper_color background. The ImageBlock arguments 24,
            // FIT_START and false are repeated identically in steps three to five. Change them
            // together if that look is meant to stay uniform.
            listOf<LessonStep>(
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_7_1_title),
                        LessonTextBlock(R.string.meditation_7_1_text_1),
                        LessonImageBlock(downloadableImage("_7_1_1")),
                        LessonTextBlock(R.string.meditation_7_1_text_2)
                    ),
                    backButton = firstStepBackListener
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_7_2_title),
                        LessonTextBlock(R.string.meditation_7_2_text_1)
                    ),
                    headerRounder = HeaderRounder(32, R.drawable.paper_header),
                    backgroundColor = R.color.paper_color
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_7_3_title),
                        ImageBlock(ResourceImage(R.drawable.meditation_7_3),
                            24, ImageView.ScaleType.FIT_START, false),
                        LessonTextBlock(R.string.meditation_7_3_text_1)),
                    headerRounder = HeaderRounder(32, R.drawable.paper_header),
                    backgroundColor = R.color.paper_color
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_7_4_title),
                        ImageBlock(ResourceImage(R.drawable.meditation_7_4),
                            24, ImageView.ScaleType.FIT_START, false),
                        LessonTextBlock(R.string.meditation_7_4_text_1)),
                    headerRounder = HeaderRounder(32, R.drawable.paper_header),
                    backgroundColor = R.color.paper_color
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_7_5_title),
                        ImageBlock(ResourceImage(R.drawable.meditation_7_5),
                            24, ImageView.ScaleType.FIT_START, false),
                        LessonTextBlock(R.string.meditation_7_5_text_1)
                    ),
                    headerRounder = HeaderRounder(32, R.drawable.paper_header),
                    backgroundColor = R.color.paper_color
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_7_6_title),
                        LessonTextBlock(R.string.meditation_7_6_text_1)
                    ),
                    nextButton = ActionNextButton(R.string.to_start)
                ),
                MeditationLessonStep(
                    procedure = DownloadableAudioMeditation("meditation_7_audio"),
                    background = downloadableImage("_7_bg"),
                    name = R.string.meditation_lesson7_title,
                    feedbackDialog = FeedbackDialog(
                        R.string.meditation_7_feedback_title,
                        R.string.meditation_7_feedback_desc,
                        R.string.meditation_7_feedback_button
                    ),
                    musicAuthor = R.string.zeke
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_7_7_title),
                        LessonTextBlock(R.string.meditation_7_7_text_1)
                    ),
                    header = downloadableImage("_7_8_header"),
                    backButton = afterMeditaionBackListener,
                    nextButton = ActionNextButton(R.string.meditation_7_7_button)
                )
            )
        }
    },
    /**
     * There are eight steps: six text steps before the audio and one closing step whose
     * LessonTextWithIcon lists four points. The closing step keeps both a header and the
     * after-meditation back listener.
     */
    EIGHTH_LESSION {
        override val title: Int = R.string.meditation_lesson8_title
        override val minutesCount: Int = 11
        // Declared as List<RateUsFeature>. This still overrides List<CourseFeature> because
        // Kotlin's List is covariant. The list comes lazily from EighthLessonFeatures().
        override val features: List<RateUsFeature> by lazy { EighthLessonFeatures() }

        override val lessonFinisher = GratsInfo(
            R.string.lesson_8_finish_title,
            R.string.lesson_8_finish_desc,
            listOf(MeditationFeature)
        )

        override val image = R.drawable.meditation_8.toImageSource()
        override val lessonSteps: List<LessonStep> by lazy {
            // Step two repeats the thinking_ic icon for all three of its points. Step five
            // interleaves four text blocks with three downloaded images, and each image sits
            // between two text blocks.
            listOf<LessonStep>(
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_8_1_title),
                        LessonTextBlock(R.string.meditation_8_1_text_1)
                    ),
                    header = downloadableImage("_8_1_header"),
                    backButton = firstStepBackListener
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_8_2_title),
                        LessonTextBlock(R.string.meditation_8_2_text_1),
                        LessonImageBlock(downloadableImage("_8_2_1")),
                        LessonTextWithIcon(
                            listOf(
                                TextWithIcon(R.drawable.thinking_ic,
                                    R.string.meditation_8_2_point_1),
                                TextWithIcon(R.drawable.thinking_ic,
                                    R.string.meditation_8_2_point_2),
                                TextWithIcon(R.drawable.thinking_ic,
                                    R.string.meditation_8_2_point_3))
                        ),
                        LessonTextBlock(R.string.meditation_8_2_text_2)
                    )
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_8_3_title),
                        LessonTextBlock(R.string.meditation_8_3_text_1),
                        LessonImageBlock(downloadableImage("_8_3_1")),
                        LessonTextBlock(R.string.meditation_8_3_text_2)
                    )
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_8_4_title),
                        LessonTextBlock(R.string.meditation_8_4_text_1),
                        LessonImageBlock(downloadableImage("_8_4_1")),
                        LessonTextBlock(R.string.meditation_8_4_text_2)
                    )
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_8_5_title),
                        LessonTextBlock(R.string.meditation_8_5_text_1),
                        LessonImageBlock(downloadableImage("_8_5_1")),
                        LessonTextBlock(R.string.meditation_8_5_text_2),
                        LessonImageBlock(downloadableImage("_8_5_2")),
                        LessonTextBlock(R.string.meditation_8_5_text_3),
                        LessonImageBlock(downloadableImage("_8_5_3")),
                        LessonTextBlock(R.string.meditation_8_5_text_4)
                    )
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_8_6_title),
                        LessonTextBlock(R.string.meditation_8_6_text_1)
                    ),
                    header = downloadableImage("_8_6_header"),

                    nextButton = ActionNextButton(R.string.to_start)
                ),
                MeditationLessonStep(
                    procedure = DownloadableAudioMeditation("meditation_8_audio"),
                    background = downloadableImage("_8_bg"),
                    name = R.string.meditation_lesson8_title,
                    feedbackDialog = FeedbackDialog(
                        R.string.meditation_8_feedback_title,
                        R.string.meditation_8_feedback_desc,
                        R.string.meditation_8_feedback_button
                    ),
                    musicAuthor = R.string.zeke
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_8_7_title),
                        LessonTextBlock(R.string.meditation_8_7_text_1),
                        LessonTextWithIcon(
                            listOf(
                                TextWithIcon(R.drawable.scanner_ic,
                                    R.string.meditation_8_7_point_1),
                                TextWithIcon(R.drawable.grey_star_ic,
                                    R.string.meditation_8_7_point_2),
                                TextWithIcon(R.drawable.thinking_ic,
                                    R.string.meditation_8_7_point_3),
                                TextWithIcon(R.drawable.timer_ic,
                                    R.string.meditation_8_7_point_4))
                        ),
                        LessonTextBlock(R.string.meditation_8_7_text_2)
                    ),
                    header = downloadableImage("_8_7_header"),

                    backButton = afterMeditaionBackListener,
                    nextButton = ActionNextButton(R.string.meditation_8_7_button)
                )
            )
        }
    },
    /**
     * This is the shortest inline lesson, with three steps. Its first step carries both
     * firstStepBackListener and the ActionNextButton, since it is also the step just before the
     * audio.
     */
    NINTH_LESSION {
        override val title: Int = R.string.meditation_lesson9_title
        override val minutesCount: Int = 11
        override val features: List<CourseFeature> = emptyList()
        override val lessonFinisher = GratsInfo(
            R.string.lesson_9_finish_title,
            R.string.lesson_9_finish_desc,
            listOf(MeditationFeature)
        )

        override val image = R.drawable.meditation_9.toImageSource()
        override val lessonSteps: List<LessonStep> by lazy {
            // The closing step ends with a downloaded image block and has no trailing text block
            // after it.
            listOf<LessonStep>(
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_9_1_title),
                        LessonTextBlock(R.string.meditation_9_1_text_1)
                    ),
                    header = downloadableImage("_9_1_header"),
                    nextButton = ActionNextButton(R.string.meditation_9_1_button),
                    backButton = firstStepBackListener
                ),
                MeditationLessonStep(
                    procedure = DownloadableAudioMeditation("meditation_9_audio"),
                    background = downloadableImage("_9_bg"),
                    name = R.string.meditation_lesson9_title,
                    feedbackDialog = FeedbackDialog(
                        R.string.meditation_9_feedback_title,
                        R.string.meditation_9_feedback_desc,
                        R.string.meditation_9_feedback_button
                    ),
                    musicAuthor = R.string.zeke
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_9_2_title),
                        LessonTextBlock(R.string.meditation_9_2_text_1),
                        LessonImageBlock(downloadableImage("_9_3_1"))
                    ),
                    backButton = afterMeditaionBackListener,
                    nextButton = ActionNextButton(R.string.meditation_9_2_button)
                )
            )
        }
    },
    /**
     * There are seven steps. This is the only inline lesson with two text steps after the audio.
     * The first of those takes afterMeditaionBackListener and sets no nextButton, and the second
     * carries the ActionNextButton. The semicolon after this constant ends the constant list, and
     * the members below it are shared by all ten constants.
     */
    TENTH_LESSION {
        override val title: Int = R.string.meditation_lesson10_title
        override val minutesCount: Int = 12
        override val features: List<CourseFeature> = emptyList()
        override val lessonFinisher = GratsInfo(
            R.string.lesson_10_finish_title,
            R.string.lesson_10_finish_desc,
            listOf(MeditationFeature)
        )

        override val image = R.drawable.meditation_10.toImageSource()
        override val lessonSteps: List<LessonStep> by lazy {
            // Steps one and three interleave five and four downloaded images with text. With the
            // step-four images, the background, the header and the last image, the first read of
            // lessonSteps makes fourteen downloadableImage calls.
            listOf<LessonStep>(
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_10_1_title),
                        LessonTextBlock(R.string.meditation_10_1_text_1),
                        LessonImageBlock(downloadableImage("_10_1_1")),
                        LessonTextBlock(R.string.meditation_10_1_text_2),
                        LessonImageBlock(downloadableImage("_10_1_2")),
                        LessonTextBlock(R.string.meditation_10_1_text_3),
                        LessonImageBlock(downloadableImage("_10_1_3")),
                        LessonTextBlock(R.string.meditation_10_1_text_4),
                        LessonImageBlock(downloadableImage("_10_1_4")),
                        LessonTextBlock(R.string.meditation_10_1_text_5),
                        LessonImageBlock(downloadableImage("_10_1_5")),
                        LessonTextBlock(R.string.meditation_10_1_text_6)
                    ),
                    backButton = firstStepBackListener
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_10_2_title),
                        LessonTextBlock(R.string.meditation_10_2_text_1),
                        LessonTextWithIcon(
                            listOf(
                                TextWithIcon(R.drawable.scanner_ic,
                                    R.string.meditation_10_2_point_1),
                                TextWithIcon(R.drawable.grey_star_ic,
                                    R.string.meditation_10_2_point_2))
                        ),
                        LessonTextBlock(R.string.meditation_10_2_text_2)
                    )
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_10_3_title),
                        LessonTextBlock(R.string.meditation_10_3_text_1),
                        LessonImageBlock(downloadableImage("_10_3_1")),
                        LessonTextBlock(R.string.meditation_10_3_text_2),
                        LessonImageBlock(downloadableImage("_10_3_2")),
                        LessonTextBlock(R.string.meditation_10_3_text_3),
                        LessonImageBlock(downloadableImage("_10_3_3")),
                        LessonTextBlock(R.string.meditation_10_3_text_4),
                        LessonImageBlock(downloadableImage("_10_3_4")),
                        LessonTextBlock(R.string.meditation_10_3_text_5)
                    )
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_10_4_title),
                        LessonTextBlock(R.string.meditation_10_4_text_1),
                        LessonImageBlock(downloadableImage("_10_4_1")),
                        LessonTextBlock(R.string.meditation_10_4_text_2),
                        LessonImageBlock(downloadableImage("_10_4_2"))
                    ),
                    nextButton = ActionNextButton(R.string.meditation_10_4_button)
                ),
                MeditationLessonStep(
                    procedure = DownloadableAudioMeditation("meditation_10_audio"),
                    background = downloadableImage("_10_bg"),
                    name = R.string.meditation_lesson10_title,
                    feedbackDialog = FeedbackDialog(
                        R.string.meditation_10_feedback_title,
                        R.string.meditation_10_feedback_desc,
                        R.string.meditation_10_feedback_button
                    ),
                    musicAuthor = R.string.zeke
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_10_5_title),
                        LessonTextBlock(R.string.meditation_10_5_text_1)
                    ),
                    header = downloadableImage("_10_6_header"),
                    backButton = afterMeditaionBackListener
                ),
                TextLessonStep(
                    blocks = listOf(
                        LessonTitleBlock(R.string.meditation_10_6_title),
                        LessonTextBlock(R.string.meditation_10_6_text_1),
                        LessonImageBlock(downloadableImage("_10_7_1")),
                        LessonTextBlock(R.string.meditation_10_6_text_2)
                    ),
                    nextButton = ActionNextButton(R.string.meditation_10_6_button)
                )
            )
        }
    };

    /**
     * The type is inferred as Nothing?, so this override can only ever be null. No constant
     * overrides it, so every lesson reports no pre-lesson page.
     */
    override val prelessonPage = null

    /**
     * Ordinal is zero-based, so ids run from 1 to 10: FIRST_LESSON gets 1, and TENTH_LESSION gets
     * 10. The value is computed in the shared enum constructor, before any constant body's own
     * properties are initialised.
     */
    override val id: Long = ordinal + 1L
    /**
     * Every lesson reports no homework, and no constant overrides this.
     */
    override val homeworks: List<Homework> = emptyList()
    /**
     * All ten lessons share the same Daily availability object.
     */
    override val lessonAvailability: Daily = Daily
    override val isReal: Boolean = true
    /**
     * This is the same value as id, but as an Int. For example, THIRD_LESSON has ordinal 2 and
     * number 3. desc uses it directly as an array index.
     */
    override val number: Int = ordinal + 1

    /**
     * This reads entry number of R.array.lesson_number, adds a space, then appends R.string.lesson
     * lowercased with the device's default locale. For THIRD_LESSON, it reads index 3 and adds the
     * lowercased lesson word. Because index 0 is skipped and index 10 is read, the array must hold
     * at least eleven entries, or getStringArray's result throws ArrayIndexOutOfBoundsException.
     */
    override fun desc(context: Context): String = "${context.resources.getStringArray(R.array.lesson_number)[number]} "
            .plus(context.getString(R.string.lesson).toLowerCase())

    /**
     * Only the ordinal is written. Every other property comes from the constant itself, so
     * createFromParcel can rebuild the lesson from that one int. The flags are ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    /**
     * Returning 0 declares that the parcelled form holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * This is protected so that constant bodies can call it from inside their lazy step lists.
     * Each call builds a new DownloadableImage that pairs the given suffix with the meditation
     * prefix and course type. The suffix strings in the step lists are passed unchanged.
     */
    protected fun downloadableImage(address: String) = DownloadableImage(ImagePrefix.MEDITATION,
        address, CourseType.MEDITATION)

    override val features: List<CourseFeature> = emptyList()
    /**
     * This is the default for lessons four to ten, which do not override it. FIRST_LESSON,
     * SECOND_LESSON and THIRD_LESSON override it with false.
     */
    override val needsPurchase: Boolean = true
    /**
     * This follows the same split as needsPurchase: the first three constants set false, and the
     * remaining seven inherit true.
     */
    override val needsLoading: Boolean = true

    /**
     * Naming the companion CREATOR exposes it under the static name the Parcelable convention
     * looks up. It also passes HasIdCompanion the full constant list in declaration order.
     */
    companion object CREATOR : HasIdCompanion<MeditationLesson>(MeditationLesson.values().toList()), Parcelable.Creator<MeditationLesson> {
        /**
         * This returns an array of the requested size filled with nulls, as Parcelable.Creator
         * expects for typed arrays.
         */
        override fun newArray(size: Int): Array<out MeditationLesson?> = arrayOfNulls(size)
        /**
         * This indexes values() with the int written by writeToParcel. Any value outside 0 to 9
         * throws ArrayIndexOutOfBoundsException, and a constant order that differs from the
         * writer's resolves to a different lesson.
         */
        override fun createFromParcel(parcel: Parcel): MeditationLesson = MeditationLesson.values()[parcel.readInt()]
    }
}
