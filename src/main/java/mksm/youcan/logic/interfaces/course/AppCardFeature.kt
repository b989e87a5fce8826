package mksm.youcan.logic.interfaces.course

import android.content.Context
import mksm.youcan.logic.storage.Storage
import org.threeten.bp.LocalDateTime

/**
 * A feature drawn as an app-wide card on Today; it may look at every course's progress.
 */
interface AppCardFeature {
    fun getCardInfo(
        storage: Storage,
        context: Context,
        courseInfo: CourseInfo,
        courseProgress: CourseProgress,
        allCourses: Map<CourseInfo, CourseProgress>,
        localDateTime: LocalDateTime
    ): FeatureCard?
}
