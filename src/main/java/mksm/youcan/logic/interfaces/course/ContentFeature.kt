package mksm.youcan.logic.interfaces.course

import kotlinx.android.parcel.Parcelize
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.interfaces.lesson.ContentBlock

/**
 * A course screen row that opens a page of [content]; [event] is tracked on opening.
 */
@Parcelize
data class ContentFeature(
    val title: Int,
    val icon: Int,
    val event: AppEvents,
    val content: List<ContentBlock>
) : CourseFeature()
