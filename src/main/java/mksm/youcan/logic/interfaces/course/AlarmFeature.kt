package mksm.youcan.logic.interfaces.course

import kotlinx.android.parcel.Parcelize
import mksm.youcan.logic.AlarmType

/**
 * Adds the reminder row of [alarmType] to the course screen.
 */
@Parcelize
data class AlarmFeature(val alarmType: AlarmType) : CourseFeature()
