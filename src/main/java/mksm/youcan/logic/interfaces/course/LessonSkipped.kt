/*
 * Parcelable today-lesson state that marks a lesson as skipped, carrying only its LessonInfo.
 */
package mksm.youcan.logic.interfaces.course

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import mksm.youcan.logic.interfaces.lesson.LessonInfo

@Parcelize
data class LessonSkipped(
        override val lessonInfo: LessonInfo
) : Parcelable, TodayLessonState()
