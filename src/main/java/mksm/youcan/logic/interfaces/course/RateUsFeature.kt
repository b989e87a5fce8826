/*
 * Rate-the-app card feature. getCardInfo always returns a card: its main button logs an analytics
 * event, opens the store and marks the feature read, and its skip button logs the same event and
 * marks it read without opening the store. Unlike conditional features, getCardInfo does not check
 * visibility itself. mustBeShown pairs CompletableFeature's check with the rating repository's
 * alreadyRatedApp flag.
 */
package mksm.youcan.logic.interfaces.course

import android.content.Context
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.storage.Storage
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.util.ButtonInfo
import mksm.youcan.ui.util.goToStore

import org.threeten.bp.LocalDateTime

@Parcelize
data class RateUsFeature(
        override val id: Long,
        @StringRes val title: Int,
        @StringRes val desc: Int,
        @StringRes val button: Int,
        @StringRes val skipButton: Int = R.string.not_now
) : CourseFeature(), AppCardFeature, CompletableFeature {

    override fun getCardInfo(storage: Storage,
                             context: Context,
                             courseInfo: CourseInfo,
                             courseProgress: CourseProgress,
                             allCourses: Map<CourseInfo, CourseProgress>,
                             localDateTime: LocalDateTime): FeatureCard? {

        // The strings are resolved once here, so both button listeners capture the same title and
        // text.
        val title = context.getString(title)
        val desc = context.getString(desc)
        // Joins title and desc with a slash, for example "Enjoying it?" and "Rate us" give
        // "Enjoying it?/Rate us", which is sent as the analytics Text property.
        val fullText = "$title/$desc"
        // Both listeners send RATE_CARD_PRESSED with identical properties, so the event alone does
        // not tell rating from skipping. Lesson number is 0 when no course lesson has been
        // finished yet.
        return SimpleCardInfo(
                title, desc,
                mainButtonInfo = ButtonInfo(
                        textRes = button,
                        backgroundColor = R.color.white,
                        textColor = R.color.main_violet,
                        listener = {
                            Analytics.track(AppEvents.RATE_CARD_PRESSED,
                                    "Course name" to courseInfo.stringId,
                                    "Text" to fullText,
                                    "Lesson number" to (courseProgress.lastFinishedCourseLesson?.number ?: 0)
                            )
                            context.goToStore()
                            markRead(storage)
                        }),
                skipButtonInfo = ButtonInfo(
                        textRes = skipButton,
                        backgroundColor = R.color.white_10,
                        textColor = R.color.white,
                        listener = {
                            Analytics.track(AppEvents.RATE_CARD_PRESSED,
                                    "Course name" to courseInfo.stringId,
                                    "Text" to fullText,
                                    "Lesson number" to (courseProgress.lastFinishedCourseLesson?.number ?: 0)
                            )
                            markRead(storage)
                        }))
    }

    /**
     * True only when CompletableFeature's own check passes and the rating repository has not
     * recorded that the app was already rated.
     */
    override fun mustBeShown(storage: Storage,
                             courseInfo: CourseInfo,
                             courseProgress: CourseProgress) = super<CompletableFeature>.mustBeShown(storage, courseInfo, courseProgress)
            && !BaseApp.locator.ratingRepository.alreadyRatedApp
}
