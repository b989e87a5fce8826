/*
 * Defines the five lessons of a Paris beauty course as constants of an enum that implements
 * LessonInfo. Each constant supplies its title, description, cover image, optional congratulation
 * screen, side features and an ordered list of steps built from title, text, image, advice, link
 * and checkbox blocks. Shared defaults sit in the enum body below the constants, and each constant
 * overrides only what differs. Step lists are built lazily on first read and then cached, and
 * every step image goes through downloadableImage. A lesson crosses process boundaries as a
 * Parcelable by its ordinal alone: writeToParcel stores it and CREATOR looks it up in values(), so
 * the order of constants also fixes id and number.
 */
package mksm.youcan.logic

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit
import mksm.youcan.R
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.homework.Homework
import mksm.youcan.logic.interfaces.course.BeautyDay
import mksm.youcan.logic.interfaces.course.ContentFeature
import mksm.youcan.logic.interfaces.course.CourseFeature
import mksm.youcan.logic.interfaces.course.RateUsFeature
import mksm.youcan.logic.interfaces.course.SurveyFeature
import mksm.youcan.logic.interfaces.lesson.ActionNextButton
import mksm.youcan.logic.interfaces.lesson.Always
import mksm.youcan.logic.interfaces.lesson.BeautyTimer
import mksm.youcan.logic.interfaces.lesson.DownloadableImage
import mksm.youcan.logic.interfaces.lesson.GratsInfo
import mksm.youcan.logic.interfaces.lesson.ImagePrefix
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.LessonStep
import mksm.youcan.logic.interfaces.lesson.LinkBlock
import mksm.youcan.logic.interfaces.lesson.PushTimerDialog
import mksm.youcan.logic.interfaces.lesson.ResourceImage
import mksm.youcan.logic.interfaces.lesson.SkipableCheckBoxBlock
import mksm.youcan.logic.interfaces.lesson.TextBlock
import mksm.youcan.logic.interfaces.lesson.TextLessonStep
import mksm.youcan.logic.interfaces.lesson.ingredientsTextStyle
import mksm.youcan.logic.interfaces.lesson.LessonTitleBlock
import mksm.youcan.logic.interfaces.lesson.LessonTextBlock
import mksm.youcan.logic.interfaces.lesson.LessonImageBlock
import mksm.youcan.logic.interfaces.lesson.LessonAdvice
import mksm.youcan.logic.interfaces.lesson.ImportantAdvice
import mksm.youcan.procedures.TimerData
import mksm.youcan.procedures.TimerFinishDialog
import mksm.youcan.ui.util.toImageSource

/**
 * Constant order matters: ordinal feeds id, number and the parcel form, so INITIAL_LESSON is 0 and
 * FOURTH_LESSON is 4. Inserting or reordering constants renumbers every later lesson and changes
 * which lesson a given ordinal resolves to.
 */
