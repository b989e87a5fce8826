/*
 * Parcelable argument for a lesson screen: its step source, course, optional lesson, optional
 * follow-up destination and event parameters.
 */
package mksm.youcan.ui.lesson

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.navigation.Direction

@Parcelize
data class LessonArg (
    val stepsSource: StepsSource,
    val afterLesson: Direction?,
    val lessonInfo: LessonInfo?,
    val courseInfo: CourseInfo,
    val repeatLesson: Boolean,
    val initialStep: Int = 0,
    val eventParams: Map<String, Serializable>,
    val startMillis: Long = System.currentTimeMillis(),
) : Parcelable
