/*
 * Records which homeworks are finished as key strings in a preference-backed string set, and
 * signals each change through a subject. Both public marking methods go through markHomeworkDone.
 * That method logs an analytics event, adds the key built by getHomeworkString, and then emits.
 * isDone rebuilds the same key and checks whether the set contains it, so marking and querying
 * must pass the same course, lesson, homework and date.
 */
package mksm.youcan.logic.homework

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.ui.util.StringSetPrefDelegate
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

class HomeworkRepository(sharedPreferences: SharedPreferences) {

    private var doneHomeworks by StringSetPrefDelegate(sharedPreferences, "done homeworks ", emptySet())
    /**
     * The subject is created with a value, so each new subscriber gets one emission at once.
     */
    private val updatesSubject = BehaviorSubject.createDefault(Unit)
    val updatesObservable: Observable<Unit> = updatesSubject

    /**
     * Single-time keys leave out the date, so one mark counts on every day; for example, course 2,
     * lesson 5, homework 7 gives "hm done 2 5 7". Daily keys add the date, so a mark counts only
     * on that day. Any other homework type throws IllegalStateException.
     */
    private fun getHomeworkString(
            courseInfo: CourseInfo,
            lessonInfo: LessonInfo,
            homework: Homework,
            date: LocalDate
    ) =
            when (homework) {
                is SingleTimeHomework ->
                    "hm done ${courseInfo.id} ${lessonInfo.id}" +
                            " ${homework.id}"
                is DailyHomework ->
                    "hm done ${courseInfo.id} ${lessonInfo.id}" +
                            " ${homework.id} $date"
                else ->
                    error("Illegal homeworks type for $homework")
            }


    private fun markHomeworkDone(
            courseInfo: CourseInfo,
            lessonInfo: LessonInfo,
            homework: Homework,
            date: LocalDate
    ) {
        val params = arrayOf(
                "Type" to homework.analyticsName,
                "Course name" to courseInfo.stringId,
                "Lesson number" to lessonInfo.number - 1,
                "Hours" to LocalTime
                        .now()
                        .hour
        )
        Analytics.track(AppEvents.HOMEWORK_DONE, *params)
        // The key is stored before the emit, so observers that call isDone see it. Marking the
        // same item again adds nothing to the set but still tracks another event.
        doneHomeworks += getHomeworkString(courseInfo, lessonInfo, homework, date)
        updatesSubject.onNext(Unit)
    }

    fun isDone(
            courseInfo: CourseInfo,
            lessonInfo: LessonInfo,
            homework: Homework,
            localDate: LocalDate
    ): Boolean {
        return getHomeworkString(courseInfo, lessonInfo, homework, localDate) in doneHomeworks
    }

    fun markHomeworkPartDone(
            courseInfo: CourseInfo,
            lessonInfo: LessonInfo,
            complexHomework: ComplexHomework,
            homeworkPart: HomeworkPart,
            localDate: LocalDate
    ) {
        markHomeworkDone(courseInfo, lessonInfo, homeworkPart, localDate)
        // The complex homework gets its own key only when this check finds every part done,
        // including the part just marked.
        if (complexHomework.homeworkParts.all {
                    isDone(courseInfo, lessonInfo, it, localDate)
                }
        ) {
            markHomeworkDone(courseInfo, lessonInfo, complexHomework, localDate)
        }
    }

    fun markSimpleHomeworkDone(
            courseInfo: CourseInfo,
            lessonInfo: LessonInfo,
            homework: SimpleHomework,
            localDate: LocalDate
    ) {
        markHomeworkDone(courseInfo, lessonInfo, homework, localDate)
    }
}
