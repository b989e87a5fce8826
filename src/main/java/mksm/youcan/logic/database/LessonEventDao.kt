/*
 * Reads and writes lesson event rows for one course type at a time: inserts, a one-shot lookup by
 * exact start time, a live stream filtered by lesson index, and deletion of skip events on a date.
 */
package mksm.youcan.logic.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import io.reactivex.Observable

import mksm.youcan.logic.CourseType
import mksm.youcan.logic.implementation.LessonEventImpl
import mksm.youcan.logic.interfaces.LessonEventType

import org.threeten.bp.LocalDate

@Dao
interface LessonEventDao {
    /**
     * Returns the row id of the inserted event; a row whose primary key already exists makes the
     * insert fail.
     */
    @Insert
    fun add(databaseLessonEventImpl: LessonEventImpl) : Long

    @Insert
    fun addAll(databaseLessonEventImpl: List<LessonEventImpl>)

    @Query(
        "SELECT * FROM LessonEventImpl WHERE courseType = :courseType AND startMillis = :startMillis"
    )
    fun getEventsByStartMillis(
        courseType: CourseType,
        startMillis: Long
    ): List<LessonEventImpl>

    /**
     * Room expands lessonIds into the IN list and re-emits whenever the table changes; an empty
     * list matches no rows.
     */
    @Query(
        "SELECT * FROM LessonEventImpl WHERE courseType = :courseType AND lessonIndex IN (:lessonIds)"
    )
    fun observeLessonEvents(
        courseType: CourseType,
        lessonIds: List<Long>
    ) : Observable<List<LessonEventImpl>>

    @Query("DELETE FROM LessonEventImpl WHERE " +
            "eventDate = :date AND courseType = :courseType AND " +
            "lessonEventType = :lessonEventType")
    /**
     * With the default type only skip events for that date and course are deleted; other event
     * types on that day stay.
     */
    fun removeSkipWithDate(date: LocalDate, courseType: CourseType,
                           lessonEventType: LessonEventType = LessonEventType.SKIPED)
}
