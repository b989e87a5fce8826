package mksm.youcan.logic.database

import androidx.room.RoomDatabase

import mksm.youcan.logic.interfaces.exercise.ExerciseDao

/**
 * Room generates the implementation and supplies each DAO returned below.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun exercisesDao() : ExerciseDao

    abstract fun feedbackDao() : MeditationFeedbackDao

    abstract fun lessonEventDao() : LessonEventDao

    abstract fun practiceDao() : PracticeEventDao
}
