/*
 * Builds a new TodayState whenever courses, the minute clock, main-screen warnings, homework
 * updates or course loadings emit, and republishes it through a BehaviorSubject. The pipeline is
 * wired once in the constructor, and callers read it through getStateObservable. No state appears
 * until all five sources have emitted at least once.
 */
package mksm.youcan.logic.today

import android.content.Context
import io.reactivex.Observable
import io.reactivex.functions.Function5
import io.reactivex.subjects.BehaviorSubject
import kotlin.Unit
import mksm.youcan.logic.WarningManager
import mksm.youcan.logic.homework.HomeworkRepository
import mksm.youcan.logic.interfaces.CoursesInteractor
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.course.CourseProgress
import mksm.youcan.logic.loader.CoursesLoader
import mksm.youcan.logic.storage.Storage
import mksm.youcan.ui.util.forever
import org.threeten.bp.LocalDateTime

/**
 * Only context and homeworkRepository become fields; the other dependencies are needed only while
 * init wires the pipeline.
 */
class TodayInteractor(private val context: Context,
                      coursesInteractor: CoursesInteractor,
                      minutesObservable: Observable<LocalDateTime>,
                      warningManager: WarningManager,
                      coursesLoader: CoursesLoader,
                      storage: Storage,
                      private val homeworkRepository: HomeworkRepository) {
    /**
     * Caches the latest state, so every subscriber first gets the most recent TodayState instead
     * of waiting for the next change.
     */
    private val stateSubject: BehaviorSubject<TodayState> = BehaviorSubject.create()
    private val updatesSubject: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)
    /**
     * Typed as a plain Observable, so callers see no onNext.
     */
    private val stateObservable: Observable<TodayState> = stateSubject

    /**
     * Subscribes during construction, so states are produced as soon as the interactor exists, not
     * on first subscription.
     */
    init {
        // combineLatest reruns the combiner on any emission with each source's latest value; a new
        // minute tick rebuilds the state with unchanged courses and warnings. The two Unit values
        // are ignored and only trigger rebuilds.
        Observable.combineLatest(coursesInteractor.observeCourses(),
                                 minutesObservable,
                                 warningManager.observeWarnings(WarningManager.ShowPlace.MAIN_SCREEN),
                                 homeworkRepository.updatesObservable,
                                 coursesLoader.loadingsObservable,
                                 Function5 { progresses: Map<CourseInfo, CourseProgress>,
                                             localDateTime: LocalDateTime,
                                             warnings: List<WarningManager.Warning>,
                                             homeworkUpdate: Unit,
                                             coursesLoading: Unit ->
                                     TodayState(localDateTime,
                                                context,
                                                storage,
                                                progresses,
                                                warnings,
                                                homeworkRepository)
                                 })
                .subscribe { state -> stateSubject.onNext(state) }
                .forever()
    }

    fun getStateObservable(): Observable<TodayState> = stateObservable
}
