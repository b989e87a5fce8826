package mksm.youcan.logic

import mksm.youcan.logic.interfaces.course.CourseInfo
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

fun CourseInfo.getEventDate(dateTime: LocalDateTime? = null): LocalDate {
    // Subtracts additionalHoursToDay; with 3, 02:00 on the 5th gives the 4th.
    val eventDate = (dateTime ?: LocalDateTime.now()).minusHours(additionalHoursToDay)
    return eventDate.toLocalDate()
}
