/*
 * Builds the blocks of the "today" screen from each course's progress, the warnings and the
 * homework done records, for one fixed moment. generateCourseTodayBlocks turns one course's
 * progress into an ordered list: a header, then lesson, homework, meditation, morning constructor
 * and course card blocks, and finally a block of finished steps. courseBlocks runs it once per
 * course, and blocks checks whether those lists hold anything. If they do, blocks emits warning
 * blocks followed by app cards; if not, it emits only NotCoursesBlock. Both lists are lazy, so
 * each is computed once per instance on first access.
 */
package mksm.youcan.logic.today

import android.content.Context
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.WarningManager
import mksm.youcan.logic.homework.ComplexHomework
import mksm.youcan.logic.homework.DailyHomework
import mksm.youcan.logic.homework.HomeworkRepository
import mksm.youcan.logic.interfaces.course.AppCardFeature
import mksm.youcan.logic.interfaces.course.CourseCardFeature
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.course.CourseIsntStarted
import mksm.youcan.logic.interfaces.course.CourseProgress
import mksm.youcan.logic.interfaces.course.LessonAvailable
import mksm.youcan.logic.interfaces.course.LessonIsntPurchased
import mksm.youcan.logic.interfaces.course.LessonMissed
import mksm.youcan.logic.interfaces.course.LessonSkipped
import mksm.youcan.logic.interfaces.course.MorningConstructor
import mksm.youcan.logic.interfaces.course.SellButton
import mksm.youcan.logic.interfaces.course.SellCardInfo
import mksm.youcan.logic.interfaces.course.SimpleCardInfo
import mksm.youcan.logic.interfaces.course.TodayLessonState
import mksm.youcan.logic.storage.Storage
import org.threeten.bp.LocalDateTime

