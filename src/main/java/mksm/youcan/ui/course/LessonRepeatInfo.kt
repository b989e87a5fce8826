/*
 * Presents an existing lesson as a repeat run by wrapping a LessonInfo together with its
 * CourseInfo. Most properties are copied from the wrapped lesson when the object is built. The
 * lesson is made free and always available, is described with the self-meditation string, and ends
 * with the course's repeat finisher. Meditation steps are swapped for copies with repeat-specific
 * feedback and back-button texts. Only the two wrapped objects are parceled, and every other value
 * is rebuilt from them when the object is read back.
 */
package mksm.youcan.ui.course

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.R
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.Always
import mksm.youcan.logic.interfaces.lesson.FeedbackDialog
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.LessonStepBackButton
import mksm.youcan.logic.interfaces.lesson.MeditationLessonStep

class LessonRepeatInfo(
    val lessonInfo: LessonInfo,
    val courseInfo: CourseInfo
) : LessonInfo {
    override val needsPurchase: Boolean = false
    override val lessonAvailability = Always

    override val prelessonPage = lessonInfo.prelessonPage

    override fun desc(context: Context): String = context.getString(R.string.self_meditation)

    override val title = lessonInfo.title
    override val image= lessonInfo.image
    override val isReal = lessonInfo.isReal
    override val homeworks = lessonInfo.homeworks
    override val features = lessonInfo.features
    override val minutesCount = lessonInfo.minutesCount
    /**
     * Mapped once at construction, keeping order and count. For example, steps [other, meditation]
     * become [the same other step, a meditation copy with the new dialog and back button].
     */
    override val lessonSteps = lessonInfo.lessonSteps.map {
        if (it is MeditationLessonStep) {
            it.copy(
                feedbackDialog = FeedbackDialog(
                    R.string.repeat_feedback_title,
                    R.string.repeat_feedback_text,
                    R.string.repeat_feedback_button
                ),
                backButton = LessonStepBackButton(
                    false,
                    R.string.silence_meditations_back_title,
                    R.string.silence_meditations_back_desc
                )
            )
        }
        else it

    }
    override val lessonFinisher = courseInfo.lessonRepeat.lessonFinisher
    override val number = lessonInfo.number
    override val needsLoading = lessonInfo.needsLoading
    override val id = lessonInfo.id

    /**
     * The write order must match createFromParcel: lessonInfo first, then courseInfo.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(lessonInfo, flags)
        parcel.writeParcelable(courseInfo, flags)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<LessonRepeatInfo> {
        override fun createFromParcel(parcel: Parcel): LessonRepeatInfo {
            // Reads in write order, and the !! throws if either parcelable comes back null.
            return LessonRepeatInfo(
                parcel.readParcelable(LessonRepeatInfo::class.java.classLoader)!!,
                parcel.readParcelable(LessonRepeatInfo::class.java.classLoader)!!
            )
        }
        override fun newArray(size: Int): Array<LessonRepeatInfo?> = arrayOfNulls(size)
    }
}
