package mksm.youcan.ui.util

import org.threeten.bp.LocalDate

class DateConverter {
    fun fromOffsetDate(date: LocalDate): String {
        return date.toString()
    }

    /**
     * Expects ISO-8601 yyyy-MM-dd text, as written by fromOffsetDate; parse throws on other input.
     */
    fun toOffsetDate(value: String): LocalDate {
        return LocalDate.parse(value)
    }
}
