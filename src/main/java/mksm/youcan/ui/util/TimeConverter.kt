/*
 * Room type converter that stores LocalTime as its toString text and parses that text back with
 * LocalTime.parse.
 */
package mksm.youcan.ui.util

import androidx.room.TypeConverter
import org.threeten.bp.LocalTime

class TimeConverter {
    @TypeConverter
    fun fromOffsetTime(date: LocalTime): String = date.toString()

    @TypeConverter
    fun toOffsetTime(value: String): LocalTime = LocalTime.parse(value)
}
