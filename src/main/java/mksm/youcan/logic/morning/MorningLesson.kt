package mksm.youcan.logic.morning

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import mksm.youcan.R
import mksm.youcan.logic.homework.AlarmHomework
import mksm.youcan.logic.homework.CustomHomework
import mksm.youcan.logic.homework.CustomHomeworkPart
import mksm.youcan.logic.homework.Homework
import mksm.youcan.logic.homework.defaultEveningRitual
import mksm.youcan.logic.interfaces.course.CourseFeature
import mksm.youcan.logic.interfaces.course.CourseSaleFeature
import mksm.youcan.logic.interfaces.course.MorningConstructor
import mksm.youcan.logic.interfaces.lesson.Always
import mksm.youcan.logic.interfaces.lesson.BeforeHour
import mksm.youcan.logic.interfaces.lesson.Daily
import mksm.youcan.logic.interfaces.lesson.GratsInfo
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage
import mksm.youcan.logic.interfaces.lesson.LessonAvailability
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.ResourceImage
import mksm.youcan.logic.interfaces.lesson.SurveyFeature
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.util.toImageSource

/**
 * Lesson catalogue of the morning course, one constant per lesson. Position matters: ordinal is
 * the id, the display number and the parcel payload. Reordering or inserting constants changes all
 * three.
 */
enum class MorningLesson : LessonInfo {
    INITIAL_LESSON {
        override val minutesCount = 5
        override val isReal = false

        // Built on first access rather than when the enum class initialises.
        override val features by lazy { initialLessonFeatures() }

        override val lessonSteps by lazy { initialLessonSteps() }

        override val prelessonPage = ImageQuotePage(
                R.string.morning_0_prelesson_text,
                R.string.morning_0_prelesson_author,
                ResourceImage(R.drawable.morning_prelesson_0)
        )

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_0_title, R.string.morning_grats_0_desc)

        // Overrides the profile-dependent default, so this lesson ignores the isGod check.
        override val lessonAvailability = Always
        override val title = R.string.morning_title_0

