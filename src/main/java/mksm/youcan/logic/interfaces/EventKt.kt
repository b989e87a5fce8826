/*
 * Top-level helpers for events: formatting an event's date for display and finding its length in
 * minutes from its lesson or practice.
 */
@file:JvmName("EventKt")

package mksm.youcan.logic.interfaces

import android.content.Context

import java.util.concurrent.TimeUnit

import mksm.youcan.R
import mksm.youcan.logic.interfaces.practice.PracticeEvent
import mksm.youcan.logic.interfaces.practice.SilenceMeditationPractice
import mksm.youcan.logic.interfaces.practice.SoundMeditationPractice
import mksm.youcan.logic.interfaces.practice.ThemeMeditationPractice

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Picks one of four patterns by two tests: dateOnly drops the time, and a year other than the
 * current one adds the year. When eventDate differs from localDate, a postfix names eventDate. For
 * example, localDate 5 March this year, eventDate 3 March and dateOnly false give the "5 March,
 * 14:30" text plus the postfix built from "3 March".
 */
internal fun getDateTimeString(context: Context, localDate: LocalDate, localDatetime: LocalDateTime, eventDate: LocalDate, dateOnly: Boolean): String {
    val postfix : String
    val long : Boolean = localDate.year != LocalDate.now().year
    if (localDate != eventDate) {
        val realDate = eventDate.format(LessonEventType.shortDateFormat)
        postfix = " " + context.getString(R.string.event_date_postfix, realDate)
    } else {
        postfix = ""
    }

    return if (dateOnly) {
        if (long) localDate.format(LessonEventType.fullDateFormat) + postfix else localDate.format(LessonEventType.shortDateFormat) + postfix
    } else {
        if (long) localDatetime.format(LessonEventType.fullDateTimeFormat) + postfix else localDatetime.format(LessonEventType.shortDateTimeFormat) + postfix
    }
}

/**
 * Returns minutes, or 0 for any event that is neither a lesson nor a known practice; silence
 * practice seconds are truncated, so 90 seconds count as 1 minute.
 */
fun Event.getLength(): Int {
    return when (this) {
        is LessonEvent -> lessonInfo.minutesCount
        is PracticeEvent -> {
            when (val practiceInfo = practiceInfo) {
                is SilenceMeditationPractice -> TimeUnit.SECONDS.toMinutes(practiceInfo.seconds.toLong()).toInt()
                is ThemeMeditationPractice -> practiceInfo.meditation.minutes
                is SoundMeditationPractice -> practiceInfo.minutes
                else -> null
            }
        }
        else -> null
    } ?: 0
}
