/*
 * Records finished exercises as events through the DAO and exposes them as a sorted stream for
 * each course type. addExercise writes on the IO scheduler without blocking the caller.
 * observeEvents turns every list the DAO emits into a sorted set.
 */
package mksm.youcan.logic.interfaces.exercise

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.SortedSet
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.getEventDate
import mksm.youcan.logic.interfaces.Event
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import org.threeten.bp.LocalDateTime

class ExerciseInteractor(private val exerciseDao: ExerciseDao) {

    fun addExercise(
        courseType: CourseType,
        lessonInfo: LessonInfo?,
        exerciseInfo: ExerciseInfo,
        startMillis: Long,
        success: Boolean
    ) {
        // Fire-and-forget: the clock is read when the action runs on the IO thread, not at call
        // time, and failures are only printed, never reported back.
        Completable.fromAction {
            val now = LocalDateTime.now()
            val date = now.toLocalDate()
            val time = now.toLocalTime()
            val eventDate = courseType.getEventDate(now)
            exerciseDao.add(
                ExerciseEventImpl(
                    realDate = date,
                    realTime = time,
                    eventDate = eventDate,
                    courseInfo = courseType,
                    courseLesson = lessonInfo,
                    exerciseInfo1 = exerciseInfo,
                    startMillis = startMillis,
                    success = success
                )
            )
        }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })
    }

    fun observeEvents(courseType: CourseType): Observable<SortedSet<out Event>> {
        // Each emission becomes a sorted set, so events that compare equal collapse into one.
        return exerciseDao.observeExercises(courseType)
            .map<SortedSet<out Event>> { it.toSortedSet() }
    }
}
