/*
 * Stores meditation feedback rows: an insert that returns the new row id, a stream of all rows
 * that re-emits on every table change, and an update matched by primary key.
 */
package mksm.youcan.logic.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import io.reactivex.Observable

import mksm.youcan.logic.meditation.MeditationFeedbackImpl

@Dao
interface MeditationFeedbackDao {
    @Insert
    fun addFeedback(meditationFeedback: MeditationFeedbackImpl) : Long

    @Query("SELECT * from MeditationFeedbackImpl")
    fun getFeedbacks() : Observable<List<MeditationFeedbackImpl>>

    @Update
    fun updateFeedback(meditationFeedback: MeditationFeedbackImpl)
}
