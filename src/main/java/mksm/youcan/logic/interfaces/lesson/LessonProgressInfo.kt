/*
 * Minimal progress view of a lesson: only whether it is finished.
 */
package mksm.youcan.logic.interfaces.lesson

interface LessonProgressInfo {
    val finished: Boolean
}
