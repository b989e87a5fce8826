/*
 * Kinds of lesson outcome, each with a fixed id, whether only the date matters, whether it counts
 * as success, and its own history title. The companion doubles as the id lookup and holds the date
 * formatters used by getDateTimeString.
 */
package mksm.youcan.logic.interfaces

import android.content.Context

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.LessonInfo

import org.threeten.bp.format.DateTimeFormatter

/**
 * The id values are the keys the companion maps back, so each must stay unique; a repeated id
 * would make getById return the later entry.
 */
enum class LessonEventType(
        override val id : Long,
        val dateOnly : Boolean,
        val success : Boolean
) : HasId {

    FINISHED(
            0,
            dateOnly = false,
            success = true
    ) {
        // lessonInfo.number indexes the lesson_number string array directly, so it must be a valid
        // index or the lookup throws ArrayIndexOutOfBoundsException.
        override fun getHistoryTitle(context : Context, lessonInfo: LessonInfo): String? {

            val lessonNumberStringsArray = context.resources.getStringArray(R.array.lesson_number)
            val lessonNumberRes = lessonNumberStringsArray[lessonInfo.number]

            return context.getString(R.string.lesson_finished_with_number, lessonNumberRes)
        }
    },
    SKIPED(
            1,
            dateOnly = false,
            success = false
    ) {
        override fun getHistoryTitle(context: Context, lessonInfo: LessonInfo): String? {
            return context.getString(R.string.lesson_skiped)
        }
    },
    MISSED(
            2,
            dateOnly = true,
            success = false
    ) {
        override fun getHistoryTitle(context: Context, lessonInfo: LessonInfo): String? {
            return context.getString(R.string.lesson_missed)
        }
    },
    REPEATED(
            3,
            dateOnly = false,
            success = true
    ) {
        // Same array lookup and index rule as FINISHED, with the repeated wording.
        override fun getHistoryTitle(context: Context, lessonInfo: LessonInfo): String? {

            val lessonNumberStringsArray = context.resources.getStringArray(R.array.lesson_number)
            val lessonNumberRes = lessonNumberStringsArray[lessonInfo.number]

            return context.getString(R.string.lesson_repeated_with_number, lessonNumberRes)
        }
    },
    MISSED_FOR_UNAVAILABILITY(
            4,
            dateOnly = true,
            success = false
    ) {
        // This kind has no history title, so callers get null.
        override fun getHistoryTitle(context: Context, lessonInfo: LessonInfo): String? {
            return null
        }
    };

    abstract fun getHistoryTitle(context: Context, lessonInfo: LessonInfo): String?

    companion object: HasIdCompanion<LessonEventType>(values().toList()) {
        // Patterns are built on first use, and month names follow the default locale at that
        // moment.
        val fullDateFormat : DateTimeFormatter by lazy{ DateTimeFormatter.ofPattern("d MMMM yyyy") }
        val shortDateFormat : DateTimeFormatter by lazy{ DateTimeFormatter.ofPattern("d MMMM") }
        val fullDateTimeFormat : DateTimeFormatter by lazy{ DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm") }
        val shortDateTimeFormat : DateTimeFormatter by lazy{ DateTimeFormatter.ofPattern("d MMMM, HH:mm") }
    }
}
