/*
 * Keeps at most one procedure with its controller in a BehaviorSubject and forwards play, pause,
 * rewind and release to that controller. Playing also starts ProcedureService with the procedure
 * and its lesson, and pausing stops it. Until initProcedure succeeds, the control calls do
 * nothing. The progress streams follow whichever pair is stored and report empty when none is.
 */
package mksm.youcan.procedures

import android.content.Context
import android.os.Build
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mksm.youcan.logic.Optional
import mksm.youcan.logic.optional
import mksm.youcan.logic.interfaces.lesson.Procedure
import mksm.youcan.ui.lesson.LessonArg

class ProcedureManagerImpl(
  val context: Context
) : ProcedureManager {

  /**
   * An empty Optional means no procedure; both getters read its current value.
   */
  private val procedureSubject = BehaviorSubject.createDefault(Optional.empty<Pair<Procedure, ProcedureController>>())

  private fun getProcedure(): Procedure? = procedureSubject.value?.value?.first
  private fun getProcedureController(): ProcedureController? = procedureSubject.value?.value?.second

  private fun startService() {
    val procedure = getProcedure() ?: return
    val controller = getProcedureController() ?: return
    val intent = ProcedureService.getIntent(
      context,
      ProcedureArgument(procedure, controller.lessonArg)
    )
    // From Android O the foreground variant is used; older versions start a plain service.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      context.startForegroundService(intent)
    } else {
      context.startService(intent)
    }
  }

  private fun stopService() {
    val procedure = getProcedure() ?: return
    val controller = getProcedureController() ?: return
    val intent = ProcedureService.getIntent(
      context,
      ProcedureArgument(procedure, controller.lessonArg)
    )
    context.stopService(intent)
  }

  override fun initProcedure(lessonArg: LessonArg, procedure: Procedure): Boolean {
    // Releasing first cancels alarms and stops the service of any earlier procedure; if
    // getController returns null, false is returned and the subject stays empty.
    releaseProcedure(false)
    val controller = procedure.getController(context, lessonArg) ?: return false
    procedureSubject.onNext((procedure to controller).optional())
    return true
  }

  override fun playProcedure() {
    getProcedureController()?.play()
    startService()
    // Each play adds a one-shot watcher that pauses with onFinish true at the first finished
    // snapshot, or ends silently if the procedure is cleared first.
    observeCurrentProcedure()
      .filter { it.isFinished }
      .firstElement()
      .subscribe { pauseProcedure(true) }
  }

  override fun pauseProcedure(onFinish: Boolean) {
    getProcedureController()?.pause(onFinish)
    stopService()
  }

  override fun releaseProcedure(success: Boolean) {
    // Pausing with onFinish true keeps alarms, but the controller's release then cancels them.
    pauseProcedure(true)
    getProcedureController()?.release(success)
    procedureSubject.onNext(Optional.empty())
  }

  override fun rewindProcedure() {
    getProcedureController()?.rewind()
  }

  override fun observeCurrentProcedure(): Observable<ProcedureProgress> {
    // Completes at the first empty value, which is when the procedure is released.
    return observeProgress().takeWhile { it.value != null }.map { it.value!! }
  }

  override fun observeProgress(): Observable<Optional<ProcedureProgress>> {
    return procedureSubject
      .flatMap {
        it.value
          ?.second
          ?.observeProgress()
          ?.map { it.optional() }
          ?.distinctUntilChanged()
          ?: Observable.just(Optional.empty())
      }
      .distinctUntilChanged()
  }

}
