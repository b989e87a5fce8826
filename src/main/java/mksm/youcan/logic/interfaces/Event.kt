/*
 * Shared shape of a dated history entry: each event has a planned eventDate and a real date and
 * time, a success flag, an optional course, and text for the history and today screens.
 */
package mksm.youcan.logic.interfaces

import android.content.Context

import mksm.youcan.logic.interfaces.course.CourseInfo

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

interface Event : Comparable<Event> {

    val eventDate : LocalDate

    val realDate : LocalDate
    val realTime : LocalTime
    val realDateTime : LocalDateTime

    val startMillis: Long

    val dateOnly : Boolean

    val courseInfo: CourseInfo?

    val success : Boolean

    fun getHistoryTitle(context: Context, full : Boolean = true) : String?
    fun getTodayTitle(context : Context) : String
    fun getTodayDesc(context: Context) : String?
    fun getDateTimeString(context: Context) : String = getDateTimeString(context, realDate, realDateTime, eventDate, dateOnly)

    /**
     * Events sort by realDateTime alone, so two events at the same moment compare as equal.
     */
    override operator fun compareTo(other: Event) : Int = realDateTime.compareTo(other.realDateTime)
}
