/*
 * Defines the morning course as an ordered enum of eleven lessons, along with the builders for the
 * timed procedure steps, the teeth-cleaning button and the workout button. Each constant supplies
 * its own prelesson page, steps, image, title, length and finisher. It inherits the enum-level
 * defaults for identity, features, homeworks, purchase, loading and availability unless it
 * overrides them. Identity, number and parcel round-tripping all rest on the constant's ordinal,
 * so the order in which the constants are declared is part of the data. Every image made by the
 * builders goes through downloadableImage, which tags it with the morning course type and a
 * prefix.
 */
package mksm.youcan.logic.morning

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit
import mksm.youcan.R
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.homework.AlarmHomework
import mksm.youcan.logic.homework.CustomHomework
import mksm.youcan.logic.homework.CustomHomeworkPart
import mksm.youcan.logic.homework.Homework
import mksm.youcan.logic.homework.defaultEveningRitual
import mksm.youcan.logic.interfaces.course.CourseFeature
import mksm.youcan.logic.interfaces.course.CourseSaleFeature
import mksm.youcan.logic.interfaces.course.MorningConstructor
import mksm.youcan.logic.interfaces.exercise.MorningExercises
import mksm.youcan.logic.interfaces.lesson.Always
import mksm.youcan.logic.interfaces.lesson.BeforeHour
import mksm.youcan.logic.interfaces.lesson.Daily
import mksm.youcan.logic.interfaces.lesson.DownloadableImage
import mksm.youcan.logic.interfaces.lesson.Exercise
import mksm.youcan.logic.interfaces.lesson.ExercisePack
import mksm.youcan.logic.interfaces.lesson.ExerciseProcedureStep
import mksm.youcan.logic.interfaces.lesson.ExercisesButton
import mksm.youcan.logic.interfaces.lesson.ExercisesGrats
import mksm.youcan.logic.interfaces.lesson.GratsInfo
import mksm.youcan.logic.interfaces.lesson.ImagePrefix
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage
import mksm.youcan.logic.interfaces.lesson.LessonAvailability
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.ResourceImage
import mksm.youcan.logic.interfaces.lesson.SimpleExercisePart
import mksm.youcan.logic.interfaces.lesson.SurveyFeature
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.util.toImageSource

/**
 * Constants are declared in course order, from the introductory lesson at ordinal 0 to the last
 * lesson at ordinal 10. That index becomes id and number below, so adding a constant anywhere but
 * the end shifts every later lesson.
 */
enum class MorningLesson : LessonInfo {
    INITIAL_LESSON {
        // minutesCount is a literal per constant. It rises from 5 here to 60 for the last four
        // lessons and is not computed from the steps.
        override val minutesCount = 5
        // This is the only constant marked not real; every other one keeps the enum-level isReal =
        // true.
        override val isReal = false

        // by lazy defers the builder call to the first read of the property and caches the result,
        // so it does not run while the enum class initializes. Most other constants use the same
        // pattern for their steps, pages and images.
        override val features by lazy { initialLessonFeatures() }

        override val lessonSteps by lazy { initialLessonSteps() }

        // Unlike the later lessons, this page is built eagerly from a local drawable instead of
        // through a lazy builder.
        override val prelessonPage = ImageQuotePage(
                R.string.morning_0_prelesson_text,
                R.string.morning_0_prelesson_author,
                ResourceImage(R.drawable.morning_prelesson_0)
        )

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_0_title, R.string.morning_grats_0_desc)

        // This plain value replaces the getter-based default, so this lesson stays available
        // whatever the profile's isGod flag says.
        override val lessonAvailability = Always
        override val title = R.string.morning_title_0

