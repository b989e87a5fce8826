/*
 * Room type converters that store a LocalDateTime as its ISO-8601 text and parse it back;
 * malformed text makes parse throw.
 */
package mksm.youcan.ui.util

import androidx.room.TypeConverter
import org.threeten.bp.LocalDateTime

class DateTimeConverter {
    @TypeConverter
    fun fromOffsetDateTime(date: LocalDateTime): String {
        return date.toString()
    }

    @TypeConverter
    fun toOffsetDateTime(value: String): LocalDateTime {
        return LocalDateTime.parse(value)
    }
}
