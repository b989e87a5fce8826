/*
 * Persistence contract that streams a course's exercise events and inserts one, returning a Long.
 */
package mksm.youcan.logic.interfaces.exercise

import io.reactivex.Observable

import mksm.youcan.logic.CourseType

interface ExerciseDao {
    fun observeExercises(course: CourseType): Observable<List<ExerciseEventImpl>>
    fun add(exerciseEvent: ExerciseEventImpl): Long
}