enum class ParisLesson : LessonInfo {
    /**
     * Introductory lesson: it has no congratulation screen, reports isReal as false instead of the
     * enum default, and has three text steps, none of which holds a skippable checkbox.
     */
    INITIAL_LESSON {
        override val title: Int
            get() = R.string.paris_lesson0_title

        // The Nothing? type admits only null, so this lesson can never have a finisher. The later
        // lessons widen the type to GratsInfo to supply one.
        override val lessonFinisher: Nothing? = null

        // String resource id for the short description. The enum-level desc(context) turns it into
        // text, and this constant resolves to R.string.initial_part.
        override val desc: Int
            get() = R.string.initial_part

        // The Nothing? type admits only null. Every constant sets minutesCount to null in the same
        // way.
        override val minutesCount: Nothing? = null

        // Cover images are bundled drawables converted through toImageSource. The conversion runs
        // eagerly when the constant is constructed, unlike the lazily built step images, which are
        // downloadable.
        override val image: ResourceImage = R.drawable.paris_lesson_0.toImageSource()

        // The purchases feature reuses paris_0_0_purchases and paris_0_1_purchases, the same
        // resources that steps 0 and 1 show inline. Because the list and the steps share resource
        // ids, editing that text changes both places. AppEvents.PARIS_BUY_LIST is handed to the
        // feature together with its blocks.
        override val features: List<CourseFeature> = listOf(
                BeautyDay(R.string.paris_beauty_day_info),
                ContentFeature(R.string.purchases_list, R.drawable.purchases_ic, AppEvents.PARIS_BUY_LIST,
                    listOf(
                        LessonTitleBlock(R.string.paris_all_purchases),
                        TextBlock(R.string.paris_0_0_purchases, ingredientsTextStyle),
                        LessonTitleBlock(R.string.paris_breakfast_purchases),
                        TextBlock(R.string.paris_0_1_purchases, ingredientsTextStyle)
                    ))
            )

        // A custom getter overrides the enum-level isReal of true. Every read returns false, and
        // this is the only constant that does so.
        override val isReal: Boolean
            get() = false

        // The Kotlin lazy delegate builds this list on first access and caches it, synchronized by
        // default. The element type can be TextLessonStep here because this lesson mixes in no
        // BeautyTimer.
        override val lessonSteps: List<TextLessonStep> by lazy {
            // The three steps take header images from the suffixes passed to downloadableImage.
            // Only the last step passes a nextButton, labelled with paris_0_2_button.
            listOf(
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_0_0_title0),
                        LessonTextBlock(R.string.paris_0_0_text0),
                        TextBlock(R.string.paris_0_0_purchases, ingredientsTextStyle),
                        LessonImageBlock(downloadableImage("_0_0")),
                        LessonAdvice(R.string.paris_0_0_text1),
                        LessonTextBlock(R.string.paris_0_0_text2)
                    ), downloadableImage("_0_0_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_0_1_title0),
                        LessonTextBlock(R.string.paris_0_1_text0),
                        TextBlock(R.string.paris_0_1_purchases, ingredientsTextStyle),
                        LessonTextBlock(R.string.paris_0_1_text1)
                    ), downloadableImage("_2_1_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_0_2_title0),
                        LessonTextBlock(R.string.paris_0_2_text0),
                        ImportantAdvice(R.string.paris_0_2_advice0),
                        LessonTextBlock(R.string.paris_0_2_text1)
                    ), downloadableImage("_0_2_header"),
                    nextButton = ActionNextButton(R.string.paris_0_2_button)
                )
            )
        }
    },

    /**
     * First lesson: it shows a congratulation screen when finished, offers a music feature and
     * runs nine steps. The eighth step is a 20-minute timer placed between two text steps.
     */
    FIRST_LESSON {
        override val title: Int
            get() = R.string.paris_lesson1_title

        // GratsInfo pairs a title resource with a text resource. Its presence is what
        // distinguishes this lesson from INITIAL_LESSON's null finisher.
        override val lessonFinisher: GratsInfo = GratsInfo(R.string.paris_1_grats_title, R.string.paris_1_grats_text)

        override val desc: Int
            get() = R.string.first_part

        override val minutesCount: Nothing? = null

        // Same eager cover-image conversion as in INITIAL_LESSON, using this lesson's drawable.
        override val image: ResourceImage = R.drawable.paris_lesson_1.toImageSource()

        // The type narrows to List<ContentFeature>, which Kotlin allows because List is covariant.
        // The four LinkBlocks are the same ones that step 1_1 lists, so the links are reachable
        // both from the feature and from the step.
        override val features: List<ContentFeature> = listOf(
                ContentFeature(R.string.paris_music, R.drawable.music_ic, AppEvents.PARIS_MUSIC,
                    listOf(
                        LinkBlock(R.string.paris_1_1_link1_title, R.string.paris_1_1_link1),
                        LinkBlock(R.string.paris_1_1_link2_title, R.string.paris_1_1_link2),
                        LinkBlock(R.string.paris_1_1_link3_title, R.string.paris_1_1_link3),
                        LinkBlock(R.string.paris_1_1_link4_title, R.string.paris_1_1_link4)
                    ))
            )

        // Declared as List<LessonStep> rather than List<TextLessonStep> because a BeautyTimer sits
        // among the text steps. That timer's length is TimeUnit.MINUTES.toSeconds(20), which is
        // 1200 seconds as a Long.
        override val lessonSteps: List<LessonStep> by lazy {
            // Most steps end with a SkipableCheckBoxBlock that shares the skip_step label. Step
            // 1_7 is an exception: its checkbox is followed by more text. Step 1_6 passes no
            // header image and ends with an action button, and it leads straight into the timer
            // step.
            listOf(
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_1_0_title0),
                        LessonTextBlock(R.string.paris_1_0_text0),
                        LessonTextBlock(R.string.paris_1_0_text1),
                        LessonImageBlock(downloadableImage("_1_0_0")),
                        LessonTextBlock(R.string.paris_1_0_text2),
                        LessonTextBlock(R.string.paris_1_0_text3)
                    ), downloadableImage("_1_0_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_1_1_title0),
                        LessonTextBlock(R.string.paris_1_1_text0),
                        LessonTextBlock(R.string.paris_1_1_text1),
                        LinkBlock(R.string.paris_1_1_link1_title, R.string.paris_1_1_link1),
                        LinkBlock(R.string.paris_1_1_link2_title, R.string.paris_1_1_link2),
                        LinkBlock(R.string.paris_1_1_link3_title, R.string.paris_1_1_link3),
                        LinkBlock(R.string.paris_1_1_link4_title, R.string.paris_1_1_link4),
                        SkipableCheckBoxBlock(R.string.paris_1_1_check, R.string.skip_step)
                    ), downloadableImage("_1_1_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_1_2_title0),
                        LessonTextBlock(R.string.paris_1_2_text0),
                        LessonAdvice(R.string.paris_1_2_advice),
                        SkipableCheckBoxBlock(R.string.paris_1_2_check, R.string.skip_step)
                    ), downloadableImage("_1_2_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_1_3_title0),
                        LessonTextBlock(R.string.paris_1_3_text0),
                        LessonTextBlock(R.string.paris_1_3_text1),
                        LessonImageBlock(downloadableImage("_1_3")),
                        LessonTextBlock(R.string.paris_1_3_text2),
                        SkipableCheckBoxBlock(R.string.paris_1_3_check, R.string.skip_step)
                    ), downloadableImage("_1_3_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_1_4_title0),
                        LessonTextBlock(R.string.paris_1_4_text0),
                        ImportantAdvice(R.string.paris_1_4_advice),
                        LessonImageBlock(downloadableImage("_1_4")),
                        SkipableCheckBoxBlock(R.string.paris_1_4_check, R.string.skip_step)
                    ), downloadableImage("_1_4_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_1_5_title0),
                        LessonTextBlock(R.string.paris_1_5_text0),
                        LessonImageBlock(downloadableImage("_1_5")),
                        ImportantAdvice(R.string.paris_1_5_advice),
                        SkipableCheckBoxBlock(R.string.paris_1_5_check, R.string.skip_step)
                    ), downloadableImage("_1_5_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_1_6_title0),
                        LessonTextBlock(R.string.paris_1_6_text0),
                        LessonImageBlock(downloadableImage("_1_6_0")),

                        LessonTitleBlock(R.string.paris_1_6_title1),
                        LessonTextBlock(R.string.paris_1_6_text1),
                        LessonImageBlock(downloadableImage("_1_6_1")),

                        LessonTitleBlock(R.string.paris_1_6_title2),
                        LessonTextBlock(R.string.paris_1_6_text2),
                        ImportantAdvice(R.string.paris_1_6_advice),
                        LessonTextBlock(R.string.paris_1_6_text3)
                    ),
                    nextButton = ActionNextButton(R.string.paris_1_6_button)),

                BeautyTimer(R.string.eye_patch, TimeUnit.MINUTES.toSeconds(20)),

                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_1_7_title0),
                        LessonTextBlock(R.string.paris_1_7_text0),
                        LessonTextBlock(R.string.paris_1_7_text1),
                        LessonImageBlock(downloadableImage("_1_7")),
                        SkipableCheckBoxBlock(R.string.paris_1_7_check, R.string.skip_step),
                        LessonTextBlock(R.string.paris_1_7_text2)
                    ), downloadableImage("_1_7_header"),
                    nextButton = ActionNextButton(R.string.paris_1_7_button)
                )
            )
        }
    },

    /**
     * Second lesson: it offers a films feature and a rate-us feature, then five text steps with no
     * timer step. One of those steps schedules a push timer from its button.
     */
    SECOND_LESSON {
        override val title: Int
            get() = R.string.paris_lesson2_title

        // Congratulation screen for this lesson, built from its own title and text resources.
        override val lessonFinisher: GratsInfo = GratsInfo(R.string.paris_2_grats_title, R.string.paris_2_grats_text)

        // Resolves to R.string.second_part through desc(context).
        override val desc: Int
            get() = R.string.second_part

        override val minutesCount: Nothing? = null

        override val image: ResourceImage = R.drawable.paris_lesson_2.toImageSource()

        // Lazy like the step lists, so the downloadable image blocks are created only on first
        // read. The film blocks repeat images _2_4_0 to _2_4_3 and texts 2 to 4 of the last step.
        // Changing that step's media therefore likely needs the same change here.
        override val features: List<CourseFeature> by lazy {
            listOf(
                ContentFeature(R.string.recommended_films, R.drawable.video_ic, AppEvents.PARIS_FILMS,
                    listOf(
                        LessonImageBlock(downloadableImage("_2_4_0")),
                        LessonTextBlock(R.string.paris_2_4_text2),
                        LessonImageBlock(downloadableImage("_2_4_1")),
                        LessonTextBlock(R.string.paris_2_4_text3),
                        LessonImageBlock(downloadableImage("_2_4_2")),
                        LessonImageBlock(downloadableImage("_2_4_3")),
                        LessonTextBlock(R.string.paris_2_4_text4)
                    )),
                RateUsFeature(101, R.string.paris_rate_title, R.string.paris_rate_desc, R.string.paris_rate_button)
            )
        }

        // Each element is a TextLessonStep, so the narrower type fits. The first step has no
        // header image. Step 2_1 reuses paris_0_1_purchases from INITIAL_LESSON. Step 2_2's button
        // carries a PushTimerDialog whose duration is TimeUnit.HOURS.toSeconds(1).toInt(), which
        // is 3600 seconds as an Int. The TimerFinishDialog inside it holds the title and
        // description resources for when that timer ends.
        override val lessonSteps: List<TextLessonStep> by lazy {
            listOf(
                TextLessonStep(
                    listOf(LessonTitleBlock(R.string.paris_2_0_title0),
                        LessonTextBlock(R.string.paris_2_0_text0),
                        LessonTextBlock(R.string.paris_2_0_text1),
                        LessonImageBlock(downloadableImage("_2_0")),
                        LessonTextBlock(R.string.paris_2_0_text2),
                        SkipableCheckBoxBlock(R.string.paris_2_0_check, R.string.skip_step)
                    )),
                TextLessonStep(
                    listOf(LessonTitleBlock(R.string.paris_2_1_title0),
                        LessonTextBlock(R.string.paris_2_1_text0),
                        LessonTextBlock(R.string.paris_2_1_text1),
                        LessonTextBlock(R.string.paris_2_1_text2),

                        LessonTitleBlock(R.string.paris_2_1_title1),
                        TextBlock(R.string.paris_0_1_purchases, ingredientsTextStyle),

                        LessonTitleBlock(R.string.paris_2_1_title2),
                        LessonTextBlock(R.string.paris_2_1_text3),
                        LessonTextBlock(R.string.paris_2_1_text4),
                        ImportantAdvice(R.string.paris_2_1_advice),
                        LessonImageBlock(downloadableImage("_2_1")),
                        LessonTextBlock(R.string.paris_2_1_text5),
                        SkipableCheckBoxBlock(R.string.paris_2_1_check, R.string.skip_step)
                    ), downloadableImage("_2_1_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_2_2_title0),
                        LessonTextBlock(R.string.paris_2_2_text0),
                        LessonTextBlock(R.string.paris_2_2_text1),
                        TextBlock(R.string.paris_2_2_text2, ingredientsTextStyle),
                        ImportantAdvice(R.string.paris_2_2_advice),
                        LessonImageBlock(downloadableImage("_2_2")),
                        LessonTextBlock(R.string.paris_2_2_text3),
                        LessonTextBlock(R.string.paris_2_2_text4),
                        SkipableCheckBoxBlock(R.string.paris_2_2_check, R.string.skip_step)
                    ), downloadableImage("_2_2_header"),
                    nextButton = ActionNextButton(R.string.paris_2_2_button,
                        PushTimerDialog(TimerData(R.string.paris_2_2_push_dialog_timer_text,
                            TimerFinishDialog(R.string.paris_2_2_push_dialog_title,
                                R.string.paris_2_2_push_dialog_desc
                            )), TimeUnit.HOURS.toSeconds(1).toInt()))),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_2_3_title0),
                        LessonTextBlock(R.string.paris_2_3_text0),
                        SkipableCheckBoxBlock(R.string.paris_2_3_check, R.string.skip_step)
                    ), downloadableImage("_2_3_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_2_4_title0),
                        LessonTextBlock(R.string.paris_2_4_text0),
                        LessonTextBlock(R.string.paris_2_4_text1),
                        LessonImageBlock(downloadableImage("_2_4_0")),
                        LessonTextBlock(R.string.paris_2_4_text2),
                        LessonImageBlock(downloadableImage("_2_4_1")),
                        LessonTextBlock(R.string.paris_2_4_text3),
                        LessonImageBlock(downloadableImage("_2_4_2")),
                        LessonImageBlock(downloadableImage("_2_4_3")),
                        LessonTextBlock(R.string.paris_2_4_text4),
                        LessonTextBlock(R.string.paris_2_4_text5),
                        LessonTextBlock(R.string.paris_2_4_text6)
                    ), downloadableImage("_2_4_header"),
                    nextButton = ActionNextButton(R.string.paris_2_4_button))
            )
        }
    },

    /**
     * Third lesson: it has no features and six steps, including a 15-minute bath timer after step
     * 3_1 and a 20-minute push timer on the last step's button.
     */
    THIRD_LESSON {
        override val title: Int
            get() = R.string.paris_lesson3_title

        // Congratulation screen for this lesson, built from its own title and text resources.
        override val lessonFinisher: GratsInfo = GratsInfo(R.string.paris_3_grats_title, R.string.paris_3_grats_text)

        override val desc: Int
            get() = R.string.third_part

        override val minutesCount: Nothing? = null

        override val image: ResourceImage = R.drawable.paris_lesson_3.toImageSource()

        // Equals the enum-level default. It is written out here but changes nothing, and this
        // lesson shows no extra features.
        override val features: List<CourseFeature> = emptyList()

        // Declared as List<LessonStep> because of the BeautyTimer. That timer runs for
        // TimeUnit.MINUTES.toSeconds(15), which is 900 seconds.
        override val lessonSteps: List<LessonStep> by lazy {
            // The last step has no header image. Its PushTimerDialog duration is
            // TimeUnit.MINUTES.toSeconds(20).toInt(), which is 1200 seconds. BeautyTimer takes its
            // seconds as a Long, while the push timer takes an Int.
            listOf(
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_3_0_title0),
                        LessonTextBlock(R.string.paris_3_0_text0),
                        LessonTextBlock(R.string.paris_3_0_text1),
                        LessonTextBlock(R.string.paris_3_0_text2),
                        LessonTextBlock(R.string.paris_3_0_text3),
                        TextBlock(R.string.paris_3_0_ingridients, ingredientsTextStyle),
                        LessonTextBlock(R.string.paris_3_0_text4),
                        LessonImageBlock(downloadableImage("_3_0")),
                        LessonTextBlock(R.string.paris_3_0_text5),
                        LessonTextBlock(R.string.paris_3_0_text6),
                        SkipableCheckBoxBlock(R.string.paris_3_0_check, R.string.skip_step)
                    ), downloadableImage("_3_0_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_3_1_title0),
                        LessonTextBlock(R.string.paris_3_1_text0),
                        LessonTextBlock(R.string.paris_3_1_text1),
                        TextBlock(R.string.paris_3_1_ingridients, ingredientsTextStyle),
                        ImportantAdvice(R.string.paris_3_1_advice),
                        LessonTextBlock(R.string.paris_3_1_text2),
                        LessonImageBlock(downloadableImage("_3_1")),
                        LessonTextBlock(R.string.paris_3_1_text3)
                    ), downloadableImage("_3_1_header"),
                    nextButton = ActionNextButton(R.string.paris_3_1_button)),

                BeautyTimer(R.string.cleopatra_bath, TimeUnit.MINUTES.toSeconds(15)),

                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_3_2_title0),
                        LessonTextBlock(R.string.paris_3_2_text0),
                        LessonTextBlock(R.string.paris_3_2_text1),
                        SkipableCheckBoxBlock(R.string.paris_3_2_check, R.string.skip_step)
                    ), downloadableImage("_3_2_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_3_3_title0),
                        LessonTextBlock(R.string.paris_3_3_text0),
                        LessonTextBlock(R.string.paris_3_3_text1),
                        TextBlock(R.string.paris_3_3_ingridients, ingredientsTextStyle),
                        LessonTextBlock(R.string.paris_3_3_text2),
                        LessonTextBlock(R.string.paris_3_3_text3),
                        SkipableCheckBoxBlock(R.string.paris_3_3_check, R.string.skip_step)
                    ), downloadableImage("_3_3_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_3_4_title0),
                        LessonTextBlock(R.string.paris_3_4_text0),
                        LessonTextBlock(R.string.paris_3_4_text1),
                        TextBlock(R.string.paris_3_4_ingridients, ingredientsTextStyle),
                        LessonTextBlock(R.string.paris_3_4_text2),
                        LessonImageBlock(downloadableImage("_3_4")),
                        LessonTextBlock(R.string.paris_3_4_text3),
                        LessonTextBlock(R.string.paris_3_4_text4)
                    ),
                    nextButton = ActionNextButton(R.string.paris_3_4_button,
                        PushTimerDialog(TimerData(R.string.paris_3_4_push_dialog_timer_text,
                            TimerFinishDialog(R.string.paris_3_4_push_dialog_title,
                                R.string.paris_3_4_push_dialog_desc
                            )), TimeUnit.MINUTES.toSeconds(20).toInt())))
            )
        }
    },

    /**
     * Fourth lesson: it attaches a survey feature and runs six text steps. Only the last step
     * passes a nextButton.
     */
    FOURTH_LESSON {
        override val title: Int
            get() = R.string.paris_lesson4_title

        // Congratulation screen for this lesson, built from its own title and text resources.
        override val lessonFinisher: GratsInfo = GratsInfo(R.string.paris_4_grats_title, R.string.paris_4_grats_text)

        override val desc: Int
            get() = R.string.fourth_part

        override val minutesCount: Nothing? = null

        override val image: ResourceImage = R.drawable.paris_lesson_4.toImageSource()

        // The type narrows covariantly to List<SurveyFeature>. The feature is given a numeric
        // value, a survey address and the title, description and button resources for its dialog.
        override val features: List<SurveyFeature> = listOf(SurveyFeature(102, "https://forms.example/paris-survey", R.string.paris_survey_dialog_title,
                R.string.paris_survey_dialog_desc, R.string.paris_survey_dialog_button))

        // Every step here is a TextLessonStep. Step 4_3 passes no header image, while the others
        // each take one from their "_4_n_header" suffix.
        override val lessonSteps: List<TextLessonStep> by lazy {
            listOf(
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_4_0_title0),
                        LessonTextBlock(R.string.paris_4_0_text0),
                        LessonTextBlock(R.string.paris_4_0_text1),
                        LessonTextBlock(R.string.paris_4_0_text2),
                        SkipableCheckBoxBlock(R.string.paris_4_0_check, R.string.skip_step)
                    ), downloadableImage("_4_0_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_4_1_title0),
                        LessonTextBlock(R.string.paris_4_1_text0),
                        LessonTextBlock(R.string.paris_4_1_text1),
                        SkipableCheckBoxBlock(R.string.paris_4_1_check, R.string.skip_step)
                    ), downloadableImage("_4_1_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_4_2_title0),
                        LessonTextBlock(R.string.paris_4_2_text0),
                        LessonTextBlock(R.string.paris_4_2_text1),
                        LessonTextBlock(R.string.paris_4_2_text2),
                        LessonImageBlock(downloadableImage("_4_2")),
                        SkipableCheckBoxBlock(R.string.paris_4_2_check, R.string.skip_step)
                    ), downloadableImage("_4_2_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_4_3_title0),
                        LessonTextBlock(R.string.paris_4_3_text0),
                        LessonImageBlock(downloadableImage("_4_3_0")),
                        ImportantAdvice(R.string.paris_4_3_advice),
                        LessonImageBlock(downloadableImage("_4_3_1")),
                        LessonTextBlock(R.string.paris_4_3_text1),
                        SkipableCheckBoxBlock(R.string.paris_4_3_check, R.string.skip_step)
                    )),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_4_4_title0),
                        ImportantAdvice(R.string.paris_4_4_advice),
                        LessonTextBlock(R.string.paris_4_4_text0),
                        SkipableCheckBoxBlock(R.string.paris_4_4_check, R.string.skip_step)
                    ), downloadableImage("_4_4_header")),
                TextLessonStep(
                    listOf(
                        LessonTitleBlock(R.string.paris_4_5_title0),
                        LessonTextBlock(R.string.paris_4_5_text0),
                        LessonTextBlock(R.string.paris_4_5_text1),
                        LessonImageBlock(downloadableImage("_4_5")),
                        LessonTextBlock(R.string.paris_4_5_text2),
                        LessonTextBlock(R.string.paris_4_5_text3),
                        LessonTextBlock(R.string.paris_4_5_text4)
                    ), downloadableImage("_4_5_header"),
                    nextButton = ActionNextButton(R.string.paris_4_5_button))
            )
        }
    };

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on ParisLesson, which
     * is where Android looks for a Parcelable's creator. It must stay in step with writeToParcel,
     * which writes the only value it reads.
     */
    companion object CREATOR : Parcelable.Creator<ParisLesson> {
        override fun createFromParcel(parcel: Parcel): ParisLesson {
            // Maps the stored ordinal back to its constant; for example, 2 gives SECOND_LESSON.
            // values() returns a fresh array on each call. An int outside 0 to 4 throws
            // ArrayIndexOutOfBoundsException.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<ParisLesson?> {
            // Returns an array of size nulls, as the creator contract expects; a size of 0 gives
            // an empty array.
            return arrayOfNulls(size)
        }
    }

    /**
     * No constant overrides this, so no lesson has a page before it and the value is always null.
     */
    override val prelessonPage: Nothing? = null

    /**
     * Derived from the position of the constant, so FIRST_LESSON has id 1L. Reordering the
     * constants changes every id after the change.
     */
    override val id: Long = ordinal.toLong()

    /**
     * Same source as id but as an Int, so number and id always match; for example, FOURTH_LESSON
     * gives 4 for both.
     */
    override val number: Int = ordinal

    /**
     * Fallback only: every constant above overrides features, with THIRD_LESSON repeating this
     * same empty list.
     */
    override val features: List<CourseFeature> = emptyList()

    /**
     * Not overridden, so all five lessons, including INITIAL_LESSON, report that they need a
     * purchase.
     */
    override val needsPurchase: Boolean = true

    /**
     * Not overridden, so no lesson in this course carries homework.
     */
    override val homeworks: List<Homework> = emptyList()

    /**
     * Always is used as a singleton value, and no constant replaces it.
     */
    override val lessonAvailability: Always = Always

    /**
     * Not overridden, so every lesson reports true.
     */
    override val needsLoading: Boolean = true

    /**
     * Default for all constants except INITIAL_LESSON, whose getter returns false.
     */
    override val isReal: Boolean = true

    /**
     * Looks up the per-constant desc resource through Context.getString; for example, THIRD_LESSON
     * yields the text of R.string.third_part. An id missing from the resources makes getString
     * throw Resources.NotFoundException.
     */
    override fun desc(context: Context): String = context.getString(desc)

    /**
     * Returns 0 because the parcel holds only an int and no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Lesson images are downloaded from the Paris course storage
    protected fun downloadableImage(path: String): DownloadableImage =
        DownloadableImage(ImagePrefix.PARIS, path, CourseType.PARIS_BEAUTY)

    /**
     * Each constant must supply this string resource id. Only desc(context) reads it, and it is
     * protected, so outside code sees the resolved text instead of the id.
     */
    protected abstract val desc: Int

    /**
     * Writes only the ordinal and ignores flags. The lesson's content is rebuilt from the enum on
     * the reading side rather than copied into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads this single int back. Writing anything before or after it would
        // shift what that method reads.
        parcel.writeInt(ordinal)
    }
}