        // The image comes from a bundled drawable via toImageSource, while every later lesson
        // computes its image lazily.
        override val image = R.drawable.morning_0.toImageSource()
        // Together with needsPurchase below, this lesson opts out of both the loading and the
        // purchase that the enum-level defaults require.
        override val needsLoading = false
        override val needsPurchase = false
    },
    /**
     * Free like the next lesson, but unlike the introductory one it keeps needsLoading = true from
     * the enum defaults.
     */
    FIRST_LESSON {
        override val minutesCount = 15

        override val prelessonPage: ImageQuotePage by lazy { MorningLessonFirstLessonPrelessonPage() }

        // Replaces the empty default feature list with a single sale feature. Its identifier
        // string is passed through unchanged, so it must match whatever the sale logic looks up.
        override val features = listOf(
                CourseSaleFeature(R.string.sale_10_percent, "youcan.morning2_219")
        )

        override val title = R.string.morning_title_1

        override val lessonSteps by lazy { MorningLessonFirstLessonSteps() }

        override val image by lazy { FirstLessonImage() }
        override val needsPurchase = false

        // From this lesson on, each finisher carries a single survey feature pointing at that
        // lesson's own form.
        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_1_title, R.string.morning_grats_1_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_1/viewform?usp=sf_link")))
    },
    /**
     * The last free lesson. Its feature list comes from a lazy builder instead of the empty
     * default.
     */
    SECOND_LESSON {
        override val minutesCount = 20

        override val prelessonPage: ImageQuotePage by lazy { SecondLessonPrelessonPage() }

        override val features by lazy { SecondLessonFeatures() }

        override val title = R.string.morning_title_2

        override val lessonSteps by lazy { SecondLessonSteps() }

        override val image by lazy { SecondLessonImage() }
        override val needsPurchase = false

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_2_title, R.string.morning_grats_2_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_2/viewform?usp=sf_link")))
    },
    /**
     * The first lesson that keeps needsPurchase = true from the enum defaults; this constant and
     * every later one require purchase.
     */
    THIRD_LESSON {
        override val minutesCount = 30

        override val prelessonPage: ImageQuotePage by lazy { ThirdLessonPrelessonPage() }

        override val title = R.string.morning_title_3

        override val lessonSteps by lazy { ThirdLessonSteps() }

        override val image by lazy { MorningLessonThirdLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_3_title, R.string.morning_grats_3_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_3/viewform?usp=sf_link")))
    },
    FOURTH_LESSON {
        override val minutesCount = 30

        override val prelessonPage: ImageQuotePage by lazy { fourthLessonPrelessonPage() }

        override val title = R.string.morning_title_4

        override val lessonSteps by lazy { fourthLessonSteps() }

        override val image by lazy { MorningLessonFourthLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_4_title, R.string.morning_grats_4_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_4/viewform?usp=sf_link")))
    },
    FIFTH_LESSON {
        override val minutesCount = 35

        override val prelessonPage: ImageQuotePage by lazy { FifthLessonPrelessonPage() }

        override val title = R.string.morning_title_5

        override val lessonSteps by lazy { FifthLessonStepsProvider() }

        override val image by lazy { FifthLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_5_title, R.string.morning_grats_5_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_5/viewform?usp=sf_link")))
    },
    SIXTH_LESSON {
        override val minutesCount = 40

        override val prelessonPage by lazy { SixthLessonPrelessonPage() }

        override val title = R.string.morning_title_6

        override val lessonSteps by lazy { SixthLessonSteps() }

        override val image by lazy { SixthLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_6_title, R.string.morning_grats_6_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_6/viewform?usp=sf_link")))
    },
    SEVENTH_LESSON {
        override val minutesCount = 50

        override val prelessonPage by lazy { SeventhLessonPrelessonPage() }

        override val title = R.string.morning_title_7

        override val lessonSteps by lazy { SeventhLessonSteps() }

        override val image by lazy { SeventhLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_7_title, R.string.morning_grats_7_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_7/viewform?usp=sf_link")))

        // Adds one custom homework to the two inherited defaults. super.homeworks is already set
        // here because the enum-level initializer runs in the base constructor before this body.
        // The homework id is the ordinal and its one part id is ordinal * 10, so for ordinal 7
        // they are 7 and 70.
        override val homeworks = super.homeworks + CustomHomework(
                ordinal.toLong(), listOf(
                CustomHomeworkPart(ordinal * 10L, R.string.morning_7_homework_title, "goals")
        ), R.string.morning_7_homework_desc
        )
    },
    EIGHTH_LESSON {
        override val minutesCount = 60

        override val prelessonPage by lazy { EighthLessonPrelessonPage() }

        override val title = R.string.morning_title_8

        override val lessonSteps by lazy { EighthLessonSteps() }

        override val image by lazy { EighthLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_8_title, R.string.morning_grats_8_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_8/viewform?usp=sf_link")))

        // Same pattern as the seventh lesson: ordinal 8 gives homework id 8 and part id 80.
        // Reordering the constants would change both.
        override val homeworks = super.homeworks + CustomHomework(
                ordinal.toLong(), listOf(
                CustomHomeworkPart(ordinal * 10L, R.string.morning_8_homework_title, "books")
        ), R.string.morning_8_homework_desc
        )
    },
    NINTH_LESSON {
        override val minutesCount = 60

        override val prelessonPage by lazy { NinthLessonPrelessonPage() }

        override val title = R.string.morning_title_9

        override val lessonSteps by lazy { NinthLessonSteps() }

        override val image by lazy { ninthLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_9_title, R.string.morning_grats_9_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_9/viewform?usp=sf_link")))

        // Same pattern again: ordinal 9 gives homework id 9 and part id 90.
        override val homeworks = super.homeworks + CustomHomework(
                ordinal.toLong(), listOf(
                CustomHomeworkPart(ordinal * 10L, R.string.morning_9_homework_title, "notebook")
        ), R.string.morning_9_homework_desc
        )
    },
    TENTH_LESSON {
        override val minutesCount = 60

        override val prelessonPage by lazy { MorningLessonTenthLessonPrelessonPage() }

        // Only the last lesson carries MorningConstructor. The list replaces the empty default
        // rather than extending it.
        override val features = listOf(MorningConstructor)

        override val title = R.string.morning_title_10

        override val lessonSteps by lazy { MorningLessonTenthLessonSteps() }

        override val image by lazy { TenthLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_10_title, R.string.morning_grats_10_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_10/viewform?usp=sf_link")))
    };

    /**
     * Because id is the ordinal, inserting or reordering constants changes the id of every later
     * lesson and the custom homework ids derived from it.
     */
    override val id = ordinal.toLong()
    override val number = ordinal

    /**
     * Indexes the lesson_number string array by number, so that array needs at least eleven
     * entries or this throws ArrayIndexOutOfBoundsException. For number 1 the result is entry 1 of
     * the array, a space, then the lesson string lowercased with the default locale.
     */
    override fun desc(context: Context) =
            "${context.resources.getStringArray(R.array.lesson_number)[number]} ${context.getString(R.string.lesson).toLowerCase()}"

    /**
     * An empty default; only the initial, first, second and tenth lessons override it.
     */
    override val features = listOf<CourseFeature>()
    /**
     * Each constant builds its own AlarmHomework here. The seventh to ninth lessons append one
     * more homework to this list.
     */
    override val homeworks: List<Homework> = listOf(AlarmHomework(), defaultEveningRitual)

    /**
     * Defaults for a real, paid, downloaded lesson. INITIAL_LESSON overrides all three, and the
     * first and second lessons override needsPurchase only.
     */
    override val isReal = true
    override val needsPurchase = true
    override val needsLoading = true

    /**
     * This is a getter, not a stored value, so the isGod flag is read from the service locator on
     * every access. When the flag is set the lesson is Daily, otherwise it is BeforeHour(13).
     */
    override val lessonAvailability: LessonAvailability
        get() = if (BaseApp.locator.profileRepository.isGod)
            Daily else BeforeHour(13)

    /**
     * Nothing but an int is written, so no special contents are reported.
     */
    override fun describeContents() = 0

    /**
     * Only the ordinal is written, and createFromParcel reads it back with a single readInt. The
     * two methods must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(ordinal)

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the enum, which is
     * the field the Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<MorningLesson> {
        // Maps the stored ordinal back through values(). A parcel written before the constants
        // were reordered restores a different lesson, and an out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        override fun createFromParcel(parcel: Parcel) = values()[parcel.readInt()]

        override fun newArray(size: Int): Array<MorningLesson?> = arrayOfNulls(size)
    }
}

/**
 * Builds an air-bath step of the given length with canBeFinishedSeconds set to 10. The other step
 * builders set it to 60 for diary and reading, 30 for meditation and 1 for ear massage. Every step
 * builder in this file defaults startNow to true.
 */
fun airBath(seconds: Long, startNow: Boolean = true) = ExerciseProcedureStep(
    background = downloadableImage("airbath_background"),
    name = R.string.air_bath,
    durationInSeconds = seconds,
    exerciseType = MorningExercises.AIR_BATH,
    pictogram = R.drawable.air_bath_picto,
    canBeFinishedSeconds = 10,
    startImmediately = startNow
)

/**
 * theme goes into additionalText, which no other builder here sets. seconds defaults to
 * TimeUnit.MINUTES.toSeconds(5), which is 300.
 */
fun diary(
    theme: Int,
    seconds: Long = TimeUnit.MINUTES.toSeconds(5),
    startNow: Boolean = true
) = ExerciseProcedureStep(
    background = downloadableImage("diary_background"),
    name = R.string.diary,
    durationInSeconds = seconds,
    exerciseType = MorningExercises.DIARY,
    pictogram = R.drawable.diary_picto,
    canBeFinishedSeconds = 60,
    additionalText = theme,
    startImmediately = startNow
)

/**
 * This builder has no default duration, so callers must always pass seconds. It uses the smallest
 * canBeFinishedSeconds in this file.
 */
fun earsMassage(seconds: Long, startNow: Boolean = true) = ExerciseProcedureStep(
    background = downloadableImage("ears_background"),
    name = R.string.ears_massage,
    durationInSeconds = seconds,
    exerciseType = MorningExercises.EARS_MASSAGE,
    pictogram = R.drawable.ears_picto,
    canBeFinishedSeconds = 1,
    startImmediately = startNow
)

/**
 * seconds defaults to five minutes, which is 300.
 */
fun meditation(
    seconds: Long = TimeUnit.MINUTES.toSeconds(5),
    startNow: Boolean = true
) = ExerciseProcedureStep(
    background = downloadableImage("meditation_background"),
    name = R.string.meditation,
    durationInSeconds = seconds,
    exerciseType = MorningExercises.MEDITATION,
    pictogram = R.drawable.meditation_picto,
    canBeFinishedSeconds = 30,
    startImmediately = startNow
)

/**
 * seconds defaults to ten minutes, which is 600, the longest default among the step builders.
 */
fun reading(
    seconds: Long = TimeUnit.MINUTES.toSeconds(10),
    startNow: Boolean = true
) = ExerciseProcedureStep(
    background = downloadableImage("reading_background"),
    name = R.string.reading,
    durationInSeconds = seconds,
    exerciseType = MorningExercises.READING,
    pictogram = R.drawable.reading_picto,
    canBeFinishedSeconds = 60,
    startImmediately = startNow
)

/**
 * Builds the teeth-cleaning button from three exercises, top row, bottom row and tongue, with
 * seven parts in all, each given 20. Every exercise has withPreview false and fromPause true. The
 * pack gets null for its grats and false for its last flag, whereas workoutButton passes its grats
 * and true.
 */
fun teethButton(title: Int): ExercisesButton {
    // The three parts of each row share one image, so only their string resources tell outer,
    // inner and chewing apart. The gums part reuses teeth_outer's sibling layout but with
    // gums_info.
    val exercises = listOf(
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_top_row", ImagePrefix.TEETH),
                    R.string.teeth_outer, R.string.teeth_top_row, R.string.teeth_info, 20
                ),
                SimpleExercisePart(
                    downloadableImage("_top_row", ImagePrefix.TEETH),
                    R.string.teeth_inner, R.string.teeth_top_row, R.string.teeth_info, 20
                ),
                SimpleExercisePart(
                    downloadableImage("_top_row", ImagePrefix.TEETH),
                    R.string.teeth_chewing, R.string.teeth_top_row, R.string.teeth_info, 20
                )
            ),
            withPreview = false,
            fromPause = true
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_bottom_row", ImagePrefix.TEETH),
                    R.string.teeth_outer, R.string.teeth_bottom_row, R.string.teeth_info, 20
                ),
                SimpleExercisePart(
                    downloadableImage("_bottom_row", ImagePrefix.TEETH),
                    R.string.teeth_inner, R.string.teeth_bottom_row, R.string.teeth_info, 20
                ),
                SimpleExercisePart(
                    downloadableImage("_bottom_row", ImagePrefix.TEETH),
                    R.string.teeth_chewing, R.string.teeth_bottom_row, R.string.teeth_info, 20
                )
            ),
            withPreview = false,
            fromPause = true
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_tongue", ImagePrefix.TEETH),
                    R.string.gums_and_tongue, R.string.other, R.string.gums_info, 20
                )
            ),
            withPreview = false,
            fromPause = true
        )
    )

    // title is passed through unchanged, and the button is always tagged CLEAN_TEETH.
    return ExercisesButton(
        title,
        ExercisePack(exercises, null, false),
        MorningExercises.CLEAN_TEETH
    )
}

/**
 * Builds the workout button. ex1..ex14 map one to one onto the fourteen exercises in order, and
 * each value is shared by every part of its exercise. initial sets both withPreview and !fromPause on
 * all exercises at once, so one button cannot mix the two.
 */
fun workoutButton(
    ex1: Int,
    ex2: Int,
    ex3: Int,
    ex4: Int,
    ex5: Int,
    ex6: Int,
    ex7: Int,
    ex8: Int,
    ex9: Int,
    ex10: Int,
    ex11: Int,
    ex12: Int,
    ex13: Int,
    ex14: Int,
    exercisesGrats: ExercisesGrats,
    title: Int,
    initial: Boolean = false
): ExercisesButton {
    // Every element here is a non-null Exercise, so all fourteen are kept in order, with 24 parts
    // in total. Exercises 5, 8, 10 and 13 have two parts, 12 and 14 have four, and the rest have
    // one. Exercises 10 and 13 show one gif and then the same gif mirrored. Exercise 14 plays its
    // two gifs plain, then mirrored. Exercise 12 uses four separate gifs with titles alternating
    // 1, 2, 1, 2. With ex14 = 30, each of its four parts gets 30.
    val exercises = listOfNotNull(
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_1.gif", ImagePrefix.WORKOUT),
                    R.string.workout_1_title,
                    R.string.workout_1_group,
                    R.string.workout_1_info,
                    ex1
                )
            ),
            withPreview = initial,
            fromPause = !initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_2.gif", ImagePrefix.WORKOUT),
                    R.string.workout_2_title,
                    R.string.workout_2_group,
                    R.string.workout_2_info,
                    ex2
                )
            ),
            withPreview = initial,
            fromPause = !initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_3.gif", ImagePrefix.WORKOUT),
                    R.string.workout_3_title,
                    R.string.workout_3_group,
                    R.string.workout_3_info,
                    ex3
                )
            ),
            withPreview = initial,
            fromPause = !initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_4.gif", ImagePrefix.WORKOUT),
                    R.string.workout_4_title,
                    R.string.workout_4_group,
                    R.string.workout_4_info,
                    ex4
                )
            ),
            withPreview = initial,
            fromPause = !initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_5_1.gif", ImagePrefix.WORKOUT),
                    R.string.workout_5_1_title,
                    R.string.workout_5_group,
                    R.string.workout_5_info,
                    ex5
                ),
                SimpleExercisePart(
                    downloadableImage("_5_2.gif", ImagePrefix.WORKOUT),
                    R.string.workout_5_2_title,
                    R.string.workout_5_group,
                    R.string.workout_5_info,
                    ex5
                )
            ),
            withPreview = initial,
            fromPause = !initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_6.gif", ImagePrefix.WORKOUT),
                    R.string.workout_6_title,
                    R.string.workout_6_group,
                    R.string.workout_6_info,
                    ex6
                )
            ),
            withPreview = initial,
            fromPause = !initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_7.gif", ImagePrefix.WORKOUT),
                    R.string.workout_7_title,
                    R.string.workout_7_group,
                    R.string.workout_7_info,
                    ex7
                )
            ),
            withPreview = initial,
            fromPause = !initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_8_1.gif", ImagePrefix.WORKOUT),
                    R.string.workout_8_1_title,
                    R.string.workout_8_group,
                    R.string.workout_8_info,
                    ex8
                ),
                SimpleExercisePart(
                    downloadableImage("_8_2.gif", ImagePrefix.WORKOUT),
                    R.string.workout_8_2_title,
                    R.string.workout_8_group,
                    R.string.workout_8_info,
                    ex8
                )
            ),
            withPreview = initial,
            fromPause = !initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_9.gif", ImagePrefix.WORKOUT),
                    R.string.workout_9_title,
                    R.string.workout_9_group,
                    R.string.workout_9_info,
                    ex9
                )
            ),
            withPreview = initial,
            fromPause = !initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_10.gif", ImagePrefix.WORKOUT),
                    R.string.workout_10_1_title,
                    R.string.workout_10_group,
                    R.string.workout_10_info,
                    ex10
                ),
                SimpleExercisePart(
                    downloadableImage("_10.gif", ImagePrefix.WORKOUT, mirrored = true),
                    R.string.workout_10_2_title,
                    R.string.workout_10_group,
                    R.string.workout_10_info,
                    ex10
                )
            ),
            withPreview = initial,
            fromPause = !initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_11.gif", ImagePrefix.WORKOUT),
                    R.string.workout_11_title,
                    R.string.workout_11_group,
                    R.string.workout_11_info,
                    ex11
                )
            ),
            withPreview = initial,
            fromPause = !initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_12_1_1.gif", ImagePrefix.WORKOUT),
                    R.string.workout_12_1_title,
                    R.string.workout_12_group,
                    R.string.workout_12_info,
                    ex12
                ),
                SimpleExercisePart(
                    downloadableImage("_12_1_2.gif", ImagePrefix.WORKOUT),
                    R.string.workout_12_2_title,
                    R.string.workout_12_group,
                    R.string.workout_12_info,
                    ex12
                ),
                SimpleExercisePart(
                    downloadableImage("_12_2_1.gif", ImagePrefix.WORKOUT),
                    R.string.workout_12_1_title,
                    R.string.workout_12_group,
                    R.string.workout_12_info,
                    ex12
                ),
                SimpleExercisePart(
                    downloadableImage("_12_2_2.gif", ImagePrefix.WORKOUT),
                    R.string.workout_12_2_title,
                    R.string.workout_12_group,
                    R.string.workout_12_info,
                    ex12
                )
            ),
            withPreview = initial,
            fromPause = !initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_13.gif", ImagePrefix.WORKOUT),
                    R.string.workout_13_1_title,
                    R.string.workout_13_group,
                    R.string.workout_13_info,
                    ex13
                ),
                SimpleExercisePart(
                    downloadableImage("_13.gif", ImagePrefix.WORKOUT, mirrored = true),
                    R.string.workout_13_2_title,
                    R.string.workout_13_group,
                    R.string.workout_13_info,
                    ex13
                )
            ),
            withPreview = initial,
            fromPause = !initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_14_1.gif", ImagePrefix.WORKOUT),
                    R.string.workout_14_1_title,
                    R.string.workout_14_group,
                    R.string.workout_14_info,
                    ex14
                ),
                SimpleExercisePart(
                    downloadableImage("_14_2.gif", ImagePrefix.WORKOUT),
                    R.string.workout_14_2_title,
                    R.string.workout_14_group,
                    R.string.workout_14_info,
                    ex14
                ),
                SimpleExercisePart(
                    downloadableImage("_14_1.gif", ImagePrefix.WORKOUT, mirrored = true),
                    R.string.workout_14_1_title,
                    R.string.workout_14_group,
                    R.string.workout_14_info,
                    ex14
                ),
                SimpleExercisePart(
                    downloadableImage("_14_2.gif", ImagePrefix.WORKOUT, mirrored = true),
                    R.string.workout_14_2_title,
                    R.string.workout_14_group,
                    R.string.workout_14_info,
                    ex14
                )
            ),
            withPreview = initial,
            fromPause = !initial
        )
    )

    // Unlike teethButton, this pack carries the caller's grats and true, and the button is tagged
    // WORKOUT.
    return ExercisesButton(
        title,
        ExercisePack(exercises, exercisesGrats, true),
        MorningExercises.WORKOUT
    )
}

/**
 * Wraps a path in a DownloadableImage that is always tied to the morning course. prefix defaults
 * to MORNING and may be null. The path is passed as given, so callers add any extension
 * themselves, as the workout .gif paths do and the background names do not. mirrored defaults to
 * false and is set only by some workout parts.
 */
fun downloadableImage(
    remotePath: String,
    prefix: ImagePrefix? = ImagePrefix.MORNING,
    mirrored: Boolean = false
) = DownloadableImage(prefix, remotePath, CourseType.MORNING, mirrored)
