package mksm.youcan.logic.interfaces.course

import kotlinx.android.parcel.Parcelize

/**
 * A labelled note with the string [title] on the course screen.
 */
@Parcelize
data class BeautyDay(val title: Int) : CourseFeature()
