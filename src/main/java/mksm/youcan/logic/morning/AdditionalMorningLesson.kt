/*
 * Describes an independent morning lesson built from a given list of steps and a minute count.
 * Fixed metadata such as the title, image, finisher texts and two homeworks is exposed through the
 * LessonInfo properties. Instances travel as Parcelables: writeToParcel stores the step count,
 * then each step, then the minute count. The CREATOR companion reads them back in that same order,
 * so the two methods must change together. Availability is recomputed on every read from the
 * profile repository, while the id is fixed on first access.
 */
package mksm.youcan.logic.morning

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.R
import mksm.youcan.logic.getEventDate
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.homework.AlarmHomework
import mksm.youcan.logic.homework.Homework
import mksm.youcan.logic.homework.defaultEveningRitual
import mksm.youcan.logic.interfaces.course.CourseFeature
import mksm.youcan.logic.interfaces.lesson.BeforeHour
import mksm.youcan.logic.interfaces.lesson.Daily
import mksm.youcan.logic.interfaces.lesson.GratsInfo
import mksm.youcan.logic.interfaces.lesson.LessonAvailability
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.LessonStep
import mksm.youcan.logic.interfaces.lesson.ResourceImage
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.util.toImageSource

class AdditionalMorningLesson(override val lessonSteps : List<LessonStep>, minutesCount : Int) : LessonInfo {

    /**
     * Holding the value separately lets the nullable minutesCount override return a value that is
     * never null.
     */
    private val minutesCountValue: Int = minutesCount

    override val minutesCount: Int?
        get() = minutesCountValue
    override val isReal: Boolean
        get() = false
    override val needsPurchase: Boolean
        get() = false
    override val prelessonPage: Nothing?
        get() = null
    /**
     * This is not a LessonInfo override and is not written to the parcel, so every instance,
     * including one rebuilt from a parcel, gets MORNING_CONSTRUCTOR.
     */
    val practiceInfo: MorningPractice = MorningPractice.MORNING_CONSTRUCTOR
    override val title: Int
        get() = R.string.my_fresh_morning
    override val number: Int
        get() = 11
    override val features: List<CourseFeature>
        get() = listOf()
    override val image: ResourceImage = R.drawable.independent_morning.toImageSource()
    override val lessonFinisher: GratsInfo =
            GratsInfo(R.string.independent_morning_grats_title, R.string.independent_morning_grats_desc)
    override val needsLoading: Boolean
        get() = true
    override val homeworks: List<Homework> = listOf(AlarmHomework(), defaultEveningRitual)
    // Epoch day of the morning course event, computed once on first access
    override val id : Long by lazy { CourseType.MORNING.getEventDate().toEpochDay() }

    override fun desc(context: Context): String {
        return context.getString(R.string.independent_lesson)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is evaluated on each access, so a change to the profile's isGod flag takes effect
     * without rebuilding the lesson. Otherwise the lesson is gated by BeforeHour with 13.
     */
    override val lessonAvailability: LessonAvailability
        get() = if(BaseApp.locator.profileRepository.isGod) Daily else BeforeHour(13)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lessonSteps.size)
        lessonSteps.forEach { parcel.writeParcelable(it, flags) }
        // The getter returns the non-null constructor value, so the !! cannot throw here.
        parcel.writeInt(minutesCount!!)
    }


    companion object CREATOR : Parcelable.Creator<AdditionalMorningLesson> {

        override fun createFromParcel(parcel: Parcel): AdditionalMorningLesson {
            val stepsCount = parcel.readInt()
            val steps = mutableListOf<LessonStep?>()
            (0 until stepsCount).forEach {
                steps.add(parcel.readParcelable<LessonStep>(AdditionalMorningLesson::class.java.classLoader))
            }
            val minutesCount = parcel.readInt()
            // The list is filled as nullable LessonStep while reading, so this cast to
            // List<LessonStep> is unchecked at run time.
            @Suppress("UNCHECKED_CAST")
            return AdditionalMorningLesson(steps as List<LessonStep>, minutesCount)
        }

        override fun newArray(size: Int): Array<AdditionalMorningLesson?> {
            return arrayOfNulls(size)
        }
    }
}
