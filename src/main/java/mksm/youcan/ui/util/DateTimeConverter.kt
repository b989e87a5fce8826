package mksm.youcan.ui.util

import org.threeten.bp.LocalDateTime

class DateTimeConverter {
    fun fromOffsetDateTime(date: LocalDateTime): String {
        return date.toString()
    }

    /**
     * No zone or offset is stored. toString drops zero seconds, and parse still accepts that
     * shorter form.
     */
    fun toOffsetDateTime(value: String): LocalDateTime {
        return LocalDateTime.parse(value)
    }
}
