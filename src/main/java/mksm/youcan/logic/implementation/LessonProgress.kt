/*
 * Marker of whether a lesson is finished, exposed through LessonProgressInfo.
 */
package mksm.youcan.logic.implementation

import mksm.youcan.logic.interfaces.lesson.LessonProgressInfo

internal data class LessonProgress(override val finished: Boolean) : LessonProgressInfo
