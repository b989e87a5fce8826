/*
 * Course card feature that shows a card, while the course loader says the course needs loading,
 * and whose button opens the course loader screen for that course. It passes BEFORE_NEXT_LESSON as
 * its duration to CourseFeature. getCardInfo calls mustBeShown first and returns either a white
 * card or null, so both methods answer the same visibility question.
 */
package mksm.youcan.logic.interfaces.course

import android.content.Context
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

import mksm.youcan.R
import mksm.youcan.logic.storage.Storage
import mksm.youcan.navigation.CourseLoaderScreen
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.util.ButtonInfo

@Parcelize
data class LoadingFeature(
        @StringRes val title: Int,
        @StringRes val desc: Int,
        @StringRes val button: Int
) : CourseFeature(FeatureDuration.BEFORE_NEXT_LESSON), CourseCardFeature, ConditionalFeature {

    override fun getCardInfo(storage: Storage, context: Context,
                             courseInfo: CourseInfo,
                             courseProgress: CourseProgress): SimpleCardInfo? = when {
        // The card is built only when mustBeShown is true; otherwise the method returns null and
        // the caller gets no card.
        mustBeShown(storage, courseInfo, courseProgress) -> {
            SimpleCardInfo(
                    title = context.getString(title),
                    desc = context.getString(desc),
                    mainButtonInfo = ButtonInfo(
                            textRes = button,
                            backgroundColor = R.color.white,
                            textColor = R.color.main_violet,
                            listener = {
                                it.router.navigateTo(CourseLoaderScreen(courseInfo))
                            }
                    )
            )
        }
        else -> null
    }

    override fun mustBeShown(storage: Storage,
                             courseInfo: CourseInfo,
                             courseProgress: CourseProgress): Boolean {
        // Visibility comes from the course loader in the app-wide locator, given this course and
        // its progress.
        return BaseApp.locator.courseLoader.needsLoading(courseInfo, courseProgress)
    }
}
