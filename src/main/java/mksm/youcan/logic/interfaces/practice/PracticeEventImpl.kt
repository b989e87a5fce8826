/*
 * Room entity for one practice event. Practice info is stored as a type id plus a serialized
 * string and rebuilt lazily through the course's provider, and the lesson info and titles derive
 * from it.
 */
package mksm.youcan.logic.interfaces.practice

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import mksm.youcan.logic.CourseType

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

@Entity(tableName = PracticeEventImpl.TABLE_NAME)
data class PracticeEventImpl(

    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,

    @ColumnInfo(name = "localDate")
    override var realDate: LocalDate,

    @ColumnInfo(name = "localTime")
    override var realTime: LocalTime,

    override val eventDate: LocalDate,

    override val startMillis: Long,

    override var courseInfo: CourseType,

    @ColumnInfo(name = "exerciseId")
    var practiceId: Int,

    @ColumnInfo(name = "exerciseInfoString")
    var practiceInfoString: String

) : PracticeEvent {

    companion object {
        const val TABLE_NAME = "practice_events"
    }

    /**
     * Not stored in the table; every practice event reports success.
     */
    @Ignore
    override val success: Boolean = true

    /**
     * Builds a new row: a null id lets Room generate it, and the info is split into typeId and
     * serialize() output for the provider to parse back.
     */
    constructor(
        realDate: LocalDate,
        realTime: LocalTime,
        eventDate: LocalDate,
        courseInfo: CourseType,
        practiceInfo: PracticeInfo,
        startMillis: Long
    ) : this(null, realDate, realTime, eventDate, startMillis, courseInfo, practiceInfo.typeId, practiceInfo.serialize())

    /**
     * Parsed once on first use; throws if the course has no provider.
     */
    override val practiceInfo by lazy {
        courseInfo.practiceInfoProvider!!.getPracticeInfo(practiceId, practiceInfoString)
    }

    override val lessonInfo by lazy {
        practiceInfo.createLessonInfo()
    }

    @Ignore
    override var dateOnly = false
        private set

    /**
     * Computed once, so later reassigning realDate or realTime is not reflected.
     */
    override val realDateTime by lazy { LocalDateTime.of(realDate, realTime) }

    override fun getHistoryTitle(context: Context, full: Boolean) = practiceInfo.getEventText(context, full)

    override fun getTodayTitle(context: Context) = getHistoryTitle(context, true)

    override fun getTodayDesc(context: Context) = null

}