        override val image = toImageSource(R.drawable.morning_0)
        override val needsLoading = false
        override val needsPurchase = false
    },
    FIRST_LESSON {
        override val minutesCount = 15

        override val prelessonPage: ImageQuotePage by lazy { firstLessonPrelessonPage() }

        override val features = listOf(
                CourseSaleFeature(R.string.sale_10_percent, "youcan.morning2_219")
        )

        override val title = R.string.morning_title_1

        override val lessonSteps by lazy { firstLessonSteps() }

        override val image by lazy { firstLessonImage() }
        override val needsPurchase = false

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_1_title, R.string.morning_grats_1_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_1/viewform?usp=sf_link")))
    },
    SECOND_LESSON {
        override val minutesCount = 20

        override val prelessonPage: ImageQuotePage by lazy { secondLessonPrelessonPage() }

        override val features by lazy { secondLessonFeatures() }

        override val title = R.string.morning_title_2

        override val lessonSteps by lazy { secondLessonSteps() }

        override val image by lazy { secondLessonImage() }
        override val needsPurchase = false

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_2_title, R.string.morning_grats_2_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_2/viewform?usp=sf_link")))
    },
    THIRD_LESSON {
        override val minutesCount = 30

        override val prelessonPage: ImageQuotePage by lazy { thirdLessonPrelessonPage() }

        override val title = R.string.morning_title_3

        override val lessonSteps by lazy { thirdLessonSteps() }

        override val image by lazy { thirdLessonImage() }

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

        override val image by lazy { fourthLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_4_title, R.string.morning_grats_4_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_4/viewform?usp=sf_link")))
    },
    FIFTH_LESSON {
        override val minutesCount = 35

        override val prelessonPage: ImageQuotePage by lazy { fifthLessonPrelessonPage() }

        override val title = R.string.morning_title_5

        override val lessonSteps by lazy { fifthLessonSteps() }

        override val image by lazy { fifthLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_5_title, R.string.morning_grats_5_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_5/viewform?usp=sf_link")))
    },
    SIXTH_LESSON {
        override val minutesCount = 40

        override val prelessonPage by lazy { sixthLessonPrelessonPage() }

        override val title = R.string.morning_title_6

        override val lessonSteps by lazy { sixthLessonSteps() }

        override val image by lazy { sixthLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_6_title, R.string.morning_grats_6_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_6/viewform?usp=sf_link")))
    },
    SEVENTH_LESSON {
        override val minutesCount = 50

        override val prelessonPage by lazy { seventhLessonPrelessonPage() }

        override val title = R.string.morning_title_7

        override val lessonSteps by lazy { seventhLessonSteps() }

        override val image by lazy { seventhLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_7_title, R.string.morning_grats_7_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_7/viewform?usp=sf_link")))

        // super.homeworks is the enum-level default list (alarm plus defaultEveningRitual), so
        // this keeps both and appends one custom task. The part id is ordinal * 10, e.g.
        // SEVENTH_LESSON gives 70.
        override val homeworks = super.homeworks + CustomHomework(
                ordinal, listOf(
                CustomHomeworkPart(ordinal * 10, R.string.morning_7_homework_title, "goals")
        ), R.string.morning_7_homework_desc
        )
    },
    EIGHTH_LESSON {
        override val minutesCount = 60

        override val prelessonPage by lazy { eighthLessonPrelessonPage() }

        override val title = R.string.morning_title_8

        override val lessonSteps by lazy { eighthLessonSteps() }

        override val image by lazy { eighthLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_8_title, R.string.morning_grats_8_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_8/viewform?usp=sf_link")))

        // Same pattern as SEVENTH_LESSON. Ordinal 8 gives part id 80.
        override val homeworks = super.homeworks + CustomHomework(
                ordinal, listOf(
                CustomHomeworkPart(ordinal * 10, R.string.morning_8_homework_title, "books")
        ), R.string.morning_8_homework_desc
        )
    },
    NINTH_LESSON {
        override val minutesCount = 60

        override val prelessonPage by lazy { ninthLessonPrelessonPage() }

        override val title = R.string.morning_title_9

        override val lessonSteps by lazy { ninthLessonSteps() }

        override val image by lazy { ninthLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_9_title, R.string.morning_grats_9_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_9/viewform?usp=sf_link")))

        // Same pattern again. Ordinal 9 gives part id 90.
        override val homeworks = super.homeworks + CustomHomework(
                ordinal, listOf(
                CustomHomeworkPart(ordinal * 10, R.string.morning_9_homework_title, "notebook")
        ), R.string.morning_9_homework_desc
        )
    },
    TENTH_LESSON {
        override val minutesCount = 60

        override val prelessonPage by lazy { tenthLessonPrelessonPage() }

        override val features = listOf(MorningConstructor)

        override val title = R.string.morning_title_10

        override val lessonSteps by lazy { tenthLessonSteps() }

        override val image by lazy { tenthLessonImage() }

        override val lessonFinisher = GratsInfo(
                R.string.morning_grats_10_title, R.string.morning_grats_10_desc,
                listOf(SurveyFeature(
                        "https://docs.google.com/forms/d/e/SURVEY_FORM_ID_10/viewform?usp=sf_link")))
    };

    /**
     * Derived from ordinal, so ids run 0 to 10 in declaration order. A new constant anywhere but
     * the end shifts every later id.
     */
    override val id = ordinal.toLong()
    override val number = ordinal

    /**
     * number indexes R.array.lesson_number directly, so that array needs at least one entry per
     * constant (11 here). toLowerCase() with no argument uses the device's default locale.
     */
    override fun desc(context: Context) =
            "${context.resources.getStringArray(R.array.lesson_number)[number]} ${context.getString(R.string.lesson).toLowerCase()}"

    /**
     * Empty unless a constant overrides it. INITIAL_LESSON, FIRST_LESSON, SECOND_LESSON and
     * TENTH_LESSON do.
     */
    override val features = listOf<CourseFeature>()
    /**
     * Default for every lesson unless a constant overrides homeworks.
     */
    override val homeworks: List<Homework> = listOf(AlarmHomework(), defaultEveningRitual)

    /**
     * Defaults that constants override. Only INITIAL_LESSON is not real and needs no loading.
     * INITIAL_LESSON, FIRST_LESSON and SECOND_LESSON skip purchase.
     */
    override val isReal = true
    override val needsPurchase = true
    override val needsLoading = true

    /**
     * A getter, not a stored value, so the profile flag is read on every access and a change
     * applies without recreating anything.
     */
    override val lessonAvailability: LessonAvailability
        get() = if (BaseApp.locator.profileRepository.isGod)
            Daily else BeforeHour(13)

    override fun describeContents() = 0

    /**
     * Only the ordinal is written, so parcels made before a reorder would come back as a different
     * lesson.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(ordinal)

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<MorningLesson> {
        // Must mirror writeToParcel by reading one int. An int outside 0 until values().size
        // throws ArrayIndexOutOfBoundsException.
        override fun createFromParcel(parcel: Parcel) = values()[parcel.readInt()]

        // Array slots start as null and are filled by the caller.
        override fun newArray(size: Int): Array<MorningLesson?> = arrayOfNulls(size)
    }
}
