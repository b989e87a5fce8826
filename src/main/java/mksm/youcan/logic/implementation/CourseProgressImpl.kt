package mksm.youcan.logic.implementation

import java.util.SortedSet
import mksm.youcan.R
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.ClassEvent
import mksm.youcan.logic.interfaces.Event
import mksm.youcan.logic.interfaces.LessonEvent
import mksm.youcan.logic.interfaces.LessonEventType
import mksm.youcan.logic.interfaces.course.ConditionalFeature
import mksm.youcan.logic.interfaces.course.CourseFeature
import mksm.youcan.logic.interfaces.course.CourseFinished
import mksm.youcan.logic.interfaces.course.CourseIsntStarted
import mksm.youcan.logic.interfaces.course.CourseProgress
import mksm.youcan.logic.interfaces.course.FeatureDuration
import mksm.youcan.logic.interfaces.course.LessonAvailable
import mksm.youcan.logic.interfaces.course.LessonFinished
import mksm.youcan.logic.interfaces.course.LessonIsntPurchased
import mksm.youcan.logic.interfaces.course.LessonMissed
import mksm.youcan.logic.interfaces.course.LessonSkipped
import mksm.youcan.logic.interfaces.course.TodayCourseState
import mksm.youcan.logic.interfaces.getLength
import mksm.youcan.logic.interfaces.lesson.Always
import mksm.youcan.logic.interfaces.lesson.BeforeHour
import mksm.youcan.logic.interfaces.lesson.Daily
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.LessonProgressInfo
import mksm.youcan.logic.interfaces.lesson.NextLesson
import mksm.youcan.logic.interfaces.lesson.NextLessonAvailability
import mksm.youcan.logic.interfaces.practice.PracticeEvent
import mksm.youcan.logic.storage.Storage
import mksm.youcan.ui.views.HeartsView
import org.threeten.bp.LocalDate

/**
 * Progress of one course computed from its stored events. [today] is the course's event date
 * (already shifted by additionalHoursToDay) and [hours] the current hour of the day.
 */
