/*
 * Derives the course screen's view data from one immutable snapshot of course info, course
 * progress and an optional onboarding step given as an index and its item. Because every state
 * change produces a new copy, the `by lazy` values are computed at most once per copy and then
 * reused. The header lesson, the per-lesson states, the feature list and the history are all read
 * from the progress. The remaining hearts come from the onboarding item instead while a meditation
 * onboarding step is shown.
 */
package mksm.youcan.ui.course

import com.airbnb.mvrx.MvRxState
import java.util.SortedSet
import mksm.youcan.logic.interfaces.Event
import mksm.youcan.logic.interfaces.LessonEvent
import mksm.youcan.logic.interfaces.course.CourseFeature
import mksm.youcan.logic.interfaces.course.CourseFinished
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.course.CourseIsntStarted
import mksm.youcan.logic.interfaces.course.CourseProgress
import mksm.youcan.logic.interfaces.course.LessonAvailable
import mksm.youcan.logic.interfaces.course.LessonFinished
import mksm.youcan.logic.interfaces.course.LessonIsntPurchased
import mksm.youcan.logic.interfaces.course.LessonMissed
import mksm.youcan.logic.interfaces.course.TodayLessonState
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.NextLesson
import mksm.youcan.logic.interfaces.lesson.NextLessonAvailability
import mksm.youcan.ui.onboarding.MeditationOnboardingItem
import mksm.youcan.ui.onboarding.OnboardingItem
import mksm.youcan.ui.views.LessonState

/**
 * State of the course screen for [CourseViewModel].
 */
data class CourseState(
    val courseInfo: CourseInfo,
    val courseProgress: CourseProgress,
    val onboardingStep: Pair<Int, OnboardingItem>?
) : MvRxState {

    private val todayLessonEvents: List<LessonEvent> by lazy {
        courseProgress.todayClassEvents?.mapNotNull { it as? LessonEvent } ?: emptyList()
    }

    /**
     * Null when there is no onboarding step or the step's item is not a MeditationOnboardingItem;
     * otherwise it is that item's half-hearts count.
     */
    private val onboardingHeartsCount by lazy {
        onboardingStep?.let {
            val (_, onboardingItem) = it
            if (onboardingItem is MeditationOnboardingItem)
                onboardingItem.heartsHalfsCount
            else
                null
        }
    }

    // Note how caching is used with `val by lazy`.
    val nextLesson: NextLesson? by lazy { courseProgress.nextLesson }

    val canBeSkipped: Boolean by lazy { courseInfo.courseRules.lessonCanBeSkipped }

    /**
     * A not-started course builds its header from nextLesson, so nextLesson must be non-null there
     * or the `!!` throws. A finished course shows the last lesson of courseInfo, which needs a
     * non-empty lesson list.
     */
    val headerLesson: TodayLessonState by lazy {
        when (val it = courseProgress.todayCourseState) {
            is TodayLessonState -> it

            is CourseIsntStarted -> {
                val nextLesson1 = nextLesson!!
                when (nextLesson1.availability) {
                    NextLessonAvailability.AVAILABLE     -> LessonAvailable(nextLesson1.lessonInfo)
                    NextLessonAvailability.NOT_PURCHASED -> LessonIsntPurchased(nextLesson1.lessonInfo)
                    NextLessonAvailability.NOT_AVAILABLE -> LessonMissed(nextLesson1.lessonInfo)
                    else                                 -> error("Unknown course state")
                }
            }

            CourseFinished       -> LessonFinished(courseInfo.lessons.last())
        }
    }

    /**
     * Computed eagerly when the state is built. For example, an onboarding meditation item with 3
     * half-hearts gives 3 whatever the progress says; with no such item the progress count is
     * used.
     */
    val remainingHeartHalfsCount: Int = onboardingHeartsCount ?: courseProgress.remainingHeartHalfsCount

    val features: List<CourseFeature> = courseProgress.availableFeatures

    val lessonStates: List<Pair<LessonInfo, LessonState>> by lazy {
        courseProgress.courseLessons.map { (lessonInfo, progress) ->
            val todayCourseState = courseProgress.todayCourseState

            // The branches are tried in order, so a finished lesson is PAST even if it is today's
            // missed lesson or the next lesson, and a missed lesson is MISSED even if it is also
            // nextLesson.
            when {
                progress.finished                                    -> LessonState.PAST

                todayCourseState is LessonMissed
                        && lessonInfo == todayCourseState.lessonInfo -> LessonState.MISSED

                nextLesson?.lessonInfo == lessonInfo                 -> LessonState.NEXT

                else                                                 -> LessonState.FUTURE
            }.let { state ->
                lessonInfo to state
            }
        }
    }

    val history: SortedSet<out Event> = courseProgress.events
}
