/*
 * Read-only snapshot of one course's progress on a single event date. CourseProgressImpl computes
 * each value once in its constructor, except availableFeatures, which it builds on first read.
 */
package mksm.youcan.logic.interfaces.course

import java.util.SortedSet
import mksm.youcan.logic.interfaces.ClassEvent
import mksm.youcan.logic.interfaces.Event
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.LessonProgressInfo
import mksm.youcan.logic.interfaces.lesson.NextLesson
import org.threeten.bp.LocalDate

/**
 * A snapshot of one course built from its stored events on the event date [today].
 */
interface CourseProgress {
    val started: Boolean
    val finished: Boolean
    val availableFeatures: List<CourseFeature>
    val courseLessons: List<Pair<LessonInfo, LessonProgressInfo>>
    val classEvents: SortedSet<out ClassEvent>
    /**
     * Class events and exercise events together.
     */
    val events: SortedSet<out Event>
    val todayClassEvents: List<ClassEvent>?
    val dailyClassEvents: Map<LocalDate, List<ClassEvent>>
    /**
     * True for a day with a first lesson finish or a practice done instead of the lesson; days
     * without class events have no entry.
     */
    val dailyFinishedLessons: Map<LocalDate, Boolean>
    val lastFinishedCourseLesson: LessonInfo?
    val nextLesson: NextLesson?
    val todayCourseState: TodayCourseState
    val today: LocalDate
    /**
     * 0 for a course that isn't streakable.
     */
    val currentStreak: Int
    val overallMinutes: Int
    /**
     * Twice HeartsView.HEARTS_COUNT, minus 2 per missed lesson and 1 per skip, floored at 0; with
     * 3 hearts, one miss and one skip give 6 - 2 - 1 = 3.
     */
    val remainingHeartHalfsCount: Int
}
