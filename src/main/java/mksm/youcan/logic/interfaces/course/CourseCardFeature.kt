package mksm.youcan.logic.interfaces.course

import android.content.Context
import mksm.youcan.logic.storage.Storage

/**
 * A feature drawn as a card in its course's part of Today.
 */
interface CourseCardFeature {
    fun getCardInfo(storage: Storage, context: Context, courseInfo: CourseInfo, courseProgress: CourseProgress): FeatureCard?
}
