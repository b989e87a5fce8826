/*
 * Room type converters that store a LocalDate as its ISO-8601 text and parse it back.
 */
package mksm.youcan.ui.util

import androidx.room.TypeConverter
import org.threeten.bp.LocalDate

class DateConverter {
    @TypeConverter
    fun fromOffsetDate(date: LocalDate): String {
        return date.toString()
    }

    @TypeConverter
    fun toOffsetDate(value: String): LocalDate {
        return LocalDate.parse(value)
    }
}
