/*
 * Progress snapshot of a procedure; it counts as finished exactly when current seconds equal
 * overall seconds.
 */
package mksm.youcan.procedures

import mksm.youcan.ui.lesson.LessonArg

data class ProcedureProgress(
  val isGoing: Boolean,
  val currentSeconds: Long,
  val overallSeconds: Long,
  val lessonArg: LessonArg
) {
  val isFinished: Boolean
    get() = currentSeconds == overallSeconds
}