class CourseProgressImpl(
    private val courseType: CourseType,
    private val storage: Storage,
    override val classEvents: SortedSet<out ClassEvent>,
    exerciseEvents: SortedSet<out Event>,
    override val today: LocalDate,
    private val hours: Int,
    private val isPurchased: Boolean
) : CourseProgress {

    private val lessonEvents: List<LessonEvent> = classEvents.filterIsInstance<LessonEvent>()

    /**
     * First finishes of lessons, in time order; repeats are not among them.
     */
    private val finishedEvents: List<LessonEvent> = lessonEvents.filter { it.eventType == LessonEventType.FINISHED }

    override val courseLessons: List<Pair<LessonInfo, LessonProgressInfo>> = courseType.lessons.map { lesson ->
        lesson to LessonProgress(finishedEvents.any { it.lessonInfo == lesson })
    }

    override val started: Boolean = finishedEvents.isNotEmpty()

    override val finished: Boolean = courseLessons.all { (_, progress) -> progress.finished }

    override val lastFinishedCourseLesson: LessonInfo? =
        finishedEvents.maxByOrNull { it.lessonInfo.number }?.lessonInfo

    override val events: SortedSet<out Event> = (classEvents + exerciseEvents).toSortedSet<Event>()

    override val dailyClassEvents: Map<LocalDate, List<ClassEvent>> = classEvents.groupBy { it.eventDate }

    override val todayClassEvents: List<ClassEvent>? = dailyClassEvents[today]

    /**
     * A first finish of a lesson, or a practice done instead of the day's lesson (the course's
     * additional lesson).
     */
    private fun ClassEvent.finishesDay() = this is LessonEvent && eventType == LessonEventType.FINISHED ||
            this is PracticeEvent && practiceInfo.insteadOfLesson

    override val dailyFinishedLessons: Map<LocalDate, Boolean> = dailyClassEvents.mapValues { (_, events) ->
        events.any { it.finishesDay() }
    }

    private val finishedToday: Boolean = dailyFinishedLessons[today] ?: false

    /**
     * The first lesson not yet finished, or once all are, the course's additional lesson. A lesson
     * that needs a purchase is locked until the course is bought; otherwise one lesson a day
     * (Daily), one before the hour (BeforeHour) or any time (Always).
     */
    override val nextLesson: NextLesson? = (courseLessons.firstOrNull { (_, progress) -> !progress.finished }?.first
            ?: courseType.additionalLessonsProvider?.provideAdditionalLesson())?.let { lesson ->
        val availability = when {
            lesson.needsPurchase && !isPurchased -> NextLessonAvailability.NOT_PURCHASED
            else -> when (val lessonAvailability = lesson.lessonAvailability) {
                is Always -> NextLessonAvailability.AVAILABLE
                is Daily -> if (finishedToday) NextLessonAvailability.NOT_AVAILABLE else NextLessonAvailability.AVAILABLE
                is BeforeHour -> if (finishedToday || hours >= lessonAvailability.hour) NextLessonAvailability.NOT_AVAILABLE
                else NextLessonAvailability.AVAILABLE
            }
        }
        NextLesson(lesson, availability, R.string.to_start_lesson, courseType.courseRules.lessonCanBeSkipped)
    }

    override val todayCourseState: TodayCourseState = when {
        !started -> CourseIsntStarted
        finishedToday -> LessonFinished(todayClassEvents!!.last { it.finishesDay() }.lessonInfo)
        nextLesson == null -> CourseFinished
        else -> {
            val lesson = nextLesson!!.lessonInfo
            when {
                lessonEvents.any { it.eventType == LessonEventType.SKIPED && it.eventDate == today } -> LessonSkipped(lesson)
                nextLesson.availability == NextLessonAvailability.NOT_PURCHASED -> LessonIsntPurchased(lesson)
                // Only a lesson due before an hour that has passed is locked on a day without a finish
                nextLesson.availability == NextLessonAvailability.NOT_AVAILABLE -> LessonMissed(lesson)
                else -> LessonAvailable(lesson)
            }
        }
    }

    /**
     * Days in a row with a finished lesson, up to today, or up to yesterday while today's lesson
     * is still open.
     */
    override val currentStreak: Int = if (!courseType.streakable) 0 else {
        var day = if (finishedToday) today else today.minusDays(1)
        var streak = 0
        while (dailyFinishedLessons[day] == true) {
            streak++
            day = day.minusDays(1)
        }
        streak
    }

    /**
     * Minutes of successful classes only; missed and skipped lessons add nothing.
     */
    override val overallMinutes: Int = classEvents.filter { it.success }.sumOf { it.getLength() }

    /**
     * Every missed day breaks a whole heart and every skipped lesson half of one.
     */
    override val remainingHeartHalfsCount: Int = (HeartsView.HEARTS_COUNT * 2 -
            lessonEvents.count { it.eventType == LessonEventType.MISSED } * 2 -
            lessonEvents.count { it.eventType == LessonEventType.SKIPED }).coerceAtLeast(0)

    /**
     * The course's own features plus those of its finished lessons for as long as each lasts,
     * without conditional features whose condition fails. Built on first read, since conditions
     * read this progress.
     */
    override val availableFeatures: List<CourseFeature> by lazy {
        val lessonFeatures = courseLessons.filter { (_, progress) -> progress.finished }.flatMap { (lesson, _) ->
            lesson.features.filter { feature ->
                when (feature.whenShow) {
                    FeatureDuration.ALWAYS -> true
                    FeatureDuration.TODAY_ONLY -> finishedEvents.any { it.lessonInfo == lesson && it.eventDate == today }
                    FeatureDuration.BEFORE_NEXT_LESSON -> lesson == lastFinishedCourseLesson
                }
            }
        }
        (courseType.courseFeatures + lessonFeatures).filter {
            it !is ConditionalFeature || it.mustBeShown(storage, courseType, this)
        }
    }
}
