/*
 * Room entity that stores one exercise event as a row. The exercise is kept as a type id plus a
 * serialized string, and the lesson is kept as a CourseLesson. The secondary constructor builds a
 * row from live ExerciseInfo and LessonInfo objects, and the lazy properties rebuild them on first
 * read.
 */
package mksm.youcan.logic.interfaces.exercise

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import android.content.Context

import mksm.youcan.logic.CourseType
import mksm.youcan.logic.implementation.CourseLesson
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.LessonInfo

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

@Entity(tableName = ExerciseEventImpl.TABLE_NAME)
data class ExerciseEventImpl(
        @PrimaryKey(autoGenerate = true) var id: Long? = null,
        override var realDate: LocalDate,
        override var realTime: LocalTime,
        override val eventDate: LocalDate,
        override val startMillis: Long,
        override var courseInfo: CourseType,
        var courseLesson: CourseLesson?,
        override val success: Boolean,
        var exerciseId: Int,
        var exerciseInfoString: String
) : ExerciseEvent {

    /**
     * A lesson is paired with courseInfo cast to CourseInfo, so that cast must hold whenever a
     * lesson is given. A null lesson stores null.
     */
    constructor(realDate: LocalDate, realTime: LocalTime, eventDate: LocalDate,
                courseInfo: CourseType, courseLesson: LessonInfo?,
                exerciseInfo1: ExerciseInfo, startMillis: Long, success: Boolean)
            : this(
            realDate = realDate,
            realTime = realTime,
            eventDate = eventDate,
            startMillis = startMillis,
            courseInfo = courseInfo,
            courseLesson = if (courseLesson != null) CourseLesson(courseInfo as CourseInfo, courseLesson) else null,
            success = success,
            exerciseId = exerciseInfo1.typeId,
            exerciseInfoString = exerciseInfo1.serialize())

    /**
     * This is not a column, and its value is always false.
     */
    @Ignore
    override val dateOnly: Boolean = false

    override val realDateTime: LocalDateTime by lazy {
        LocalDateTime.of(realDate, realTime)
    }

    /**
     * The course type must have a non-null exerciseInfoProvider, or the !! throws the first time
     * this property is read.
     */
    override val exerciseInfo: ExerciseInfo by lazy {
        val exerciseInfoProvider = courseInfo.exerciseInfoProvider!!
        exerciseInfoProvider.getExerciseInfo(exerciseId, exerciseInfoString)
    }


    override val lessonInfo by lazy {
        courseLesson?.lessonInfo
    }

    override fun getHistoryTitle(context: Context, full: Boolean) =
            exerciseInfo.getEventText(context, full)

    /**
     * The today title is the short (full = false) form of the history title, and getTodayDesc
     * supplies no description.
     */
    override fun getTodayTitle(context: Context) = getHistoryTitle(context, false)

    override fun getTodayDesc(context: Context) = null

    companion object {
        const val TABLE_NAME = "exercises_events"
    }

}
