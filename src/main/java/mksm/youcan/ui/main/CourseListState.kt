/*
 * Holds the screen state: each course's info mapped to its progress, empty by default.
 */
package mksm.youcan.ui.main

import com.airbnb.mvrx.MvRxState
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.course.CourseProgress

data class CourseListState (
    val courses: Map<CourseInfo, CourseProgress> = mapOf()
) : MvRxState
