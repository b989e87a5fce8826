/*
 * Presents an existing lesson as an always-open, free lesson that contains only its meditation
 * steps. Most properties are copied once at construction from the wrapped lessonInfo, while the
 * finisher comes from the wrapped course. Only the two wrapped objects are parceled, and every
 * derived value is recomputed by the constructor when the object is read back.
 */
package mksm.youcan.ui.meditation_exercises

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.R
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.Always
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.MeditationLessonStep

/**
 * LessonInfo that wraps an already defined lesson and course, reusing their
 * parameters.
 * E.g. only the meditation LessonSteps are there, the lesson is always open.
 */
internal class MeditationOnlyLessonInfo(
        val lessonInfo: LessonInfo,
        val courseInfo: CourseInfo
) : LessonInfo {

    override val needsPurchase = false
    override val lessonAvailability = Always
    override val homeworks = lessonInfo.homeworks
    override val prelessonPage = lessonInfo.prelessonPage
    /**
     * Initializers run once, so these values are captured when the wrapper is built and are not
     * re-read from lessonInfo later.
     */
    override val isReal = lessonInfo.isReal
    override val title = lessonInfo.title
    override val number = lessonInfo.number
    override val minutesCount = lessonInfo.minutesCount
    override val features = lessonInfo.features
    /**
     * Keeps meditation steps in their original order and drops all others, so a lesson without
     * them yields an empty list.
     */
    override val lessonSteps = lessonInfo.lessonSteps.filterIsInstance<MeditationLessonStep>()
    override val image = lessonInfo.image
    /**
     * The finisher is taken from the course's lessonRepeat setting, not from the wrapped lesson.
     */
    override val lessonFinisher = courseInfo.lessonRepeat.lessonFinisher
    override val needsLoading = lessonInfo.needsLoading
    override val id = lessonInfo.id

    override fun desc(context: Context): String = context.getString(R.string.self_meditation)

    override fun describeContents() = 0

    /**
     * The write order, lessonInfo then courseInfo, must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(lessonInfo, flags)
        parcel.writeParcelable(courseInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<MeditationOnlyLessonInfo> {
        /**
         * Reads both objects positionally with this class's classloader and rebuilds all overrides
         * through the constructor.
         */
        override fun createFromParcel(parcel: Parcel) =
                MeditationOnlyLessonInfo(parcel.readParcelable(
                        MeditationOnlyLessonInfo::class.java.classLoader),
                        parcel.readParcelable(MeditationOnlyLessonInfo::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<MeditationOnlyLessonInfo>(size)
    }
}
