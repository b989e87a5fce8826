/*
 * Inserts practice events and reads them back for one course type, either once by exact start time
 * or as a stream that re-emits on table changes.
 */
package mksm.youcan.logic.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import io.reactivex.Observable

import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.practice.PracticeEventImpl

@Dao
interface PracticeEventDao {
    @Insert
    fun add(databaseLessonEventImpl: PracticeEventImpl) : Long

    @Query(
        "SELECT * FROM practice_events WHERE courseType = :courseType AND startMillis = :startMillis"
    )
    fun getEventsByStartMillis(
        courseType: CourseType,
        startMillis: Long
    ): List<PracticeEventImpl>

    /**
     * Newest first: start times 100, 300, 200 come out as 300, 200, 100, and rows migrated with
     * startMillis 0 come last.
     */
    @Query(
        "SELECT * FROM practice_events WHERE courseType = :courseType ORDER BY startMillis DESC"
    )
    fun observeExercises(courseType: CourseType) : Observable<List<PracticeEventImpl>>
}
