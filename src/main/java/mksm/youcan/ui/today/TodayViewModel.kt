/*
 * Drives the Today screen by copying the date, overall blocks and per-course blocks emitted by the
 * today interactor into its MvRx state, and by passing user actions on to the homework repository
 * and the warning manager. It subscribes to the interactor once, at construction, and releases
 * that subscription when the ViewModel is cleared. The companion factory takes the dependencies
 * from the app's service locator, except the checkout, which belongs to the hosting activity. The
 * checkout and the purchase manager also fill the PurchaseViewModel properties.
 */
package mksm.youcan.ui.today

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext

import mksm.youcan.logic.PurchaseManager
import mksm.youcan.logic.WarningManager
import mksm.youcan.logic.homework.HomeworkRepository
import mksm.youcan.logic.homework.SimpleHomework
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.today.TodayInteractor
import mksm.youcan.ui.base.BaseActivity
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel
import mksm.youcan.ui.purchase.PurchaseViewModel

import org.solovyev.android.checkout.ActivityCheckout
import org.threeten.bp.LocalDate

class TodayViewModel(
        state: TodayViewState,
        todayInteractor: TodayInteractor,
        private val homeworkRepository: HomeworkRepository,
        private val warningManager: WarningManager,
        override val checkout: ActivityCheckout,
        override val purchaseManager: PurchaseManager
) : MvRxViewModel<TodayViewState>(state), PurchaseViewModel {

    init {
        // Each emission replaces all three state fields in a single setState copy, and
        // disposeOnClear ties the subscription's lifetime to this ViewModel.
        todayInteractor.getStateObservable().subscribe { todayState ->
            setState {
                copy(
                    localDate = todayState.date,
                    overallBlocks = todayState.blocks,
                    courseBlocks = todayState.courseBlocks
                )
            }
        }.disposeOnClear()
    }

    /**
     * Passes the arguments on in the repository's own order: course, lesson, homework, date.
     */
    fun markHomeworkDone(homework: SimpleHomework,
                         courseInfo: CourseInfo,
                         lessonInfo: LessonInfo,
                         courseDate: LocalDate) =
            homeworkRepository.markSimpleHomeworkDone(courseInfo, lessonInfo, homework, courseDate)

    /**
     * Records the warning as shown, always with the MAIN_SCREEN place.
     */
    fun warningShown(warning: WarningManager.Warning) =
        warningManager.markShown(warning, WarningManager.ShowPlace.MAIN_SCREEN)

    companion object : MvRxViewModelFactory<TodayViewModel, TodayViewState> {
        override fun create(viewModelContext: ViewModelContext,
                            state: TodayViewState): TodayViewModel {
            val todayInteractor = BaseApp.locator.todayInteractor
            val homeworkRepository = BaseApp.locator.homeworkRepository
            val warningManager = BaseApp.locator.warningManager
            // The hosting activity must be a BaseActivity; any other activity fails this cast with
            // a ClassCastException.
            val checkout = (viewModelContext.activity as BaseActivity).checkout
            val purchaseManager = BaseApp.locator.purchaseManager
            return TodayViewModel(
                    state,
                    todayInteractor,
                    homeworkRepository,
                    warningManager,
                    checkout,
                    purchaseManager
            )
        }
    }
}
