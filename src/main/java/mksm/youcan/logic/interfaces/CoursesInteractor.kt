/*
 * Contract for course progress: recording finished or skipped lessons, refreshing courses, and
 * reading progress as a stream for all courses, a stream for one course, or a single value.
 */
package mksm.youcan.logic.interfaces

import io.reactivex.Observable
import io.reactivex.Single

import java.io.Serializable

import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.course.CourseProgress
import mksm.youcan.logic.interfaces.lesson.LessonInfo

interface CoursesInteractor {

    fun finishLesson(courseType: CourseInfo, lessonInfo: LessonInfo, repeated: Boolean, startMillis: Long, eventParams: Map<String, Serializable>)
    fun skipLesson(courseType: CourseInfo, lessonInfo: LessonInfo)
    fun updateCourses()
    fun observeCourses(): Observable<out Map<CourseInfo, CourseProgress>>
    fun observeCourseProgress(courseInfo: CourseInfo): Observable<CourseProgress>
    /**
     * One-shot counterpart of observeCourseProgress, yielding a single progress value.
     */
    fun getCourseProgress(courseType: CourseInfo): Single<CourseProgress>
}
