/*
 * Declares the Room database that holds lesson, exercise, meditation feedback and practice event
 * rows at schema version 5. It hands out one DAO per area. Room generates the concrete subclass
 * and the DAO implementations behind the four abstract accessors.
 */
package mksm.youcan.logic.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import mksm.youcan.logic.CourseTypeConverter
import mksm.youcan.logic.implementation.CourseLessonConverter
import mksm.youcan.logic.implementation.LessonEventImpl
import mksm.youcan.logic.interfaces.LessonEventTypeConventer
import mksm.youcan.logic.interfaces.exercise.ExerciseDao
import mksm.youcan.logic.interfaces.exercise.ExerciseEventImpl
import mksm.youcan.logic.interfaces.practice.PracticeEventImpl
import mksm.youcan.logic.meditation.MeditationFeedbackImpl
import mksm.youcan.ui.util.DateConverter
import mksm.youcan.ui.util.DateTimeConverter
import mksm.youcan.ui.util.TimeConverter

/**
 * Changing any entity's columns needs a higher version here and a Migration that steps up to it,
 * as Migration4_5 does from 4 to 5.
 */
@Database(
    entities = [LessonEventImpl::class, ExerciseEventImpl::class, MeditationFeedbackImpl::class, PracticeEventImpl::class],
    version = 5
)
/**
 * These converters let Room store and bind the date, time, course and event-type values used in
 * the entities and in DAO query parameters such as LocalDate and CourseType.
 */
@TypeConverters(
    DateConverter::class,
    TimeConverter::class,
    CourseTypeConverter::class,
    CourseLessonConverter::class,
    LessonEventTypeConventer::class,
    DateTimeConverter::class
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun exercisesDao() : ExerciseDao

    abstract fun feedbackDao() : MeditationFeedbackDao

    abstract fun lessonEventDao() : LessonEventDao

    abstract fun practiceDao() : PracticeEventDao
}
