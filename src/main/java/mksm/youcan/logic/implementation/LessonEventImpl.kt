/*
 * Room row for a lesson event that also serves as a LessonEvent. Dates and times are stored
 * through the listed converters, and the course lesson is stored in the lessonInfo column as its
 * packed Long. Titles for the history and today views are built from the event type and the lesson
 * info.
 */
package mksm.youcan.logic.implementation

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import mksm.youcan.R
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.LessonEvent
import mksm.youcan.logic.interfaces.LessonEventType
import mksm.youcan.ui.util.DateConverter
import mksm.youcan.ui.util.TimeConverter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

@Entity(tableName = LessonEventImpl.TABLE_NAME)
@TypeConverters(DateConverter::class, TimeConverter::class, CourseLessonConverter::class)
data class LessonEventImpl(
        @PrimaryKey
        var id: Long? = null,
        @ColumnInfo(name = "localDate")
        override var realDate: LocalDate,
        @ColumnInfo(name = "localTime")
        override var realTime: LocalTime,
        @ColumnInfo(name = "eventDate")
        override val eventDate: LocalDate,
        @ColumnInfo(name = "courseInfo")
        override var courseInfo: CourseType,
        @ColumnInfo(name = "lessonInfo")
        var courseLesson: CourseLesson,
        @ColumnInfo(name = "eventType")
        override var eventType: LessonEventType,
        @ColumnInfo(name = "startMillis")
        override val startMillis: Long
) : LessonEvent {
    companion object {
        const val TABLE_NAME = "LessonEventImpl"
    }

    // Taken from the event type at construction time
    override val dateOnly: Boolean = eventType.dateOnly

    /**
     * Like dateOnly, this is copied only once, so changing eventType later does not update it.
     */
    override val success: Boolean = eventType.success

    /**
     * This is computed on first access only, so later edits to realDate or realTime are not
     * reflected.
     */
    override val realDateTime by lazy {
        LocalDateTime.of(realDate, realTime)
    }

    override val lessonInfo get() = courseLesson.lessonInfo

    override fun getHistoryTitle(context: Context, full: Boolean) =
            eventType.getHistoryTitle(context, lessonInfo)

    override fun getTodayDesc(context: Context) = null

    /**
     * With a minute count such as 15, the title joins the lesson description and the plural
     * minutes string for 15. Without a count, it is just the description.
     */
    override fun getTodayTitle(context: Context) =
            lessonInfo.minutesCount?.toInt()?.run {
                context.getString(
                        R.string.with_delimeter,
                        lessonInfo.desc(context),
                        context.resources.getQuantityString(
                                R.plurals.minutes_with_value,
                                this,
                                this
                        )
                )
            } ?: lessonInfo.desc(context)
}
