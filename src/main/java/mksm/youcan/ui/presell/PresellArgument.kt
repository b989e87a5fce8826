/*
 * Parcelable arguments for the course sell screen: which course, its sell data, the content blocks
 * to render, and the background color.
 */
package mksm.youcan.ui.presell

import android.os.Parcelable

import androidx.annotation.ColorInt

import kotlinx.android.parcel.Parcelize

import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.course.CourseSell
import mksm.youcan.logic.interfaces.lesson.ContentBlock

@Parcelize
data class PresellArgument(
    val courseInfo: CourseInfo,
    val courseSell: CourseSell,
    val blocks: List<ContentBlock>,
    @ColorInt val backgroundColor: Int
) : Parcelable