data class TodayState(
    private val localDateTime: LocalDateTime,
    private val context: Context,
    private val storage: Storage,
    private val progresses: Map<CourseInfo, CourseProgress>,
    private val warnings: List<WarningManager.Warning>,
    private val homeworkRepository: HomeworkRepository
) {

    /**
     * Calendar day of the moment this state was built for.
     */
    val date = localDateTime.toLocalDate()!!

    /**
     * Blocks are appended in display order, and the header is inserted at index 0 last, once it is
     * known whether anything was added.
     */
    private fun generateCourseTodayBlocks(courseInfo: CourseInfo, courseProgress: CourseProgress): Pair<CourseInfo, List<TodayCourseBlock>> {
        val result = mutableListOf<TodayCourseBlock>()

        val todayCourseState = courseProgress.todayCourseState
        val finishedSteps = mutableListOf<FinishedStep>()

        if (todayCourseState is TodayLessonState) {
            val lesson = todayCourseState.lessonInfo
            when {
                // A lesson that is available and one that isn't purchased both show the lesson
                // block; the skip block is added only when the course rules allow skipping.
                todayCourseState is LessonAvailable ||
                        todayCourseState is LessonIsntPurchased -> {
                    result += LessonBlock(courseInfo, lesson)
                    if (courseInfo.courseRules.lessonCanBeSkipped) result += SkipLessonBlock(courseInfo, lesson)
                }
                todayCourseState is LessonSkipped -> {
                    result += LessonSkippedBlock(courseInfo, lesson)
                }
                todayCourseState is LessonMissed -> {
                    result += MissedLessonBlock(courseInfo, lesson)
                }
            }

            // Homework comes from the next lesson, not today's lesson. A DailyHomework is kept
            // only when it is available for today's state, and a null homework list adds nothing.
            courseProgress.nextLesson?.lessonInfo?.let { nextLesson ->
                nextLesson.homeworks?.filter { (it !is DailyHomework) || it.isAvailable(todayCourseState) }.orEmpty().forEach { homework ->
                    if (homeworkRepository.isDone(courseInfo, nextLesson, homework, courseProgress.today)) {
                        // Finished homework appears only as a step with a title and no
                        // description, not as a HomeworkBlock.
                        finishedSteps += FinishedStep(
                            homework.getHistoryTitle(context, nextLesson),
                            null
                        )
                    } else {
                        // For a ComplexHomework the progress is a done to total pair, so 2 of 3
                        // parts done gives 2 to 3; other homework passes null.
                        result += HomeworkBlock(
                            courseInfo,
                            nextLesson,
                            homework,
                            if (homework is ComplexHomework) homework.homeworkParts.count { homeworkRepository.isDone(courseInfo, nextLesson, it, courseProgress.today) } to homework.homeworkParts.size else null,
                            courseProgress.today
                        )

                    }
                }
            }

        }

        // The meditation exercises appear for the meditation course at any state except not
        // started.
        if (courseInfo == CourseType.MEDITATION && todayCourseState != CourseIsntStarted) {
            result += MeditationExercisesBlock
        }
        if (courseProgress.availableFeatures.contains(MorningConstructor)) {
            result += MorningConstructorBlock
        }

        courseProgress.availableFeatures
            .filterIsInstance<CourseCardFeature>()
            .mapNotNull { it.getCardInfo(storage, context, courseInfo, courseProgress) }
            .forEach {
                // Card infos of any other type are dropped without a block.
                when (it) {
                    is SellButton -> result += CourseSellButton(it, courseInfo)
                    is SimpleCardInfo -> result += CourseAdditionalCardBlock(it)
                }
            }

        // Only successful class events count, and a null event list is treated as empty.
        val classesFinishedEventsForSteps = courseProgress.todayClassEvents
            .orEmpty()
            .filter { it.success }
            .map { FinishedStep(it.getTodayTitle(context), it.getTodayDesc(context)) }

        finishedSteps += classesFinishedEventsForSteps


        // The finished steps block goes after all other course blocks.
        if (finishedSteps.isNotEmpty()) result.add(
            FinishedLessonsBlock(
                finishedSteps
            )
        )

        // A course that produced no blocks gets no header and maps to an empty list.
        // hasLessonToday depends only on successful class events, not on finished homework.
        if (result.isNotEmpty()) {
            result.add(
                0,
                CourseHeaderBlock(
                    courseInfo = courseInfo,
                    streak = courseProgress.currentStreak,
                    hasLessonToday = classesFinishedEventsForSteps.isNotEmpty()
                )
            )
        }

        return courseInfo to result
    }

    val courseBlocks: Map<CourseInfo, List<TodayCourseBlock>> by lazy {
        progresses.map { (courseInfo, progress) ->
            generateCourseTodayBlocks(courseInfo, progress)
        }.toMap()
    }

    val blocks: List<TodayBlock> by lazy {
        val todayCourseBlocks = courseBlocks.flatMap { (_, blocks) -> blocks }.toMutableList()
        when {
            todayCourseBlocks.isEmpty() -> listOf(NotCoursesBlock)
            else -> {
                // Warnings come before app cards. When several cards share a class, the last one
                // is kept, at the position where that class first appeared.
                val warningBlocks = warnings.map { WarningBlock(it) }

                // Only one app card per card class is shown
                warningBlocks +
                        progresses.flatMap { (courseInfo, progress) ->
                            progress.availableFeatures
                                .filterIsInstance<AppCardFeature>()
                                .mapNotNull {
                                    // A feature that returns null adds no card.
                                    it.getCardInfo(storage, context, courseInfo, progress, progresses, localDateTime)
                                }
                        }
                            .associateBy { it::class.java }
                            .values.toList()
                            .map {
                                // Card infos that are neither SimpleCardInfo nor SellCardInfo
                                // throw an IllegalStateException.
                                when (it) {
                                    is SimpleCardInfo -> AdditionalCardBlock(it)
                                    is SellCardInfo -> CoursesSellCardBlock(it)
                                    else -> error("Unknown feature card {${it::class.java}}")
                                }
                            }
            }
        }
    }
}
