/*
 * Describes one course's fixed data: lessons, resource ids, sale terms, rules and providers of
 * extra lessons, practices and exercises. CourseProgressImpl reads lessons, courseFeatures,
 * courseRules, streakable and additionalLessonsProvider from the course to compute its progress.
 * Whether the course counts as bought is decided through courseSell.
 */
package mksm.youcan.logic.interfaces.course

import android.os.Parcelable
import mksm.youcan.logic.CourseOverview
import mksm.youcan.logic.interfaces.HasId
import mksm.youcan.logic.interfaces.exercise.ExerciseInfoProvider
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.LessonRepeat
import mksm.youcan.logic.interfaces.practice.PracticeInfoProvider
import mksm.youcan.ui.onboarding.OnboardingItem
import mksm.youcan.ui.views.Tag

/**
 * One course as CourseType describes it; the Int members are resource ids.
 */
interface CourseInfo : Parcelable, HasId {
    val title: Int
    val desc: Int
    val icon: Int
    val cardImage: Int
    val previewImage: Int
    /**
     * In course order; progress offers the first unfinished one as the next lesson.
     */
    val lessons: List<LessonInfo>
    val lessonsLength: IntRange
    val lessonLengthString: Int
    val stringId: String
    /**
     * Always among the available features, except conditional ones whose condition fails.
     */
    val courseFeatures: List<CourseFeature>
    val overview: CourseOverview
    val beforeLessonOnboarding: List<OnboardingItem>
    /**
     * Null for a course that isn't sold; CourseSaleFeature then shows nothing.
     */
    val courseSell: CourseSell?
    val daysCount: Int
    /**
     * Its lessonCanBeSkipped value is copied into each NextLesson.
     */
    val courseRules: CourseRules
    /**
     * Hours after midnight that still count as the previous day (see getEventDate).
     */
    val additionalHoursToDay: Int
    val practiceInfoProvider: PracticeInfoProvider?
    val exerciseInfoProvider: ExerciseInfoProvider?
    val additionalLessonsProvider: AdditionalLessonProvider?
    val loadingSizeInMb: Int
    val priority: Int
    val lessonRepeat: LessonRepeat
    /**
     * When false, currentStreak is always 0.
     */
    val streakable: Boolean
    val filesFolderName: String
    val level: CourseLevel
    fun tags(): List<Tag>
}
