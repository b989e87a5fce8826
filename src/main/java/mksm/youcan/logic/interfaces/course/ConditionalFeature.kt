package mksm.youcan.logic.interfaces.course

import mksm.youcan.logic.storage.Storage

/**
 * A feature that is available only while [mustBeShown] holds.
 */
interface ConditionalFeature {
    fun mustBeShown(storage: Storage, courseInfo: CourseInfo, courseProgress: CourseProgress): Boolean
}
