/*
 * Bundles a course with a flag saying whether its info screen may offer the finishing button.
 */
package mksm.youcan.ui.course

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import mksm.youcan.logic.interfaces.course.CourseInfo

@Parcelize
data class CourseInfoArg(
    val courseInfo: CourseInfo,
    val canBeFinished: Boolean
) : Parcelable
