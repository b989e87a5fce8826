/*
 * Contract for driving a lesson procedure: initialise it, then play, pause, rewind or release it,
 * while two streams report its progress, one wrapped in Optional.
 */
package mksm.youcan.procedures

import io.reactivex.Observable
import mksm.youcan.logic.Optional
import mksm.youcan.logic.interfaces.lesson.Procedure
import mksm.youcan.ui.lesson.LessonArg

interface ProcedureManager {

  fun initProcedure(lessonArg: LessonArg, procedure: Procedure): Boolean

  fun playProcedure()

  fun rewindProcedure()

  fun pauseProcedure(onFinish: Boolean)

  fun releaseProcedure(success: Boolean)

  fun observeCurrentProcedure(): Observable<ProcedureProgress>

  fun observeProgress(): Observable<Optional<ProcedureProgress>>

}
